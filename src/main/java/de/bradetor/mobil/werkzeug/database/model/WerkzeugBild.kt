package de.bradetor.mobil.werkzeug.database.model

import de.velvorio.ms.util.schnipsel.database.DocumentParent

/**
 * The document parent of a tool's picture: stored per tool uuid under TYPE_DIR, like Ausgabe.
 */
class WerkzeugBild(val uuid: String) : DocumentParent {

    override fun getEntityDir(): String = uuid

    override fun getTypeDir(): String = TYPE_DIR

    override fun useExternalStorage(): Boolean = false

    companion object {
        const val TYPE_DIR = "WERKZEUG"
    }
}
