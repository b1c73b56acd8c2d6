/*
 * Carries the one required navigation argument of the booking screen, a BookingBundle stored under
 * the key "bookingBundle". A value comes in through the Builder, from a Bundle through fromBundle,
 * or from a SavedStateHandle through fromSavedStateHandle. It goes out through toBundle or
 * toSavedStateHandle, and every path keeps it in a private HashMap under that key. Each way in
 * rejects a missing or null bundle with IllegalArgumentException, so an instance built through
 * them holds a non-null value.
 */
package de.bradetor.mobil.werkzeug.ui.buchung;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.bradetor.mobil.werkzeug.util.BookingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class WerkzeugbuchungFragmentArgs implements NavArgs {
    /**
     * Argument name mapped to value; the constructor copies the map it is given, so later changes
     * to a Builder's map don't reach an instance it already built.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        public Builder(BookingBundle bookingBundle) {
            this.arguments = new HashMap();
            if (bookingBundle == null) {
                throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingBundle", bookingBundle);
        }

        /**
         * Copies the original's entries without checking them again, so the copy is exactly as
         * valid as the instance it came from.
         */
        public Builder(WerkzeugbuchungFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public WerkzeugbuchungFragmentArgs build() {
            return new WerkzeugbuchungFragmentArgs(this.arguments);
        }

        public Builder setBookingBundle(BookingBundle bookingBundle) {
            if (bookingBundle == null) {
                throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingBundle", bookingBundle);
            return this;
        }

        public BookingBundle getBookingBundle() {
            return (BookingBundle) this.arguments.get("bookingBundle");
        }
    }

    /**
     * Starts with an empty map; only fromBundle and fromSavedStateHandle use it, and each fills
     * the key or throws.
     */
    private WerkzeugbuchungFragmentArgs() {
        this.arguments = new HashMap();
    }

    private WerkzeugbuchungFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static WerkzeugbuchungFragmentArgs fromBundle(Bundle bundle) {
        WerkzeugbuchungFragmentArgs __result = new WerkzeugbuchungFragmentArgs();
        // Setting the class loader lets the Bundle rebuild a BookingBundle from the app's own
        // classes when it reads the stored value.
        bundle.setClassLoader(WerkzeugbuchungFragmentArgs.class.getClassLoader());
        boolean hasBookingBundle = bundle.containsKey("bookingBundle");
        BookingBundle bookingBundle;
        if (!hasBookingBundle) {
            throw new IllegalArgumentException("Required argument \"bookingBundle\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BookingBundle.class) || Serializable.class.isAssignableFrom(BookingBundle.class)) {
            bookingBundle = (BookingBundle) bundle.get("bookingBundle");
            if (bookingBundle == null) {
                throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bookingBundle", bookingBundle);
            return __result;
        } else {
            throw new UnsupportedOperationException(BookingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Unlike fromBundle this makes no type test: get returns the stored object, and a value of the
     * wrong type fails at the cast with ClassCastException.
     */
    public static WerkzeugbuchungFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        WerkzeugbuchungFragmentArgs __result = new WerkzeugbuchungFragmentArgs();
        if (savedStateHandle.contains("bookingBundle")) {
            BookingBundle bookingBundle = (BookingBundle) savedStateHandle.get("bookingBundle");
            if (bookingBundle == null) {
                throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bookingBundle", bookingBundle);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"bookingBundle\" is missing and does not have an android:defaultValue");
    }

    public BookingBundle getBookingBundle() {
        return (BookingBundle) this.arguments.get("bookingBundle");
    }

    /**
     * Writes the value under the same key that fromBundle reads; if the map lacks the key, the
     * Bundle comes back empty.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("bookingBundle")) {
            BookingBundle bookingBundle = (BookingBundle) this.arguments.get("bookingBundle");
            // A null value takes the Parcelable branch because Class.cast(null) succeeds for any
            // type, so putParcelable stores null instead of throwing.
            if (Parcelable.class.isAssignableFrom(BookingBundle.class) || bookingBundle == null) {
                __result.putParcelable("bookingBundle", (Parcelable) Parcelable.class.cast(bookingBundle));
            } else if (Serializable.class.isAssignableFrom(BookingBundle.class)) {
                __result.putSerializable("bookingBundle", (Serializable) Serializable.class.cast(bookingBundle));
            } else {
                throw new UnsupportedOperationException(BookingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Same branching as toBundle, but it fills a SavedStateHandle, which is the source
     * fromSavedStateHandle reads.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("bookingBundle")) {
            BookingBundle bookingBundle = (BookingBundle) this.arguments.get("bookingBundle");
            if (Parcelable.class.isAssignableFrom(BookingBundle.class) || bookingBundle == null) {
                __result.set("bookingBundle", (Parcelable) Parcelable.class.cast(bookingBundle));
            } else if (Serializable.class.isAssignableFrom(BookingBundle.class)) {
                __result.set("bookingBundle", (Serializable) Serializable.class.cast(bookingBundle));
            } else {
                throw new UnsupportedOperationException(BookingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WerkzeugbuchungFragmentArgs that = (WerkzeugbuchungFragmentArgs) object;
        // Presence is compared first, because a missing key and a key holding null both make
        // getBookingBundle return null.
        if (this.arguments.containsKey("bookingBundle") != that.arguments.containsKey("bookingBundle")) {
            return false;
        }
        return getBookingBundle() != null ? getBookingBundle().equals(that.getBookingBundle()) : that.getBookingBundle() == null;
    }

    public int hashCode() {
        // Uses the same field as equals, so equal instances hash alike; a null bundle gives 31 + 0
        // = 31.
        return 31 + (getBookingBundle() != null ? getBookingBundle().hashCode() : 0);
    }

    public String toString() {
        return "WerkzeugbuchungFragmentArgs{bookingBundle=" + getBookingBundle() + "}";
    }
}
