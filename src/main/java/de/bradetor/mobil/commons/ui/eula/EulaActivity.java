/*
 * Shows the EULA layout backed by EulaViewModel and waits for the model's OnEulaReadEvent on the
 * main thread. An accepted EULA continues with initFork, while a declined one closes the activity.
 */
package de.bradetor.mobil.commons.ui.eula;

import android.content.Intent;

import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityEulaBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EulaActivity extends BaseInitActivity<ActivityEulaBinding, EulaViewModel> {
    public static Intent newIntent() {
        return new IntentBuilder(EulaActivity.class).build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_eula;
    }

    @Override
    protected Class<EulaViewModel> getClassOfViewModel() {
        return EulaViewModel.class;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEulaRead(OnEulaReadEvent onEulaReadEvent) {
        // The flag matches what the view model has already saved in settings.
        if(onEulaReadEvent.accepted) {
            getViewModel().initFork();
        } else {
            finish();
        }
    }
}
