/*
 * Carries a number, a remark and its type and category enums across an Android Parcel, after the
 * BaseExchangeData fields. Each enum travels as its ordinal, with -1 standing for null, and is
 * read back by indexing values().
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class TelekommunikationsWegExchange extends BaseExchangeData {

    public String serverID = "";
    public String nummer = "";
    public String bemerkung = "";
    /**
     * These defaults apply only to the no-argument constructor. The full constructor and the
     * Parcel constructor can set either enum to null.
     */
    public TeleKommunikationsWegTypExchange teleKommunikationsWegTypExchange = TeleKommunikationsWegTypExchange.FESTNETZ;
    public TeleKommunikationsWegTypKategorieExchange teleKommunikationsWegTypKategorieTyp = TeleKommunikationsWegTypKategorieExchange.SONSTIGE;

    public TelekommunikationsWegExchange() {
        // Default
    }

    public TelekommunikationsWegExchange(String serverID, String nummer, String bemerkung, TeleKommunikationsWegTypExchange teleKommunikationsWegTypExchange, TeleKommunikationsWegTypKategorieExchange teleKommunikationsWegTypKategorieTyp) {
        this.serverID = serverID;
        this.nummer = nummer;
        this.bemerkung = bemerkung;
        this.teleKommunikationsWegTypExchange = teleKommunikationsWegTypExchange;
        this.teleKommunikationsWegTypKategorieTyp = teleKommunikationsWegTypKategorieTyp;
    }

    /* Parcelable */
    protected TelekommunikationsWegExchange(Parcel in) {
        super(in);
        serverID = in.readString();
        nummer = in.readString();
        bemerkung = in.readString();
        int tmpTeleKommunikationsWegTypExchange = in.readInt();
        // -1 maps back to null, and any other value indexes values(). Moving, inserting or
        // removing constants changes which constant a parceled number names, and a number past the
        // last constant throws ArrayIndexOutOfBoundsException. Example: MOBIL is written as 1 and
        // read back as values()[1].
        teleKommunikationsWegTypExchange = tmpTeleKommunikationsWegTypExchange == -1 ? null : TeleKommunikationsWegTypExchange.values()[tmpTeleKommunikationsWegTypExchange];
        int tmpTeleKommunikationsWegTypKategorieTyp = in.readInt();
        teleKommunikationsWegTypKategorieTyp = tmpTeleKommunikationsWegTypKategorieTyp == -1 ? null : TeleKommunikationsWegTypKategorieExchange.values()[tmpTeleKommunikationsWegTypKategorieTyp];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serverID);
        dest.writeString(nummer);
        dest.writeString(bemerkung);
        // Writes the ordinal, or -1 for null, with the type before the category, matching the read
        // order in the Parcel constructor.
        dest.writeInt(teleKommunikationsWegTypExchange == null ? -1 : teleKommunikationsWegTypExchange.ordinal());
        dest.writeInt(teleKommunikationsWegTypKategorieTyp == null ? -1 : teleKommunikationsWegTypKategorieTyp.ordinal());
    }

    public static final Parcelable.Creator<TelekommunikationsWegExchange> CREATOR = new Parcelable.Creator<TelekommunikationsWegExchange>() {
        @Override
        public TelekommunikationsWegExchange createFromParcel(Parcel source) {
            return new TelekommunikationsWegExchange(source);
        }

        @Override
        public TelekommunikationsWegExchange[] newArray(int size) {
            return new TelekommunikationsWegExchange[size];
        }
    };

}
