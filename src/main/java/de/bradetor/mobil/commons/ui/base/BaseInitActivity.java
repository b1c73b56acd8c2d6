/*
 * Base for startup screens that turns the sticky routing events from BaseInitViewModel.initFork
 * into navigation. Each handler removes its event, starts the target screen and finishes the
 * current one, so each routing step replaces the screen that handled it. Because the events are
 * sticky and the bus is registered from onStart, an event posted while the activity is stopped is
 * still delivered when it next starts.
 */
package de.bradetor.mobil.commons.ui.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.TrampolinActivity;
import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.velvorio.ms.util.trampolin.lifecycle.LifecycleEventBus;
import de.bradetor.mobil.commons.ui.contacts.ContactsActivity;
import de.bradetor.mobil.commons.ui.contacts.GoToContactsEvent;
import de.bradetor.mobil.commons.ui.eula.EulaActivity;
import de.bradetor.mobil.commons.ui.notification.GoToNotificationInfoEvent;
import de.bradetor.mobil.commons.ui.notification.NotificationInfoActivity;
import de.bradetor.mobil.commons.ui.permission.GoToPermissionsEvent;
import de.bradetor.mobil.commons.ui.permission.PermissionActivity;
import de.bradetor.mobil.commons.ui.qr.InitQrActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseInitActivity<BINDING extends ViewDataBinding, VM extends BaseInitViewModel> extends TrampolinActivity<BINDING, VM> {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startEulaActivity(GoToEulaEvent goToEulaEvent) {
        // Removing the sticky event first keeps it from reaching any subscriber that registers
        // later, which would otherwise repeat this navigation.
        EventBus.getDefault().removeStickyEvent(goToEulaEvent);
        startActivity(EulaActivity.newIntent());
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startPermissionsActivity(GoToPermissionsEvent goToPermissionsEvent) {
        EventBus.getDefault().removeStickyEvent(goToPermissionsEvent);
        // The PROCEED_WITH_INITFORK flag is set only for the permissions and contacts screens; the
        // other handlers here don't set it.
        startActivity(new IntentBuilder(PermissionActivity.class).with("PROCEED_WITH_INITFORK", true).build());
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startContactsActivity(GoToContactsEvent goToContactsEvent) {
        EventBus.getDefault().removeStickyEvent(goToContactsEvent);
        startActivity(new IntentBuilder(ContactsActivity.class).with("PROCEED_WITH_INITFORK", true).build());
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startNotificationPermissionsActivity(GoToNotificationInfoEvent goToNotificationInfoEvent) {
        EventBus.getDefault().removeStickyEvent(goToNotificationInfoEvent);
        startActivity(new IntentBuilder(NotificationInfoActivity.class).build());
        finish();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startInitQrActivity(GoToInitQrEvent goToInitQrEvent) {
        EventBus.getDefault().removeStickyEvent(goToInitQrEvent);
        startActivity(InitQrActivity.newIntent());
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startInitSyncActivity(GoToInitSyncEvent goToInitSyncEvent) {
        EventBus.getDefault().removeStickyEvent(goToInitSyncEvent);
        // The sync target comes as a ready intent from InitConfig through the event, not as a
        // fixed class here.
        startActivity(goToInitSyncEvent.intent);
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startMainActivity(AppInitializedEvent initFinishEvent) {
        EventBus.getDefault().removeStickyEvent(initFinishEvent);
        // startActivities launches the whole list as one back stack, with the last intent ending
        // on top.
        startActivities(initFinishEvent.intent.toArray(new Intent[0]));
        finish();
    }

    @Override
    public LifecycleEventBus.LifecycleState registerEventBusOn() {
        // Subscriptions here and in subclasses are active from onStart, so routing events and the
        // account picker request only act on a started activity.
        return LifecycleEventBus.LifecycleState.OnStart;
    }
}
