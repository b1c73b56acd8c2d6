/*
 * Builds the intent that carries exchange data to one target package, reads that data back on the
 * receiving activity, and checks whether the package is installed and new enough. Sender and
 * receiver must both go through this class so that the extra key matches.
 */
package de.velvorio.exchange.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ExportDataUtil<EXCHANGE_DATA extends ExchangeData> {

    /**
     * Both sides look up the payload under this fixed key.
     */
    private final String DATA_KEY = "5ef6fe92-f38d-11e6-bc64-92361f002671";

    private String appPackage;
    private String intentAction;
    public ExportDataUtil(String appPackage, String intentAction) {
        this.appPackage = appPackage;
        this.intentAction = intentAction;
    }

    /**
     * The action and appPackage are set, so the intent is limited to appPackage.
     */
    public Intent getDataIntent(EXCHANGE_DATA exchangeData) {
        Intent intent = new Intent();
        intent.setAction(intentAction);
        intent.setPackage(appPackage);
        intent.putExtra(DATA_KEY, exchangeData);
        return intent;
    }

    public EXCHANGE_DATA receiveData(Activity activity) {
        return (EXCHANGE_DATA) activity.getIntent().getExtras().getParcelable(DATA_KEY);
    }

    /**
     * Returns false only when the package manager cannot find the package.
     */
    public boolean isReceivingAppInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(appPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Example: an installed version code of 12 and a minimum of 10 gives true, and a missing
     * package gives false.
     */
    public boolean isReceivingAppCompatible(Context context, int minVersionCode) {
        try {
            return context.getPackageManager().getPackageInfo(appPackage, 0).versionCode >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
