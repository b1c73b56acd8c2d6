/*
 * Reads checksum and chunk fields from an OkHttp response's headers at construction. Missing text
 * fields become empty, and missing numbers become -1.
 */
package de.bradetor.mobil.commons.sync.dimex

import okhttp3.Headers

class DownloadResponseHeader(val header: Headers) {
    val checksum: String
    val chunkchecksum: String
    val chunk: Int
    val totalchunks: Int

    init {
        checksum = header.get("checksum") ?: ""
        chunkchecksum = header.get("chunkchecksum") ?: ""
        // A non-numeric value throws NumberFormatException.
        chunk = Integer.parseInt(header.get("chunk") ?: "-1")
        totalchunks = Integer.parseInt(header.get("totalchunks") ?: "-1")
    }
}
