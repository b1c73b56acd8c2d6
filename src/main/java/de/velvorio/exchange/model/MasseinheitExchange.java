/*
 * A unit-of-measure record with a server identity and a short and a long name, all defaulting to
 * empty strings, parceled after the parent's identity.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class MasseinheitExchange extends BaseExchangeData implements Parcelable {

    public String serverID = "";
    public String kurzBezeichnung = "";
    public String langBezeichnung = "";

    public MasseinheitExchange() {
    }

    public MasseinheitExchange(String serverID, String kurzBezeichnung, String langBezeichnung) {
        this.serverID = serverID;
        this.kurzBezeichnung = kurzBezeichnung;
        this.langBezeichnung = langBezeichnung;
    }


    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's identity first, then serverID, kurzBezeichnung and langBezeichnung;
        // the parcel constructor follows this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.serverID);
        dest.writeString(this.kurzBezeichnung);
        dest.writeString(this.langBezeichnung);
    }

    /**
     * Calls the parent first because the identity sits at the front of the parcel.
     */
    protected MasseinheitExchange(Parcel in) {
        super(in);
        this.serverID = in.readString();
        this.kurzBezeichnung = in.readString();
        this.langBezeichnung = in.readString();
    }

    /**
     * Used when this record is read as a parcelable entry. newArray supplies typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<MasseinheitExchange> CREATOR = new Parcelable.Creator<MasseinheitExchange>() {
        @Override
        public MasseinheitExchange createFromParcel(Parcel source) {
            return new MasseinheitExchange(source);
        }

        @Override
        public MasseinheitExchange[] newArray(int size) {
            return new MasseinheitExchange[size];
        }
    };
    // endregion
}
