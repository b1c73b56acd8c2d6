/*
 * Dropdown section for choosing the booking action. The choice is not stored in this section but
 * in a nullable BuchungsTyp property of the shared builder, which is reached through a reflected
 * mutable property. The static binding adapter fills a Spinner with a placeholder entry followed
 * by the allowed types and preselects the stored value. When the user picks a different value, it
 * writes that value back and posts a rebuild event over the EventBus.
 */
package de.bradetor.mobil.werkzeug.gears.sections.auswahl

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAuswahlSectionBuilder
import de.bradetor.mobil.werkzeug.ui.custom.FakeMaterialAdapter
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import kotlin.jvm.JvmStatic
import kotlin.reflect.KMutableProperty1
import org.greenrobot.eventbus.EventBus

class WerkzeugVorgangAuswahlSection(
        private val auswahlSection: WerkzeugAuswahlSectionBuilder,
        private val property: KMutableProperty1<WerkzeugAuswahlSectionBuilder, BuchungsTyp?>,
        allowedBuchungsTypen: Set<BuchungsTyp>
) : Section() {
    val hint = "Aktion wählen"
    override val resourceId = R.layout.section_auswahl_dropdown
    /**
     * Index 0 is the placeholder, and the allowed types follow in the set's iteration order, so
     * spinner positions match these entries one to one.
     */
    val entries = listOf("Keine Eingabe") + allowedBuchungsTypen.map { it.toString() }

    var value
        get() = property.get(auswahlSection)
        set(value) = property.set(auswahlSection, value)


    /**
     * Changes whenever the entries or the stored choice change, and a null choice appends the text
     * null, so clearing the choice still produces a new identifier.
     */
    override val valueIdentifier: String get() {
        val entries = entries.joinToString()
        val value = value?.name
        return  "$entries$value"
    }

    override val uniqueIdentifier: String get() = "WerkzeugVorgangAuswahlSection"

    companion object {
        @BindingAdapter("section")
        @JvmStatic
        fun bind(view: Spinner, section: WerkzeugVorgangAuswahlSection) {
            // Detached first so that the setSelection call below cannot report to a listener left
            // from an earlier binding.
            view.onItemSelectedListener = null

            val adapter = FakeMaterialAdapter(view.context, section.entries)
            view.adapter = adapter
            val selectedEntry = section.value
            view.setSelection(findIndexByValue(selectedEntry, section.entries))
            view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?,
                                            selctedPosition: Int, id: Long) {
                    val selectedValue = findValueByIndex(selctedPosition, section.entries)
                    // The spinner can report the position that binding just set, and skipping
                    // unchanged values keeps that report from posting a rebuild, which would
                    // rebind and repeat.
                    if (selectedValue != section.value) {
                        section.value = selectedValue
                        EventBus.getDefault().post(RebuildAuswahlSectionsEvent())
                    }
                }
            }
        }

        /**
         * Returns 0, the placeholder position, when nothing is stored or no entry matches.
         */
        private fun findIndexByValue(selectedEntry: BuchungsTyp?, entries: List<String>): Int {
            if (selectedEntry != null) {
                for (index in 0 until entries.size) {
                    if (entries[index] == selectedEntry.name)
                        return index
                }
            }
            return 0
        }

        internal fun findValueByIndex(selectedIndex: Int, entries: List<String>): BuchungsTyp? {
            if (selectedIndex >= 0 && selectedIndex < entries.size) {
                for (value in BuchungsTyp.values()) {
                    if (value.toString() == entries[selectedIndex])
                        return value
                }
                return null
            }
            return null
        }
    }
}
