package de.velvorio.ms.util.trampolin.util.backaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The back chain of an activity: the listener added last is asked first, and the first that
 * consumes the press ends it.
 */
public class CustomBackActionManager {

    private final List<CustomBackActionListener> listeners = new ArrayList<>();

    public boolean handleBackPress() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).onCustomBackAction()) {
                return true;
            }
        }
        return false;
    }

    public void addCustomOnBackPressActionListener(CustomBackActionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCustomOnBackPressActionListener(CustomBackActionListener listener) {
        listeners.remove(listener);
    }
}
