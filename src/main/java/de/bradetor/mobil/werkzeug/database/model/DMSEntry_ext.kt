package de.bradetor.mobil.werkzeug.database.model

import android.webkit.MimeTypeMap

import de.bradetor.mobil.commons.database.model.DMSEntry

val DMSEntry.mimeType: String?
    get() {
        // Null when there is no photo file or extension, or MimeTypeMap knows no type for the
        // extension.
        return this.safelyGetPhotoFile()?.extension?.let { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }

val DMSEntry.isImageFile: Boolean
    get() {
        return mimeType?.startsWith("image/") ?: false
    }

// Falls back to the server file name when the remark is blank
val DMSEntry.displayTitle: String
    get() {
        return bemerkung.takeUnless { it.isBlank() }
            ?: serverFilename
    }
