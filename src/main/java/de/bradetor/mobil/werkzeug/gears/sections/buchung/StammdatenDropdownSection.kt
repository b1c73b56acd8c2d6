/*
 * Lets the user pick one stammdaten entry for a nullable uuid property, shown either read-only in
 * a TextView or editable in a Spinner. Both adapters find the current value by matching uuids.
 * Position 0 of entries is a placeholder, so stammdaten index i maps to entry i + 1.
 */
package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.SinglePropertySection
import de.bradetor.mobil.werkzeug.ui.custom.FakeMaterialAdapter
import kotlin.jvm.JvmStatic
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

class StammdatenDropdownSection<MODEL, STAMMDATEN_MODEL : BaseEntity>(
    val labelRes: Int,
    model: MODEL,
    property: KMutableProperty1<MODEL, String?>,
    val stammdaten: List<STAMMDATEN_MODEL>,
    displayProperty: KProperty1<STAMMDATEN_MODEL, String?>
) : SinglePropertySection<MODEL, String?>(model, property) {

    override val resourceId: Int = R.layout.section_buchung_dropdown

    /**
     * A null display property appears as an empty string.
     */
    val entries = listOf("Keine Eingabe") + stammdaten.map { displayProperty.get(it).orEmpty() }

    companion object {

        @BindingAdapter("section")
        @JvmStatic
        fun bind(view: TextView, section: StammdatenDropdownSection<*, *>) {

            val index = section.stammdaten.indexOfFirst { it.uuid == section.value }
            // A null or unmatched uuid gives -1, which shows the en dash resource instead of the
            // placeholder text.
            view.text = if (index >= 0) {
                section.entries[index + 1]
            } else {
                view.context.getText(R.string.en_dash)
            }

        }

        @BindingAdapter("section")
        @JvmStatic
        fun bind(view: Spinner, section: StammdatenDropdownSection<*, *>) {

            // detach the old listener while adapter and selection are reset
            view.onItemSelectedListener = null

            view.adapter = FakeMaterialAdapter(
                    view.context,
                    section.entries
            )

            val index = section.stammdaten.indexOfFirst { it.uuid == section.value }
            // An unmatched value gives -1, so 1 + index selects the placeholder at position 0; a
            // uuid at stammdaten index 2 selects position 3.
            view.setSelection(1 + index)

            view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // Position 0 clears the property; position 3 stores the uuid at stammdaten
                    // index 2.
                    section.value = if (position == 0) {
                        null
                    } else {
                        section.stammdaten[position - 1].uuid
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

        }

    }

}
