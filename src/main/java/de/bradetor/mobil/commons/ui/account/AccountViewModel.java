/*
 * Decides what happens after the account chooser returns. A result that names an account and finds
 * at least one visible account continues the startup routing through initFork; anything else shows
 * a "no account picked" toast.
 */
package de.bradetor.mobil.commons.ui.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.Toast;

import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;

import toothpick.Scope;

public class AccountViewModel extends BaseInitViewModel {

    public AccountViewModel(final Scope parentScope) {
        super(parentScope);
    }

    public void showAccountPicker() {
        postEvent(new ShowAccountPickerEvent());
    }

    public void checkResult(final Intent data) {
        // "authAccount" is the extra in which the chooser returns the picked name; null data or a
        // missing extra both lead to the toast below.
        if (data != null && data.hasExtra("authAccount")) {
            AccountManager accountManager = AccountManager.get(getApplication());
            // Even with a name returned, routing continues only if this app can see at least one
            // account.
            Account[] accounts = accountManager.getAccounts();
            if (0 == accounts.length) {
                Toast.makeText(getApplication(), R.string.toast_no_account_picked, Toast.LENGTH_SHORT).show();
            } else {
                // start next step in startup dance
                initFork();
            }
        } else {
            Toast.makeText(getApplication(), R.string.toast_no_account_picked, Toast.LENGTH_SHORT).show();
        }
    }
}
