/*
 * Builds an explicit Intent to the given activity class and carries the collected values as its
 * extras.
 */
package de.velvorio.ms.util.trampolin.args;

import android.app.Activity;
import android.content.Intent;

import de.velvorio.ms.util.trampolin.Trampolin;

public class IntentBuilder extends BundleBuilder<IntentBuilder> {

    private final Class<? extends Activity> activityClass;

    public IntentBuilder(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public Intent build() {
        final Intent intent = new Intent();
        // The component uses the package from Trampolin.getApplicationId plus the activity's fully
        // qualified class name, so no Context is needed.
        intent.setClassName(Trampolin.getApplicationId(), activityClass.getName());

        // Copies the bundle's current entries into the intent's extras.
        intent.putExtras(getBundle());

        return intent;
    }

}
