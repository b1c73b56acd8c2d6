/*
 * Room entity for a document entry, keyed by uuid together with dokumentenEintragID, with sync
 * data embedded under a sync_ column prefix. Parceling is written by hand, so writeToParcel and
 * Creator must handle fields in the same order. Booleans travel as ints and the date travels as a
 * Serializable. File lookup relies on the directory and name getters inherited from Document.
 */
package de.bradetor.mobil.commons.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.TypeConverters
import de.velvorio.ms.util.schnipsel.database.Document
import de.bradetor.mobil.commons.database.converter.SyncStateConverter
import de.bradetor.mobil.commons.sync.SyncData
import de.velvorio.ms.util.trampolin.room.converter.JodaTimeTypeConverter
import java.io.File
import java.util.UUID
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

/**
 * Because of the composite key, one uuid can appear with several dokumentenEintragID values; the
 * random UUID defaults give each new instance its own ids.
 */
@Entity(primaryKeys = ["uuid", "dokumentenEintragID"])
@TypeConverters(SyncStateConverter::class, JodaTimeTypeConverter::class)
data class DMSEntry(
    override var uuid: String = UUID.randomUUID().toString(),
    var storageUuid: String = UUID.randomUUID().toString(),
    var filetransferUuid: String = "",
    var dmsUUID: String = UUID.randomUUID().toString(),
    var dokumentenEintragID: String = "",
    var dokumentenEintragTypUuid: String? = null,
    var projekt: String = "",
    var intern: Boolean = false,
    var serverFilename: String = "",
    var datum: DateTime = DateTime.now(),
    var bemerkung: String = "",
    var isNew: Boolean = false,
    var recentlyUploadedByClient: Boolean = false,
    var updateAvailable: Boolean = false,
    @Embedded(prefix = "sync_") override var syncData: SyncData = SyncData(),
) : Document<String>(), BaseEntityWithSyncData, Parcelable {

    /**
     * The Document key is storageUuid, not the Room key uuid.
     */
    override val primaryKey: String
        get() = storageUuid

    /**
     * Returns null when any path part is missing. Otherwise it returns the file, except that a
     * file that doesn't exist also yields null unless ignoreFileDoesntExist is true.
     */
    fun safelyGetPhotoFile(ignoreFileDoesntExist: Boolean = false): File? {
        return if (checkFilePathIsSet()) {
            if (!ignoreFileDoesntExist && getPhotoFile()?.exists() != true) {
                null
            } else {
                getPhotoFile()
            }
        } else {
            null
        }
    }

    /**
     * True only when the base, type and entity directories and the file name are all non-null and
     * non-empty.
     */
    private fun checkFilePathIsSet(): Boolean {
        return listOf(
            getBaseDir(),
            getTypeDir(),
            getEntityDir(),
            getFileName()
        ).none { it.isNullOrEmpty() }
    }

    /**
     * Field order must match the argument order read back in Creator, with syncData written last
     * by its own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(storageUuid)
        parcel.writeString(filetransferUuid)
        parcel.writeString(dmsUUID)
        parcel.writeString(dokumentenEintragID)
        parcel.writeString(dokumentenEintragTypUuid)
        parcel.writeString(projekt)
        parcel.writeInt(if (intern) 1 else 0)
        parcel.writeString(serverFilename)
        parcel.writeSerializable(datum)
        parcel.writeString(bemerkung)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (recentlyUploadedByClient) 1 else 0)
        parcel.writeInt(if (updateAvailable) 1 else 0)
        syncData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DMSEntry> {
        override fun createFromParcel(parcel: Parcel): DMSEntry {
            // Reads in exact write order. The non-null assertions throw if a required string was
            // written as null; only dokumentenEintragTypUuid may be null.
            return DMSEntry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<SyncData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DMSEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DMSEntry> = Creator()
    }
}
