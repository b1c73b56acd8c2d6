package de.velvorio.ms.util.schnipsel.database

import java.io.File

/**
 * Base of a stored document: one file under baseDir/typeDir/entityDir/fileName plus its database
 * row. Subclasses are Room entities, so these properties are columns (Java sees getBaseDir(),
 * isExternalStorage(), ...). primaryKey names the key that the repository looks documents up by.
 * The getX() functions serve Kotlin callers that use the getter form.
 */
abstract class Document<PK> {
    var baseDir: String? = null
    var typeDir: String? = null
    var entityDir: String? = null
    var fileName: String? = null
    var isExternalStorage: Boolean = false
    var name: String? = null
    var description: String? = null
    var lastModified: Long = 0

    abstract val primaryKey: PK

    val photoFile: File
        get() = File(File(File(baseDir, typeDir), entityDir), fileName)

    @JvmName("primaryKeyOf")
    fun getPrimaryKey(): PK = primaryKey

    @JvmName("photoFileOf")
    fun getPhotoFile(): File = photoFile

    @JvmName("baseDirOf")
    fun getBaseDir(): String? = baseDir

    @JvmName("typeDirOf")
    fun getTypeDir(): String? = typeDir

    @JvmName("entityDirOf")
    fun getEntityDir(): String? = entityDir

    @JvmName("fileNameOf")
    fun getFileName(): String? = fileName
}
