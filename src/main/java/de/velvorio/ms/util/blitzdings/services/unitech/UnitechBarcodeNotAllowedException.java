/*
 * Exception carrying a scanned barcode's content, its type and the set of allowed types, made
 * Parcelable so it can travel inside intents or bundles.
 */
package de.velvorio.ms.util.blitzdings.services.unitech;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.ms.util.blitzdings.core.Barcode;

import java.util.EnumSet;

public class UnitechBarcodeNotAllowedException extends Exception implements Parcelable {

    public final String barcodeContent;
    public final Barcode barcodeType;
    public final EnumSet<Barcode> allowedCodes;

    public UnitechBarcodeNotAllowedException(String barcodeContent, Barcode barcodeTpye, EnumSet<Barcode> allowedCodes) {
        this.barcodeContent = barcodeContent;
        this.barcodeType = barcodeTpye;
        this.allowedCodes = allowedCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcodeContent);
        // A null type is written as -1, any other as its ordinal, so reading back needs the
        // Barcode enum in the same order.
        dest.writeInt(this.barcodeType == null ? -1 : this.barcodeType.ordinal());
        dest.writeSerializable(this.allowedCodes);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a different order would misassign
     * values.
     */
    protected UnitechBarcodeNotAllowedException(Parcel in) {
        this.barcodeContent = in.readString();
        int tmpBarcodeType = in.readInt();
        this.barcodeType = tmpBarcodeType == -1 ? null : Barcode.values()[tmpBarcodeType];
        // The set travels as a Serializable and is cast back unchecked.
        this.allowedCodes = (EnumSet<Barcode>) in.readSerializable();
    }

    /**
     * Used by the platform to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<UnitechBarcodeNotAllowedException> CREATOR = new Parcelable.Creator<UnitechBarcodeNotAllowedException>() {
        @Override
        public UnitechBarcodeNotAllowedException createFromParcel(Parcel source) {
            return new UnitechBarcodeNotAllowedException(source);
        }

        @Override
        public UnitechBarcodeNotAllowedException[] newArray(int size) {
            return new UnitechBarcodeNotAllowedException[size];
        }
    };
}
