/*
 * Registers a fixed set of listeners on the default greenrobot EventBus while a host is started or
 * resumed. The state chosen decides which pair of callbacks, onStart/onStop or onResume/onPause,
 * registers and unregisters them. Never makes every callback a no-op. The host must forward its
 * lifecycle calls for this to take effect.
 */
package de.velvorio.ms.util.trampolin.lifecycle;

import org.greenrobot.eventbus.EventBus;

public class LifecycleEventBus {
    private final LifecycleState listenOnState;
    private final Object[] busListeners;

    public LifecycleEventBus(LifecycleState listenOnState, Object... busListeners) {
        this.busListeners = busListeners;
        this.listenOnState = listenOnState;
    }


    public void onStart() {
        if (listenOnState == LifecycleState.OnStart) {
            for (Object busListener : busListeners) {
                // Each listener is tried on its own. EventBus throws for a listener that is
                // already registered or has no subscriber methods, and that failure is swallowed
                // without stopping the others.
                try {
                    EventBus.getDefault().register(busListener);
                } catch (Throwable ignore) {
                }
            }
        }
    }

    public void onResume() {
        if (listenOnState == LifecycleState.OnResume) {
            for (Object busListener : busListeners) {
                try {
                    EventBus.getDefault().register(busListener);
                } catch (Throwable ignore) {
                }
            }
        }
    }

    public void onPause() {
        if (listenOnState == LifecycleState.OnResume) {
            // One try surrounds the whole loop, so a throw ends unregistering for the listeners
            // after it.
            try {
                for (Object busListener : busListeners) {
                    EventBus.getDefault().unregister(busListener);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public void onStop() {
        if (listenOnState == LifecycleState.OnStart) {
            try {
                for (Object busListener : busListeners) {
                    EventBus.getDefault().unregister(busListener);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * The lifecycle pair during which listeners stay registered.
     */
    public enum LifecycleState {
        Never, OnResume, OnStart
    }
}
