/*
 * Gives every exchanged record a random identity string that travels with it through a parcel, so
 * a record read back compares equal to the one that was written.
 */
package de.velvorio.exchange.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public abstract class BaseExchangeData implements Parcelable {

    private final String exportUUID;
    public String getExportUUID() {
        return exportUUID;
    }

    public BaseExchangeData() {
        this.exportUUID = UUID.randomUUID().toString();
    }

    /**
     * Must read the identity first, because writeToParcel writes it before any subclass field.
     */
    public BaseExchangeData(Parcel in) {
        this.exportUUID = in.readString();
    }

    /**
     * Equality depends only on the identity and the exact class, not on any subclass field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseExchangeData that = (BaseExchangeData) o;

        return exportUUID != null ? exportUUID.equals(that.exportUUID) : that.exportUUID == null;

    }

    @Override
    public int hashCode() {
        return exportUUID != null ? exportUUID.hashCode() : 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exportUUID);
    }
}
