/*
 * Data-binding adapter that maps a Status onto a TextView's label and chip background through the
 * "status" layout attribute. Text and drawable follow the same decision: an available item that is
 * not a reservation gets the available look, otherwise its AusgabeTyp picks the look.
 */
package de.bradetor.mobil.werkzeug.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.Status

object StatusBinder {
    @BindingAdapter("status")
    @JvmStatic
    fun bindStatus(view: TextView, status: Status?) {
        // A null status sets nothing, so the view keeps whatever text and background it already
        // had.
        status?.let {
            val resources = view.resources
            val theme = view.context.theme
            // Reservation wins over availability: available=true with typ RESERVIERUNG fails this
            // test and shows the reserviert label.
            view.text = if (it.available && it.typ != AusgabeTyp.RESERVIERUNG) {
                resources.getString(R.string.verfuegbar)
            } else {
                when (it.typ) {
                    AusgabeTyp.AUSLEIHE -> resources.getString(R.string.ausgeliehen)
                    AusgabeTyp.RESERVIERUNG -> resources.getString(R.string.reserviert)
                    AusgabeTyp.WARTUNG -> resources.getString(R.string.wartung)
                    // INVENTUR shows the available label even when available is false.
                    AusgabeTyp.INVENTUR -> resources.getString(R.string.verfuegbar)
                }
            }

            // Uses the same condition as the label, so text and chip colour always agree.
            view.background = if (it.available && it.typ != AusgabeTyp.RESERVIERUNG) {
                resources.getDrawable(R.drawable.mini_chip_available, theme)
            } else {
                when (it.typ) {
                    AusgabeTyp.AUSLEIHE -> resources.getDrawable(R.drawable.mini_chip_rented, theme)
                    AusgabeTyp.RESERVIERUNG -> resources.getDrawable(R.drawable.mini_chip_reserved, theme)
                    AusgabeTyp.WARTUNG -> resources.getDrawable(R.drawable.mini_chip_in_service, theme)
                    AusgabeTyp.INVENTUR -> resources.getDrawable(R.drawable.mini_chip_available, theme)
                }
            }
        }
    }
}
