package de.bradetor.mobil.werkzeug.database.model

import android.webkit.MimeTypeMap

import de.bradetor.mobil.commons.database.model.DMSEntry

fun DMSEntry.getMimeType(): String? {
        // Null when there is no photo file or extension, or MimeTypeMap knows no type for the
        // extension.
        return this.safelyGetPhotoFile()?.extension?.let { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }

fun DMSEntry.isImageFile(): Boolean {
        return getMimeType()?.startsWith("image/") ?: false
    }

// Falls back to the server file name when the remark is blank
fun DMSEntry.getDisplayTitle(): String {
        return bemerkung.takeUnless { it.isBlank() }
            ?: serverFilename
    }
