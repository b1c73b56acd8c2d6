/*
 * Packs the app's database directory, the no-backup files directory and any extra files into a
 * zip, then wraps it in a share chooser intent. getDatabaseExportIntentChooser resets a scratch
 * folder under files/db_export. zipDatabaseFolder copies all sources into that folder, and
 * zipFolder walks the copy, writing entries into db_export.zip. The zip is exposed through a
 * FileProvider authority built from the package name. A missing database directory or a failed
 * copy or zip yields a null intent.
 */
package de.bradetor.mobil.commons.utils

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import de.bradetor.mobil.commons.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private const val EXPORT_DIR = "db_export"

/**
 * Scratch folder inside EXPORT_DIR that holds copies of every source just before zipping.
 */
private const val EXPORT_TEMP_DIR = "database_export"

private const val EXPORT_FILE_NAME = "db_export.zip"

class DatabaseExportUtil {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun getDatabaseExportIntentChooser(
            application: Application,
            additionalExportFiles: MutableList<File>? = null
        ): Intent? {
            /**
             * The directory of database files.
            */
            val databaseDir = application.getDatabasePath("db").parentFile

            val baseExportDir = File(application.filesDir, EXPORT_DIR)
            if (!baseExportDir.exists()) {
                baseExportDir.mkdir()
            }

            val exportTempDir = File(baseExportDir, EXPORT_TEMP_DIR)
            if (!exportTempDir.exists()) {
                exportTempDir.mkdir()
            } else {
                // An existing scratch folder is emptied because copyRecursively does not overwrite
                // by default and would throw on leftover files.
                exportTempDir.deleteRecursively()
                exportTempDir.mkdir()
            }

            val exportZipFile = File(baseExportDir, EXPORT_FILE_NAME)
            if (exportZipFile.exists()) {
                exportZipFile.delete()
            }

            // When a list is passed, noBackupFilesDir is appended to the caller's own list, not to
            // a copy.
            val allFilesToExport = additionalExportFiles ?: mutableListOf()

            application.noBackupFilesDir.apply {
                if (exists()) {
                    allFilesToExport.add(this)
                }
            }

            // getDatabasePath("db") only serves to locate the databases directory through its
            // parent. A null parent skips zipping and the method returns null.
            val zipTaskSuccess = if (databaseDir == null) {
                false
            } else {
                zipDatabaseFolder(exportZipFile, exportTempDir, databaseDir, allFilesToExport)
            }

            if (zipTaskSuccess) {
                val exportUri = FileProvider.getUriForFile(
                    application,
                    application.packageName + ".databaseexportprovider",
                    exportZipFile
                )

                val send = Intent(Intent.ACTION_SEND)
                send.setType("vnd.android.cursor.dir/email")
                // Lets the receiving app read the content URI of the zip.
                send.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                send.putExtra(Intent.EXTRA_STREAM, exportUri)
                send.putExtra(Intent.EXTRA_SUBJECT, application.getString(R.string.commons_export_db_subject))

                return Intent
                    .createChooser(send, application.getString(R.string.commons_export_db_mail))
                    .apply {
                        // NEW_TASK lets the chooser be started from a non-activity context such as
                        // the Application.
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            }

            return null
        }

        /**
         * Returns true only if copying and zipping both succeed. IOExceptions are swallowed and
         * give false.
         */
        private fun zipDatabaseFolder(
            zipFile: File,
            exportTempDir: File,
            dbPath: File,
            additionalFiles: List<File>
        ): Boolean {
            var zipOutput: ZipOutputStream? = null
            var result = false

            try {
                // Database files and the contents of any directories in additionalFiles all merge
                // into the scratch root. A file name that is already present makes the copy throw
                // FileAlreadyExistsException, an IOException, so the export fails.
                dbPath.copyRecursively(exportTempDir)

                additionalFiles.forEach {
                    if (it.isDirectory) {
                        it.copyRecursively(exportTempDir)
                    } else {
                        it.copyTo(File(exportTempDir, it.name))
                    }
                }

                zipOutput = ZipOutputStream(
                    BufferedOutputStream(
                        FileOutputStream(zipFile)
                    )
                )
                // Cutting the parent's path length plus one keeps the scratch folder name in entry
                // paths. With parent /x/db_export (12 chars), /x/db_export/database_export/app.db
                // becomes the entry database_export/app.db.
                result = zipFolder(
                    zipOutput, exportTempDir,
                    exportTempDir.parent?.let { it.length + 1 } ?: 0
                )

            } catch (e: FileNotFoundException) {
                // source file not found
            } catch (e: IOException) {
            } finally {
                try {
                    zipOutput?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return result
        }

        /**
         * Recurses depth first and writes each regular file as an entry named by its path minus
         * the first basePathLength characters. The first failure, even in a subfolder, returns
         * false.
         */
        private fun zipFolder(zipOutput: ZipOutputStream?, folder: File, basePathLength: Int): Boolean {
            var origin: BufferedInputStream? = null
            try {
                // listFiles returns null for unreadable or non-directory paths, and that case is
                // treated as an empty folder.
                val files = folder.listFiles() ?: emptyArray()

                files.forEach { file ->
                    if (file.isDirectory) {
                        if (!zipFolder(zipOutput, file, basePathLength)) {
                            return false
                        }
                    } else {
                        val data = ByteArray(2048)
                        val path = file.path
                        val unmodifiedFilePath = path.substring(basePathLength)

                        val fis = FileInputStream(path)
                        origin = BufferedInputStream(fis, 2048)

                        val entry = ZipEntry(unmodifiedFilePath)
                        entry.time = file.lastModified() // to keep modification time after unzipping
                        zipOutput?.putNextEntry(entry)
                        // Copies the file in 2048-byte chunks until read returns -1 at end of
                        // file.
                        var count = origin!!.read(data, 0, 2048)
                        while (count != -1) {
                            zipOutput?.write(data, 0, count)
                            count = origin!!.read(data, 0, 2048)
                        }

                        origin!!.close()
                    }
                }
                return true
            } catch (e: Exception) {
                // On any error the open input and the zip stream are closed quietly, and false is
                // returned.
                if (origin != null) {
                    try {
                        origin!!.close()
                    } catch (e1: IOException) {

                    }
                }
                if (zipOutput != null) {
                    try {
                        zipOutput.close()
                    } catch (e1: IOException) {

                    }
                }
                return false
            }

        }
    }
}
