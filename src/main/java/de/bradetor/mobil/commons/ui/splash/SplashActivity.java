/*
 * Splash screen driven by sticky events from SplashViewModel. Once the view model has registered
 * its app actions it posts AskForIntentEvent, and askForIntent passes the launching Intent back
 * for parsing. A parse failure comes back as AppActionFailedEvent and is shown in a dialog that
 * closes the activity.
 */
package de.bradetor.mobil.commons.ui.splash;

import androidx.appcompat.app.AlertDialog;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.actions.AppActionHandler;
import de.bradetor.mobil.commons.databinding.ActivitySplashBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseInitActivity<ActivitySplashBinding, SplashViewModel> {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void askForIntent(AskForIntentEvent event) {
        // Removing the sticky event keeps it from being delivered again when a subscriber
        // registers anew, for example after the activity is recreated.
        EventBus.getDefault().removeStickyEvent(event);
        getViewModel().parsePotentialAppActionAndStartApp(getIntent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startAppActionErrorScreen(AppActionFailedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Cancelling the dialog and pressing OK both finish the activity.
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(event.error.getMessage())
                .setOnCancelListener(di -> finish())
                .setPositiveButton(android.R.string.ok, (di, i) -> finish())
                .show();
    }

    @Override
    protected int getContentViewId() {
        if (AppActionHandler.hasAppActionIntent(getIntent())) {
            return R.layout.activity_splash_app_action;
        } else {
            return R.layout.activity_splash;
        }
    }

    @Override
    protected Class<SplashViewModel> getClassOfViewModel() {
        return SplashViewModel.class;
    }

}
