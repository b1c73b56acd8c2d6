/*
 * A person or company record with an address, customer and supplier numbers and an array of
 * communication channels. The parent writes the identity first, then eleven strings follow in
 * declaration order, and the channel array comes last as a typed array. The parcel constructor
 * reads them back in exactly that order, so any new field must go in at the same position on both
 * sides. MaterialExchangeData keeps one of these as a single entry.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class PersonExchange extends BaseExchangeData implements Parcelable {

    public String serverID = "";
    public String firmenname = "";
    public String vorname = "";
    public String nachname = "";
    public String anrede = "";
    public String strasse = "";
    public String plz = "";
    public String ort = "";
    public String land = "";
    public String kundennummer = "";
    public String lieferantennummer = "";
    /**
     * The empty constructor leaves this null, unlike the string fields, and a null array is
     * written and read back as null.
     */
    public TelekommunikationsWegExchange[] telekommunikationsWegExchanges;

    public PersonExchange() {
    }

    public PersonExchange(String serverID, String firmenname, String vorname, String nachname, String anrede, String strasse, String plz, String ort, String land, String kundennummer, String lieferantennummer, TelekommunikationsWegExchange[] telekommunikationsWegExchanges) {
        this.serverID = serverID;
        this.firmenname = firmenname;
        this.vorname = vorname;
        this.nachname = nachname;
        this.anrede = anrede;
        this.strasse = strasse;
        this.plz = plz;
        this.ort = ort;
        this.land = land;
        this.kundennummer = kundennummer;
        this.lieferantennummer = lieferantennummer;
        this.telekommunikationsWegExchanges = telekommunikationsWegExchanges;
    }


    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.serverID);
        dest.writeString(this.firmenname);
        dest.writeString(this.vorname);
        dest.writeString(this.nachname);
        dest.writeString(this.anrede);
        dest.writeString(this.strasse);
        dest.writeString(this.plz);
        dest.writeString(this.ort);
        dest.writeString(this.land);
        dest.writeString(this.kundennummer);
        dest.writeString(this.lieferantennummer);
        // Each element is written without its class name, so the reader must know the element
        // type; it uses TelekommunikationsWegExchange.CREATOR for that.
        dest.writeTypedArray(this.telekommunikationsWegExchanges, flags);
    }

    protected PersonExchange(Parcel in) {
        super(in);
        this.serverID = in.readString();
        this.firmenname = in.readString();
        this.vorname = in.readString();
        this.nachname = in.readString();
        this.anrede = in.readString();
        this.strasse = in.readString();
        this.plz = in.readString();
        this.ort = in.readString();
        this.land = in.readString();
        this.kundennummer = in.readString();
        this.lieferantennummer = in.readString();
        // Example: an array of two channels comes back as a new array of two objects, each rebuilt
        // by that creator.
        this.telekommunikationsWegExchanges = in.createTypedArray(TelekommunikationsWegExchange.CREATOR);
    }

    public static final Parcelable.Creator<PersonExchange> CREATOR = new Parcelable.Creator<PersonExchange>() {
        @Override
        public PersonExchange createFromParcel(Parcel source) {
            return new PersonExchange(source);
        }

        @Override
        public PersonExchange[] newArray(int size) {
            return new PersonExchange[size];
        }
    };
    // endregion
}
