/*
 * Passes a search term to another installed app through an implicit intent after checking the
 * installed packages for a name prefix, and shows a short toast instead when no package matches or
 * the launch throws.
 */
package de.bradetor.mobil.commons.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast

class DeepLinkUtil {
    companion object {
        fun isPdsMitarbeiterPackageAvailable(context: Context): Boolean {
            // Matching is by prefix, so any package whose name starts with the string counts, and
            // a null name counts as no match.
            val packages = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

            return packages.any { it.packageName?.startsWith("de.bradetor.mobil.mitarbeiter") == true }

        }

        fun catalogSearchInPdsMitarbeiter(context: Context, searchTerm: String) {
            try {
                if(isPdsMitarbeiterPackageAvailable(context)) {
                    val i = Intent("de.bradetor.mobile.mitarbeiter.KATALOGSUCHE")
                    i.putExtra("suchbegriff", searchTerm)
                    // Without this flag, starting an activity from a non-Activity context throws.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else {
                    Toast.makeText(context, "pds Mitarbeiter ist nicht installiert.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception from the check or the launch is shown as a toast rather than
                // propagated.
                Toast.makeText(context, "pds Mitarbeiter ist möglicherweise nicht installiert oder die Version ist nicht kompatibel.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
