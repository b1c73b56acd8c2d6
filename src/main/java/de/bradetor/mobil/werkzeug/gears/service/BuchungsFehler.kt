package de.bradetor.mobil.werkzeug.gears.service

import android.os.Parcel
import android.os.Parcelable

/**
 * Diese Klasse repräsentiert einen Fehler der bei der Buchung auftreten kann.
 *
 * @param[fehler] Die lesbare Nachricht, die bespricht, was falsch lief.
 * @param[fehlerTyp] Der Typ des Fehlers
 * @param[errorCode] optionale Parameter, ein optionaler Fehlercode.
 */
data class BuchungsFehler(
    val fehler: String,
    val fehlerTyp: BuchungsFehlerTyp,
    val errorCode: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuchungsFehler> = object : Parcelable.Creator<BuchungsFehler> {
            override fun createFromParcel(source: Parcel): BuchungsFehler = BuchungsFehler(source)
            override fun newArray(size: Int): Array<BuchungsFehler?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: message, enum name, then an int
     * marker where 0 means no code and 1 means the code follows.
     */
    private constructor(parcel: Parcel) : this(
        fehler = parcel.readString()!!,
        fehlerTyp = BuchungsFehlerTyp.valueOf(parcel.readString()!!),
        errorCode = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fehler)
        // Stored by name, so valueOf fails on reading if a constant is renamed or removed.
        parcel.writeString(fehlerTyp.name)
        // Marker 0/1 fuer den optionalen Fehlercode, danach der Wert selbst
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
    }
}
