/*
 * Drives a searchable entity picker. Entities, the query text and all mandant profiles feed a
 * SelectionLiveData, which on each change replaces the running SearchTask with a new one that
 * builds display rows, filters them by the query tokens and sorts them. The result backs the
 * ItemAdapterWithHeaders built in init, which groups rows under mandant headers. Picks update
 * selectedUuids, and in single-select mode a pick at once finishes the activity with the
 * TARGET_UUIDS and SELECTED_UUIDS extras. Barcode scans select the first entity that
 * entityMatchesScan accepts.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.text.SpannableString
import androidx.lifecycle.LiveData
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.lifecycle.AggregatedLiveData
import de.velvorio.ms.util.trampolin.recycler.ItemAdapterWithHeaders
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.MandantProfil
import de.bradetor.mobil.werkzeug.gears.repository.MandantProfilRepository
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.util.FinishActivityEvent
import de.bradetor.mobil.werkzeug.util.awaitValue
import de.bradetor.mobil.werkzeug.util.boldifyText
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf
import javax.inject.Inject
import kotlin.reflect.KProperty1
import toothpick.Scope

abstract class EntitySelectionViewModel<MODEL : BaseEntity>(
    scope: Scope,
    val targetUuids: Array<String>,
    preSelectedUuids: Array<String>?,
    val mitarbeiterUuid: String?,
    val vorgangUuid: String?,
    val lagerUuid: String?,
    val multiSelect: Boolean,
    private val displayValue: (MODEL) -> String,
    vararg searchProperties: KProperty1<MODEL, String?>
) : BaseViewModel(scope) {

    @Inject lateinit var mandantProfilRepository: MandantProfilRepository

    /**
     * When null, every profile linked to an entity goes into its header; otherwise only profiles
     * whose uuid is listed here do.
     */
    var allowedMandanten: List<String>? = null
    /**
     * Makes onBarcodeScanned ignore further scans until the current lookup has finished.
     */
    var processingBarcode = false

    abstract val entities: LiveData<List<MODEL>>

    abstract val mandantProfilUuidsForEntity: (MODEL) -> List<String>

    private val searchProperties = searchProperties

    val query = mutableLiveDataOf("")

    /**
     * Null entries in the preselection are dropped, and a null array starts with an empty
     * selection.
     */
    val selectedUuids = mutableLiveDataOf(preSelectedUuids?.filterNotNull()?.toSet() ?: emptySet())

    var adapter: ItemAdapterWithHeaders<*, *, *>? = null

    data class DisplayModel<MODEL>(var model: MODEL, var uuid: String, var displayValue: String?, var mandantProfilHeader: String?) {
        /**
         * Falls back to an unhighlighted copy of displayValue, which is what rows get when the
         * query has no tokens.
         */
        var highlightedDisplayValue: SpannableString? = null
            get() = field ?: SpannableString(displayValue)
    }

    open fun Collection<DisplayModel<MODEL>>.sort(query: String): List<DisplayModel<MODEL>> {
        // The query is ignored here, so subclasses can override this to rank by it. compareBy puts
        // null headers before non-null ones.
        return sortedWith(compareBy(DisplayModel<MODEL>::mandantProfilHeader, DisplayModel<MODEL>::displayValue))
    }

    inner class SearchTask(
        private val entities: List<MODEL>,
        private val query: String,
        private val mandantProfile: List<MandantProfil>,
        private val displayValue: (MODEL) -> String,
        private val mandantProfilUuidsForEntity: (MODEL) -> List<String>,
        private val searchProperties: Array<out KProperty1<MODEL, String?>>,
        private val resultLiveData: AggregatedLiveData<List<DisplayModel<MODEL>>>
    ) : AsyncTask<Void, Void, List<DisplayModel<MODEL>>>() {
        override fun doInBackground(vararg params: Void?): List<DisplayModel<MODEL>> {
            val displayModels = entities.map { entity ->
                val mandanten = mandantProfile.filter { mandantProfilUuidsForEntity(entity).contains(it.uuid) }.filter {
                    allowedMandanten?.contains(it.uuid) ?: true
                }

                // Names are sorted before joining, so profiles named Ost and Nord always give
                // "Nord, Ost". A missing name becomes an empty string.
                val mandantenString = mandanten.map { it.mandantBezeichnung ?: "" }.sorted().joinToString()

                DisplayModel(entity, entity.uuid, displayValue(entity), mandantenString)
            }

            // The query "  a  b " yields the tokens a and b. A blank query keeps every row.
            val tokens = query.split(" ").filter { it.isNotBlank() }
            return if (tokens.isEmpty()) {
                displayModels.sort(query)
            } else {
                // A row stays only if matches accepts every token against the search properties.
                val result = displayModels.filter { model ->
                    tokens.all { model.matches(it, *searchProperties) }
                }.sort(query)

                // Only filtered results get highlighting, built by boldifyText from the tokens.
                result.forEach { resultModel ->
                    resultModel.highlightedDisplayValue = SpannableString(boldifyText(resultModel.displayValue, tokens))
                }

                result
            }
        }

        override fun onPostExecute(result: List<DisplayModel<MODEL>>) {
            // onPostExecute runs on the main thread, so the value is set directly.
            resultLiveData.value = result
        }
    }

    inner class SelectionLiveData : AggregatedLiveData<List<DisplayModel<MODEL>>>() {

        var task: SearchTask? = null

        // Quellen: 0 = Entitäten, 1 = Suchbegriff, 2 = Mandantenprofile
        init {
            addSource(entities)
            addSource(query)
            addSource(mandantProfilRepository.getAll())
        }

        override fun onDataChanged() {
            // A cancelled AsyncTask never reaches onPostExecute, so an older search cannot
            // overwrite a newer result.
            task?.cancel(true)

            @Suppress("UNCHECKED_CAST")
            task =
                SearchTask(getSourceValue(0) as List<MODEL>, getSourceValue(1) as String, getSourceValue(2) as List<MandantProfil>, displayValue, mandantProfilUuidsForEntity, searchProperties, this@SelectionLiveData).apply { execute() }
        }
    }

    init {
        // Rows are grouped by mandantProfilHeader, and multiSelect decides the item layout.
        adapter = ItemAdapterWithHeaders(
            this,
            DisplayModel<MODEL>::mandantProfilHeader,
            R.layout.header_mandant_entity_selection,
            SelectionLiveData(),
            if(multiSelect) R.layout.item_entity_multiselection else R.layout.item_entity_selection
        )
    }

    fun onEntitySelected(entity: DisplayModel<MODEL>, selected: Boolean) {
        if (multiSelect) {
            if (selected) {
                // Adding a uuid that is already selected, or removing one that is absent, leaves
                // the set unchanged.
                selectedUuids.value = selectedUuids.value?.plus(entity.uuid)
            } else {
                selectedUuids.value = selectedUuids.value?.minus(entity.uuid)
            }
        } else {
            // Single-select replaces the whole selection and returns at once.
            selectedUuids.value = setOf(entity.uuid)
            returnResults()
        }
    }

    fun returnResults() {
        val intent = Intent().apply {
            putExtra("TARGET_UUIDS", targetUuids)
            // If the selection is null, an empty array is sent.
            putExtra("SELECTED_UUIDS", selectedUuids.value?.toList()?.toTypedArray() ?: arrayOf<String>())
        }

        // targetUuids go back unchanged alongside the selection.
        postEvent(FinishActivityEvent(Activity.RESULT_OK, intent))
    }

    override fun onBarcodeScanned(barcodeData: BarcodeData) {
        super.onBarcodeScanned(barcodeData)

        if (processingBarcode) return

        processingBarcode = true
        entities.awaitValue { entities ->
            async {
                // If several entities match, the first one in list order wins. If none matches,
                // nothing is selected.
                val scannedEntity = entities?.firstOrNull { entityMatchesScan(it, barcodeData) }
                runOnUiThread {
                    scannedEntity?.let {
                        // The row built here carries only the model and its uuid.
                        onEntitySelected(DisplayModel(it, it.uuid, null, null), true)
                    }
                }
                // The flag is cleared whether or not a match was found.
                processingBarcode = false
            }
        }
    }

    /**
     * By default no entity matches, so scans select nothing unless a subclass overrides this.
     */
    open fun entityMatchesScan(entity: MODEL, barcodeData: BarcodeData) = false
}
