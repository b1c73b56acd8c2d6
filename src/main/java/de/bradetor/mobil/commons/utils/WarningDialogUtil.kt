/*
 * Builds a warning dialog with a title, a message and one button that only dismisses it. Every
 * dismissal stores the current time through InitSettings.setWarningShownLast.
 */
package de.bradetor.mobil.commons.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bradetor.mobil.commons.R
import javax.inject.Inject
import org.joda.time.DateTime

class WarningDialogUtil @Inject constructor(private val settings: InitSettings) {

    fun showWarningIfNeeded(context: Context) {
    }

    private fun showWarning(context: Context) {
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.commons_warnung)
            .setMessage(R.string.commons_os_veraltet)
            .setPositiveButton(R.string.commons_spaeter_erinnern) { dialog, _ -> dialog.dismiss() }
            .create()
        // The dismiss listener runs for any dismissal, whether from the button, the back key or a
        // cancel. Each of these records the time.
        dialog.setOnDismissListener {
            settings.setWarningShownLast(DateTime.now())
        }
        dialog.show()
    }

}
