/*
 * A mutable record of one Ausgabe: the tool it refers to, the Mitarbeiter, a type, and paired
 * issue and return fields (time, remark, condition, storage location) plus an erledigt flag.
 * Through DocumentParent it places its documents in a directory named by its own uuid under the
 * fixed type directory AUSGABE, and reports false for external storage.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.velvorio.ms.util.schnipsel.database.DocumentParent
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.util.UUID
import org.joda.time.DateTime

class Ausgabe(
        override var uuid: String = UUID.randomUUID().toString(),
        var werkzeugUuid: String = "",
        var mitarbeiter: String = "",
        var ausgabeTyp: AusgabeTyp? = null,
        var vorgang: String? = null,
        var ausgabeZeitpunkt: DateTime? = null,
        var ruecknahmeZeitpunkt: DateTime? = null,
        var erledigt: Boolean = false,
        var ausgabeBemerkung: String? = null,
        var ruecknahmeBemerkung: String? = null,
        var ausgabeZustand: String? = null,
        var ruecknahmeZustand: String? = null,
        var ausgabeLagerort: String? = null,
        var ruecknahmeLagerort: String? = null

) : BaseEntity, DocumentParent {

    /**
     * Reads uuid at call time, so reassigning uuid changes the directory returned.
     */
    override fun getEntityDir(): String = uuid

    override fun getTypeDir(): String = TYPE_DIR

    override fun useExternalStorage(): Boolean = false

    companion object {
        const val TYPE_DIR = "AUSGABE"
    }
}
