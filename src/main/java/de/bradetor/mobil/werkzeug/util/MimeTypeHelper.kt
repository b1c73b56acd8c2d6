package de.bradetor.mobil.werkzeug.util

import android.webkit.MimeTypeMap

/**
 * ## MimeTypeHelper
 *
 * Handliche Helferlein zur Arbeit mit [MimeTypes]
 * (Beachte: _"MimeType" ≠ "MIME type"_!)
 */
object MimeTypeHelper {
    /**
     * Fast wie [getFileExtensionFromUrl], aber mit MimeTypes
     */
    fun getExtensionForMimeType(mimeType: String?): String {
        // A null MIME type is looked up as "". Unknown types also return "", so the result is
        // never null.
        return(MimeTypeMap.getSingleton()).getExtensionFromMimeType(mimeType ?: "") ?: ""
    }
}
