package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.commons.database.model.BaseEntityWithSyncData
import de.bradetor.mobil.commons.sync.SyncData
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugWithBildUuid
import org.joda.time.DateTime

/**
 * A tool, one row of table Werkzeug. The lists are stored as text by the type converters that
 * WerkzeugDao_Impl calls.
 */
data class Werkzeug(
    override var uuid: String,
    val bezeichnung: String?,
    val inventarnummer: String?,
    val kategorie: String?,
    val kaufdatum: DateTime?,
    val garantieDatum: DateTime?,
    val einkaufspreis: Double?,
    val scanCodes: List<String>?,
    val ausgaben: List<String>?,
    val qualifikationen: List<String>?,
    val suchwoerter: List<String>?,
    val detailFelder: List<InfoFeld>?,
    val parentWerkzeug: String?,
    val zustand: String?,
    override val bildUuid: String?,
    val fotoDmsEntryUuid: String? = null,
    val dokumente: List<String>? = null,
    val lagerort: String? = null,
    override var syncData: SyncData = SyncData(),
) : BaseEntityWithSyncData, WerkzeugWithBildUuid {

    /**
     * SyncData has no value equality, so its fields are compared here. Two reads of the same row
     * are then equal, which groupBy { it.werkzeug } relies on.
     */
    private fun values() = listOf(
        uuid, bezeichnung, inventarnummer, kategorie, kaufdatum, garantieDatum, einkaufspreis, scanCodes, ausgaben,
        qualifikationen, suchwoerter, detailFelder, parentWerkzeug, zustand, bildUuid, fotoDmsEntryUuid, dokumente,
        lagerort, syncData.state, syncData.retryCount, syncData.history
    )

    override fun equals(other: Any?) = other is Werkzeug && values() == other.values()

    override fun hashCode() = values().hashCode()
}

/**
 * The picture parent reuses this tool's uuid as its identifier.
 */
fun ComputedWerkzeug.getDocumentParent() = WerkzeugBild(uuid)
