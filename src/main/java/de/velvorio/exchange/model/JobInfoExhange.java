/*
 * A single job description record that parcels the parent's identity followed by its one text
 * field.
 */
package de.velvorio.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.exchange.base.BaseExchangeData;

public class JobInfoExhange extends BaseExchangeData implements Parcelable {

    public String bezeichnung = "";

    public JobInfoExhange() {
    }

    public JobInfoExhange(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }


    // region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes the identity first, and the parcel constructor reads in the same
        // order: identity, then bezeichnung. Changing either order breaks reading.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bezeichnung);
    }

    protected JobInfoExhange(Parcel in) {
        super(in);
        this.bezeichnung = in.readString();
    }

    /**
     * Lets readParcelable in ExchangeData rebuild this record.
     */
    public static final Parcelable.Creator<JobInfoExhange> CREATOR = new Parcelable.Creator<JobInfoExhange>() {
        @Override
        public JobInfoExhange createFromParcel(Parcel source) {
            return new JobInfoExhange(source);
        }

        @Override
        public JobInfoExhange[] newArray(int size) {
            return new JobInfoExhange[size];
        }
    };
    // endregion
}
