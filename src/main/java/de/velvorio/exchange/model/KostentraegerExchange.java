/*
 * A cost record with a server identity, a number and a name, each a string that defaults to empty.
 * It is parceled after the parent's identity in a fixed order, and MaterialExchangeData stores it
 * as a single entry.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class KostentraegerExchange extends BaseExchangeData implements Parcelable {

    public String serverID = "";
    public String nummer = "";
    public String bezeichnung = "";

    public KostentraegerExchange() {
    }

    public KostentraegerExchange(String serverID, String nummer, String bezeichnung) {
        this.serverID = serverID;
        this.nummer = nummer;
        this.bezeichnung = bezeichnung;
    }


    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the parcel constructor exactly: identity, serverID,
        // nummer, bezeichnung.
        super.writeToParcel(dest, flags);
        dest.writeString(this.serverID);
        dest.writeString(this.nummer);
        dest.writeString(this.bezeichnung);
    }

    /**
     * Fields passed as null to the full constructor come back as null, not as empty strings, after
     * a round trip.
     */
    protected KostentraegerExchange(Parcel in) {
        super(in);
        this.serverID = in.readString();
        this.nummer = in.readString();
        this.bezeichnung = in.readString();
    }

    public static final Parcelable.Creator<KostentraegerExchange> CREATOR = new Parcelable.Creator<KostentraegerExchange>() {
        @Override
        public KostentraegerExchange createFromParcel(Parcel source) {
            return new KostentraegerExchange(source);
        }

        @Override
        public KostentraegerExchange[] newArray(int size) {
            return new KostentraegerExchange[size];
        }
    };
    // endregion
}
