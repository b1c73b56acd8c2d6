/*
 * Maps DMS entries to file locations inside the app's files directory and handles the files stored
 * there. The entry overloads pull storageUuid, dmsUUID and serverFilename and pass them to private
 * path builders, which strip unsafe characters. Permanent files are named by the DMS UUID plus the
 * original extension. Top-level helpers write bitmaps as JPEG and compute a hex MD5 checksum of a
 * file.
 */
package de.bradetor.mobil.commons.sync.dimex

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.database.model.DMSEntry
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import javax.inject.Inject

/**
 * Hilfsklasse für den Umgang mit Dateien in den DMS Ordnern.
 */
class DMSHelper @Inject constructor(private val context: Application){

    /**
     * Accepts any Context, but its application context must be an Application or the cast throws.
     */
    constructor(c: Context) : this(c.applicationContext as Application)

    val rootPath: String
        get() = context.filesDir.absolutePath


    private val placeHolderFile: File
        get() = File(rootPath, "missing_image.png")

    fun getDokumentTempDir(dmsEntry: DMSEntry): File
            = getDokumentTempDir(dmsEntry.storageUuid)

    fun getDokumentTempFile(dmsEntry: DMSEntry): File
            = getDokumentTempFile(dmsEntry.storageUuid, dmsEntry.serverFilename)

    fun getDokumentDir(dmsEntry: DMSEntry): File
            = getDokumentDir(dmsEntry.storageUuid)

    fun getDokumentFile(dmsEntry: DMSEntry): File
            = getDokumentFile(dmsEntry.storageUuid, dmsEntry.dmsUUID, dmsEntry.serverFilename)

    /**
     * Joins rootPath with the absolute form of dokumente/<storageUuid>; the temp variant below
     * does the same with dokumente_temp.
     */
    private fun getDokumentDir(storageUuid: String): File
        = File(rootPath, File(dokumenteDir, storageUuid).absolutePath)

    private fun getDokumentTempDir(storageUuid: String): File
        = File(rootPath, File(dokumenteTempDir, storageUuid).absolutePath)

    private fun getDokumentTempFile(storageUuid: String, dokumentTitle: String): File
        = File(getDokumentTempDir(storageUuid), cleanedFilename(dokumentTitle))

    /**
     * Cleans the server name first and then keeps only its extension, so the stored name depends
     * on the DMS UUID and not on the title.
     */
    fun getDokumentFile(storageUuid: String, dmsUuid: String, serverFilename: String): File
        = File(getDokumentDir(storageUuid), getFileNameWithExtension(dmsUuid, cleanedFilename(serverFilename)))

    /**
     * Example: dmsUuid abc with Bericht.PDF gives abc.pdf. With .hidden (dot at index 0) or a name
     * without a dot, the result is just abc.
     */
    fun getFileNameWithExtension(dmsUuid: String, serverFilename: String): String {
        val lastIndexOf = serverFilename.lastIndexOf(".")
        return dmsUuid + if (lastIndexOf > 0) serverFilename.substring(lastIndexOf).lowercase() else ""
    }


    /**
     * Uses the dokumente directory with storage name temp and always the name temp.jpg, so every
     * call returns the same path.
     */
    fun getNewDokumentTempFile(): File {
        val dokumentDir = getDokumentDir("temp")
        dokumentDir.mkdirs()
        return File(dokumentDir, "temp.jpg")
    }

    /**
     * Deletes each of / : * ? " < > | and backslash; for example, a/b:c.pdf becomes abc.pdf.
     */
    fun cleanedFilename(filename: String)
        = filename.replace(suspiciousFilenameCharactersRegex, "")

    /**
     * Setzt den Inhalt einer Datei mit dem Placeholder Bild.
     * Bei fehlerhaften Argumenten oder Fehler bei der Verarbeitung wird <code>false</code>
     * andernfalls <code>true</code> zurueckgegeben.
     */
    fun replaceWithPlaceholder(photoFile: File?): Boolean = if (photoFile == null) false else try {
        // The placeholder is rendered once into rootPath and reused by later calls. Copying with
        // overwrite set to true replaces any existing content of the target.
        ensurePlaceHolder()
        placeHolderFile.copyTo(photoFile, true, buffersize)
        true
    } catch (e: Exception){
        false
    }

    /**
     * Decodes the drawable only when the file is absent, so an existing placeholder file is never
     * rewritten.
     */
    private fun ensurePlaceHolder() {
        if (!placeHolderFile.exists()){
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_placeholder)
            saveBitmap(bitmap, placeHolderFile)
        }
    }
    companion object {
        const val dokumenteDir = "dokumente"
        const val dokumenteTempDir = "dokumente_temp"
        val suspiciousFilenameCharactersRegex = Regex("[/:*?\"<>|\\\\]")
        /**
         * A 4096-byte buffer size, shared by the placeholder copy and the checksum reader.
         */
        const val buffersize = 1024 * 4
    }
}

/**
 * Writes JPEG at quality 100 and closes the stream through use. The bitmap is recycled afterwards,
 * so callers must not draw it again. An exception while writing skips the recycle.
 */
fun saveBitmap(bitmap: Bitmap, dest: File) {
    FileOutputStream(dest).use { fout ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
        fout.flush()
    }

    bitmap.recycle()
}

/**
 * Renders the bytes as lowercase hex, two characters each. Masking with 0xff undoes sign
 * extension: byte -1 gives ff, and byte 10 gives 0a through the padding zero.
 */
fun getChecksum(inputChecksum : ByteArray) : String {
    val sb = StringBuffer()
    for (aChecksum in inputChecksum) {
        if (aChecksum.toInt() and 0xff < 0x10) sb.append("0")
        sb.append(Integer.toHexString(aChecksum.toInt() and 0xff))
    }
    return sb.toString()
}

/**
 * Streams the file through a FileChannel into MD5 in buffersize chunks and returns 32 hex
 * characters. A missing file throws from FileInputStream.
 */
fun getChecksumForFile(file: File): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    FileInputStream(file).use { fileInputStream ->
        val inputChannel = fileInputStream.channel

        val bbuf = ByteBuffer.allocate(DMSHelper.buffersize)
        while (inputChannel.read(bbuf) != -1) {
            // flip exposes the bytes just read to update, and clear readies the buffer for the
            // next read; without them, the wrong bytes would be hashed.
            bbuf.flip()
            messageDigest.update(bbuf)
            bbuf.clear()
        }
    }

    val result = messageDigest.digest()
    return getChecksum(result)
}
