/*
 * Carries a project file record of four strings across an Android Parcel, after the fields of
 * BaseExchangeData.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class ProjektakteExchange extends BaseExchangeData {

    public String serverID = "";
    public String projektaktennummer = "";
    public String bezeichnung = "";
    public String person = "";

    public ProjektakteExchange() {
        // Default
    }

    /**
     * Assigns the arguments as given, so a null argument replaces the "" default.
     */
    public ProjektakteExchange(String serverID, String projektaktennummer, String bezeichnung, String person) {
        this.serverID = serverID;
        this.projektaktennummer = projektaktennummer;
        this.bezeichnung = bezeichnung;
        this.person = person;
    }

    /* Parcelable */
    protected ProjektakteExchange(Parcel in) {
        // Reads in the same order writeToParcel writes: base fields first, then the four strings.
        // Adding or reordering a field means changing both methods together.
        super(in);
        serverID = in.readString();
        projektaktennummer = in.readString();
        bezeichnung = in.readString();
        person = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serverID);
        dest.writeString(projektaktennummer);
        dest.writeString(bezeichnung);
        dest.writeString(person);
    }

    /**
     * readParcelable calls in other exchange classes, such as PositionExchange, rebuild instances
     * through this creator.
     */
    public static final Parcelable.Creator<ProjektakteExchange> CREATOR = new Parcelable.Creator<ProjektakteExchange>() {
        @Override
        public ProjektakteExchange createFromParcel(Parcel source) {
            return new ProjektakteExchange(source);
        }

        @Override
        public ProjektakteExchange[] newArray(int size) {
            return new ProjektakteExchange[size];
        }
    };

}
