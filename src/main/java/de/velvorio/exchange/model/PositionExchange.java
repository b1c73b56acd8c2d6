/*
 * Carries one position record across an Android Parcel, together with its unit, cost object,
 * project file, storage location and a parent/children tree. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, after the fields of BaseExchangeData.
 * Tree links point both ways. Writing therefore clears each child's back-link to this object for a
 * moment, and reading sets it again, so serialization does not loop between a parent and its
 * children.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class PositionExchange extends BaseExchangeData {

    public String serverID = "";
    public String katalogServerID = "";
    public String kurztext = "";
    public String name = "";
    public String positionstyp = "";
    public MasseinheitExchange masseinheitExchange = null;
    public double preiseinheit = 0.0;
    public double einzelpreis = 0.0;
    public double clientMenge = 0.0;
    public double serverMenge = 0.0;
    public String chargennummer = "";
    public String seriennummer = "";
    public KostentraegerExchange kostentraegerExchange = null;
    public ProjektakteExchange projektakteExchange = null;
    public String bestellnummer = "";
    public String liefertermin = "";
    public String lieferzeit = "";
    public String notizen = "";
    public String eanCode = "";

    /**
     * Back-link to the enclosing position. writeToParcel writes it in full through
     * writeParcelable, so the parent's own fields and children are written as well.
     */
    public PositionExchange parent = null;
    /**
     * Sub-positions of this one. A child whose parent is this object is written without that link
     * and gets it back when read.
     */
    public PositionExchange[] children = null;

    public LagerortExchange lagerortExchange = null;

    public PositionExchange() {
        // Default
    }

    /**
     * Stores each argument as given and leaves the children's parent fields untouched. A null
     * argument replaces the "" or null default.
     */
    public PositionExchange(String serverID, String katalogServerID, String kurztext, String name, String positionstyp, MasseinheitExchange masseinheitExchange, double preiseinheit, double einzelpreis, double clientMenge, double serverMenge, String chargennummer, String seriennummer, KostentraegerExchange kostentraegerExchange, ProjektakteExchange projektakteExchange, String bestellnummer, String liefertermin, String lieferzeit, String notizen, String eanCode, PositionExchange parent, PositionExchange[] children, LagerortExchange lagerortExchange) {
        this.serverID = serverID;
        this.katalogServerID = katalogServerID;
        this.kurztext = kurztext;
        this.name = name;
        this.positionstyp = positionstyp;
        this.masseinheitExchange = masseinheitExchange;
        this.preiseinheit = preiseinheit;
        this.einzelpreis = einzelpreis;
        this.clientMenge = clientMenge;
        this.serverMenge = serverMenge;
        this.chargennummer = chargennummer;
        this.seriennummer = seriennummer;
        this.kostentraegerExchange = kostentraegerExchange;
        this.projektakteExchange = projektakteExchange;
        this.bestellnummer = bestellnummer;
        this.liefertermin = liefertermin;
        this.lieferzeit = lieferzeit;
        this.notizen = notizen;
        this.eanCode = eanCode;
        this.parent = parent;
        this.children = children;
        this.lagerortExchange = lagerortExchange;
    }

    /* Parcelable */
    protected PositionExchange(Parcel in) {
        // Base fields come first because BaseExchangeData's writeToParcel runs first, and any
        // change in order below must be matched in writeToParcel. Strings written as null read
        // back as null and replace the "" defaults.
        super(in);
        serverID = in.readString();
        katalogServerID = in.readString();
        kurztext = in.readString();
        name = in.readString();
        positionstyp = in.readString();

        // readParcelable uses the class loader to find the concrete class named in the parcel, and
        // a null written by writeParcelable reads back as null.
        masseinheitExchange = (MasseinheitExchange) in.readParcelable(MasseinheitExchange.class.getClassLoader());

        preiseinheit = in.readDouble();

        einzelpreis = in.readDouble();

        clientMenge = in.readDouble();
        serverMenge = in.readDouble();

        chargennummer = in.readString();
        seriennummer = in.readString();

        kostentraegerExchange = (KostentraegerExchange) in.readParcelable(KostentraegerExchange.class.getClassLoader());

        projektakteExchange = (ProjektakteExchange) in.readParcelable(ProjektakteExchange.class.getClassLoader());

        bestellnummer = in.readString();
        liefertermin = in.readString();
        lieferzeit = in.readString();
        notizen = in.readString();
        eanCode = in.readString();

        // Builds a new parent instance, with its own children, from the nested data that
        // writeParcelable(parent) produced.
        parent = (PositionExchange) in.readParcelable(PositionExchange.class.getClassLoader());

        // Each child that pointed at this object was written with a null parent, so it reads back
        // unlinked and the loop links it to this new instance. A child that pointed elsewhere
        // keeps the parent read from its own data, and a null array stays null.
        children = in.createTypedArray(PositionExchange.CREATOR);
        if (children != null) {
            for (PositionExchange child : children) {
                if (child != null && child.parent == null) {
                    child.parent = this;
                }
            }
        }

        lagerortExchange = (LagerortExchange) in.readParcelable(LagerortExchange.class.getClassLoader());
    }

    /**
     * Writes in exactly the order the Parcel constructor reads. Trace for child B of A: writing B
     * writes A through writeParcelable, A detaches B while writing its children, so B's nested
     * copy writes a null parent and the recursion ends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serverID);
        dest.writeString(katalogServerID);
        dest.writeString(kurztext);
        dest.writeString(name);
        dest.writeString(positionstyp);

        dest.writeParcelable(masseinheitExchange, flags);

        dest.writeDouble(preiseinheit);

        dest.writeDouble(einzelpreis);

        dest.writeDouble(clientMenge);
        dest.writeDouble(serverMenge);

        dest.writeString(chargennummer);
        dest.writeString(seriennummer);

        dest.writeParcelable(kostentraegerExchange, flags);

        dest.writeParcelable(projektakteExchange, flags);

        dest.writeString(bestellnummer);
        dest.writeString(liefertermin);
        dest.writeString(lieferzeit);
        dest.writeString(notizen);
        dest.writeString(eanCode);

        dest.writeParcelable(parent, flags);

        // Clearing back-links first makes each child write a null parent. Otherwise it would write
        // this object again and re-enter this method without end.
        boolean[] detached = detachChildren();
        try {
            dest.writeTypedArray(children, flags);
        } finally {
            for (int i = 0; i < detached.length; i++) {
                if (detached[i]) {
                    children[i].parent = this;
                }
            }
        }

        dest.writeParcelable(lagerortExchange, flags);
    }

    /**
     * Returns one flag per child slot, true only where that child's parent was this object and was
     * set to null. Null slots and children with a different parent stay untouched and false.
     */
    private boolean[] detachChildren() {
        boolean[] detached = new boolean[children == null ? 0 : children.length];
        for (int i = 0; i < detached.length; i++) {
            if (children[i] != null && children[i].parent == this) {
                children[i].parent = null;
                detached[i] = true;
            }
        }
        return detached;
    }

    /**
     * Used by Android to rebuild a single instance and by createTypedArray in the Parcel
     * constructor to rebuild each child.
     */
    public static final Parcelable.Creator<PositionExchange> CREATOR = new Parcelable.Creator<PositionExchange>() {
        @Override
        public PositionExchange createFromParcel(Parcel source) {
            return new PositionExchange(source);
        }

        @Override
        public PositionExchange[] newArray(int size) {
            return new PositionExchange[size];
        }
    };

}
