package de.bradetor.mobil.werkzeug.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands out content URIs for the documents of an Ausgabe.
 */
class WerkzeugDetailsAusgabeFileProvider : FileProvider() {

    companion object {
        private const val AUTHORITY = "de.bradetor.mobil.werkzeug.ausgabeprovider"

        fun getUriForFile(context: Context, file: File): Uri = getUriForFile(context, AUTHORITY, file)
    }
}
