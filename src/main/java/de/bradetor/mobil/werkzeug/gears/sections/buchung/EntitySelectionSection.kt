package de.bradetor.mobil.werkzeug.gears.sections.buchung

import android.content.Intent
import androidx.databinding.ObservableField
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.sections.base.SinglePropertySection
import org.greenrobot.eventbus.EventBus
import kotlin.reflect.KMutableProperty1

/**
 * Displays a field representing a property of type String, whose value is a uuid of some object.
 *
 * The value of this field is not editable, however it can be opened by the user (for example selected from some list).
 *
 * Opening and deleting are posted via EventBus.
 */
open class EntitySelectionSection<MODEL, STAMMDATEN_MODEL : BaseEntity>(
    val labelRes: Int,
    val model: MODEL,
    val property: KMutableProperty1<MODEL, String?>,
    displayValue: (STAMMDATEN_MODEL) -> String,
    stammdaten: List<STAMMDATEN_MODEL>,
    private val intent: Intent,
    private val requestCode: Int
) : SinglePropertySection<MODEL, String?>(model, property) {

    override val resourceId = R.layout.section_entity_selection
    val displayValue = ObservableField<String>()
    val hasValue = ObservableField<Boolean>(false)
    /**
     * With no stammdaten the section ignores every open and delete request.
     */
    private val enabled: Boolean = stammdaten.any()

    init {
        // Display value if already some has been selected - or if entities could not be loaded.
        val selectedValue = stammdaten.firstOrNull { it.uuid == value }
        if (selectedValue != null) {
            val resValue = displayValue(selectedValue)
            this.displayValue.set(resValue)
            hasValue.set(true)
        }
        // Checked after the lookup. An empty list can never match, so the text is always "Nicht
        // verfügbar" and hasValue stays false.
        if (stammdaten.isEmpty()) {
            this.displayValue.set("Nicht verfügbar")
        }
    }

    /**
     * Click callback invoked when user opens (clicks) this section.
     */
    open fun openEntitySelection() {
        if (enabled) {
            EventBus.getDefault().post(
                OpenEntitySelectionEvent(intent, requestCode)
            )
        }
    }

    open fun deleteEntity() {
        if (enabled) {
            // Only the shown text and flag are cleared. The bound model property is left unchanged
            // here.
            displayValue.set(null)
            hasValue.set(false)
            // A missing TARGET_UUIDS extra becomes an empty array, so targetUuids is never null.
            EventBus.getDefault().post(
                OnEntityDeletedEvent(
                    requestCode = requestCode,
                    targetUuids = intent.getStringArrayExtra("TARGET_UUIDS") ?: emptyArray()
                )
            )
        }
    }
}
