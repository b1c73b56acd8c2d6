/*
 * Abstracts access to an array of Android Account objects.
 */
package de.bradetor.mobil.commons.utils;

import android.accounts.Account;

public interface AccountProvider {

    Account[] getAccounts();
}
