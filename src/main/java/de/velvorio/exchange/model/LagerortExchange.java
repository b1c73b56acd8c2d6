/*
 * A storage location record with a server identity, a name and a path, each defaulting to an empty
 * string, parceled after the parent's identity.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class LagerortExchange extends BaseExchangeData implements Parcelable {

    public String serverID = "";
    public String bezeichnung  = "";
    public String pfad  = "";

    public LagerortExchange() {
    }

    public LagerortExchange(String serverID, String bezeichnung, String pfad) {
        this.serverID = serverID;
        this.bezeichnung = bezeichnung;
        this.pfad = pfad;
    }


    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes identity, serverID, bezeichnung and pfad, and the parcel constructor reads them
        // in the same order. A new field must therefore be appended to both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.serverID);
        dest.writeString(this.bezeichnung);
        dest.writeString(this.pfad);
    }

    protected LagerortExchange(Parcel in) {
        super(in);
        this.serverID = in.readString();
        this.bezeichnung = in.readString();
        this.pfad = in.readString();
    }

    /**
     * Rebuilds a record through the parcel constructor, which keeps its original identity instead
     * of drawing a new random one.
     */
    public static final Parcelable.Creator<LagerortExchange> CREATOR = new Parcelable.Creator<LagerortExchange>() {
        @Override
        public LagerortExchange createFromParcel(Parcel source) {
            return new LagerortExchange(source);
        }

        @Override
        public LagerortExchange[] newArray(int size) {
            return new LagerortExchange[size];
        }
    };
    // endregion
}
