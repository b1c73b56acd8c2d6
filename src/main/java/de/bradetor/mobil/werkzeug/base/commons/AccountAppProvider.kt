/*
 * Supplies the device accounts to shared code by asking the Android AccountManager, obtained for
 * the application context, for every account it lists.
 */
package de.bradetor.mobil.werkzeug.base.commons

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import de.bradetor.mobil.commons.utils.AccountProvider
import javax.inject.Inject

class AccountAppProvider @Inject constructor(private val ctx: Application) : AccountProvider {

    override fun getAccounts(): Array<Account> {
        return AccountManager.get(ctx).getAccounts()
    }
}
