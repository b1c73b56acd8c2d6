/*
 * Lets the user pick a device account during startup. The view model posts a
 * ShowAccountPickerEvent, and this activity opens the system account chooser. The chooser's result
 * goes back to the view model's checkResult, which either warns the user or continues the startup
 * routing.
 */
package de.bradetor.mobil.commons.ui.account;

import android.accounts.AccountManager;
import android.content.Intent;

import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityAccountBinding;
import de.bradetor.mobil.commons.ui.base.BaseInitActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseInitActivity<ActivityAccountBinding, AccountViewModel> {

    public static Intent newIntent() {
        return new IntentBuilder(AccountActivity.class).build();
    }

    /**
     * Request code that ties the chooser result in onActivityResult back to showAccountPicker.
     */
    public static final int REQUEST_ACCOUNT = 100;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAccountPicker(ShowAccountPickerEvent showAccountPickerEvent) {
        // No account, type or feature filter is given, so the chooser is not limited to any
        // account type.
        startActivityForResult(AccountManager.newChooseAccountIntent(null, null, null, false, null, null, null, null), REQUEST_ACCOUNT);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACCOUNT) {
            getViewModel().checkResult(data);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected Class<AccountViewModel> getClassOfViewModel() {
        return AccountViewModel.class;
    }
}
