/*
 * Flattens the dialog's texts, custom view settings, list items and touch-outside flag into a
 * Parcel, then rebuilds them in the same order through CREATOR.
 */
package de.velvorio.ms.util.trampolin.alert;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * What a TrampolinAlertDialog shows; travels in the dialog's arguments. Public so that a
 * Parcel can reach its CREATOR.
 */
public class Params implements Parcelable {

    CharSequence title;
    CharSequence message;
    CharSequence positiveButtonText;
    CharSequence negativeButtonText;
    CharSequence neutralButtonText;
    int customView;
    String customViewModelClassName;
    CharSequence[] itemsTextArray;
    boolean canceledOnTouchOutside;

    Params() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added on one side
     * but not the other shifts every later read.
     */
    private Params(Parcel in) {
        title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        positiveButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        negativeButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        neutralButtonText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        customView = in.readInt();
        customViewModelClassName = in.readString();
        // A count of -1 means the array was null, while 0 rebuilds an empty array, so null and
        // empty stay distinct after the round trip.
        int items = in.readInt();
        if (items >= 0) {
            itemsTextArray = new CharSequence[items];
            for (int i = 0; i < items; i++) {
                itemsTextArray[i] = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            }
        }
        // The flag arrives as an int, 1 for true and 0 for false, because writeToParcel stores it
        // with writeInt.
        canceledOnTouchOutside = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TextUtils.writeToParcel keeps styled spans and accepts null texts, which
        // CHAR_SEQUENCE_CREATOR reads back as null.
        TextUtils.writeToParcel(title, dest, flags);
        TextUtils.writeToParcel(message, dest, flags);
        TextUtils.writeToParcel(positiveButtonText, dest, flags);
        TextUtils.writeToParcel(negativeButtonText, dest, flags);
        TextUtils.writeToParcel(neutralButtonText, dest, flags);
        dest.writeInt(customView);
        dest.writeString(customViewModelClassName);
        // The length goes before the items so the reader can size the array; -1 stands for no
        // array.
        dest.writeInt(itemsTextArray == null ? -1 : itemsTextArray.length);
        if (itemsTextArray != null) {
            for (CharSequence item : itemsTextArray) {
                TextUtils.writeToParcel(item, dest, flags);
            }
        }
        dest.writeInt(canceledOnTouchOutside ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild Params.
     */
    public static final Creator<Params> CREATOR = new Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel in) {
            return new Params(in);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };
}
