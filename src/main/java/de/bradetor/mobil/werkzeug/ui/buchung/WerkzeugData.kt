/*
 * Holds the data of one booking entry and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence. The document list goes out as a count followed by one
 * parcelable per entry. The mandant UUIDs follow last as a string list.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.os.Parcel
import android.os.Parcelable
import de.bradetor.mobil.commons.database.model.DMSEntry
import org.joda.time.DateTime

data class WerkzeugData(
    var uuid: String = "",
    var ausgabeUuid: String? = null,
    var bemerkung: String? = null,
    override var ausgabeZeitpunkt: DateTime? = null,
    override var ruecknahmeZeitpunkt: DateTime? = null,
    override var vorgang: String? = null,
    override var mitarbeiter: String? = null,
    override var lagerort: String? = null,
    var ausgabeZustand: String? = null,
    var ruecknahmeZustand: String? = null,
    var dokumente: List<DMSEntry> = emptyList(),
    var mandantenUuids: List<String> = emptyList(),
) : Parcelable, GeneralBuchungData {
    /**
     * Reads must mirror writeToParcel exactly. Swapping two reads on either side would shift every
     * later field into the wrong property.
     */
    companion object CREATOR : Parcelable.Creator<WerkzeugData> {
        override fun createFromParcel(parcel: Parcel): WerkzeugData {
            // The non-null assertion holds because writeToParcel always writes the non-nullable
            // uuid. A parcel with a null string here throws.
            val uuid = parcel.readString()!!
            val ausgabeUuid = parcel.readString()
            val bemerkung = parcel.readString()
            // The timestamps travel as Serializable. A null written by writeSerializable comes
            // back as null, so the nullable cast accepts it.
            val ausgabeZeitpunkt = parcel.readSerializable() as DateTime?
            val ruecknahmeZeitpunkt = parcel.readSerializable() as DateTime?
            val vorgang = parcel.readString()
            val mitarbeiter = parcel.readString()
            val lagerort = parcel.readString()
            val ausgabeZustand = parcel.readString()
            val ruecknahmeZustand = parcel.readString()
            // The count prefix drives the loop. For example, a written size of 2 gives exactly two
            // readParcelable calls before the string list is read.
            val dokumentenSize = parcel.readInt()
            val dokumente = ArrayList<DMSEntry?>(dokumentenSize)
            for (i in 0 until dokumentenSize) {
                dokumente.add(
                    parcel.readParcelable(WerkzeugData::class.java.classLoader)
                )
            }
            val mandantenUuids = parcel.createStringArrayList()!!

            // readParcelable yields nullable entries, so the list is built as DMSEntry? and cast
            // unchecked. Entries are not checked for null at runtime.
            @Suppress("UNCHECKED_CAST")
            return WerkzeugData(
                uuid,
                ausgabeUuid,
                bemerkung,
                ausgabeZeitpunkt,
                ruecknahmeZeitpunkt,
                vorgang,
                mitarbeiter,
                lagerort,
                ausgabeZustand,
                ruecknahmeZustand,
                dokumente as List<DMSEntry>,
                mandantenUuids,
            )
        }

        override fun newArray(size: Int): Array<WerkzeugData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(ausgabeUuid)
        parcel.writeString(bemerkung)
        parcel.writeSerializable(ausgabeZeitpunkt)
        parcel.writeSerializable(ruecknahmeZeitpunkt)
        parcel.writeString(vorgang)
        parcel.writeString(mitarbeiter)
        parcel.writeString(lagerort)
        parcel.writeString(ausgabeZustand)
        parcel.writeString(ruecknahmeZustand)
        // The size is written first so createFromParcel knows how many parcelables to read before
        // mandantenUuids.
        parcel.writeInt(dokumente.size)
        for (doc in dokumente) {
            parcel.writeParcelable(doc, flags)
        }
        parcel.writeStringList(mandantenUuids)
    }
}
