/*
 * InfoFeldInhalt is a Document<String> entity keyed by its random uuid, carrying bezeichnung,
 * contentType and datum alongside the file path parts it inherits.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.velvorio.ms.util.schnipsel.database.Document
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import java.io.File
import java.util.UUID
import org.joda.time.DateTime

class InfoFeldInhalt : Document<String>(), BaseEntity {

    override val primaryKey: String
        get() = uuid

    override var uuid: String = UUID.randomUUID().toString()

    var bezeichnung: String = ""

    var contentType: String? = null

    var datum: DateTime? = null

    /**
     * Returns photoFile only when baseDir, typeDir, entityDir and fileName are all non-empty and
     * the file exists on disk; otherwise it returns null, so callers never receive a missing file.
     */
    fun safelyGetPhotoFile(): File? = when {
        checkFilePathIsSet() -> photoFile
        else -> null
    }.let {
        when {
            it?.exists() == true -> it
            else -> null
        }
    }

    private fun checkFilePathIsSet(): Boolean = baseDir.isNullOrEmpty().not() &&
            typeDir.isNullOrEmpty().not() &&
            entityDir.isNullOrEmpty().not() &&
            fileName.isNullOrEmpty().not()
}
