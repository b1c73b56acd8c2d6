/*
 * Provides the three navigation actions that lead from the details screen, each as a NavDirections
 * object pairing a fixed action id from R.id with its arguments. Each action class has a private
 * constructor, so the static factories are the only way to create one. Each action keeps its
 * arguments in a raw map, rejects null arguments in its constructor and setters, and turns the map
 * into a fresh Bundle in getArguments under the key names the destination reads. openDetails
 * carries the same three keys that WerkzeugDetailsFragmentArgs.fromBundle requires, openAusgabe a
 * single ausgabeUuid, and openBuchung a BookingBundle object. equals and hashCode cover the action
 * id as well as the arguments.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.util.BookingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class WerkzeugDetailsFragmentDirections {
  /**
   * Never instantiated; the class only groups the static factories and action types.
   */
  private WerkzeugDetailsFragmentDirections() {
  }

  @NonNull
  public static OpenDetails openDetails(@NonNull String werkzeugUuid, boolean isBestandteil,
      boolean showActions) {
    // The setters on the returned object return it, so a caller can chain adjustments before
    // handing it to navigation.
    return new OpenDetails(werkzeugUuid, isBestandteil, showActions);
  }

  @NonNull
  public static OpenAusgabe openAusgabe(@NonNull String ausgabeUuid) {
    return new OpenAusgabe(ausgabeUuid);
  }

  @NonNull
  public static OpenBuchung openBuchung(@NonNull BookingBundle bookingBundle) {
    return new OpenBuchung(bookingBundle);
  }

  public static class OpenDetails implements NavDirections {
    /**
     * Filled with all three keys by the constructor and never emptied, so the unboxing getters
     * below always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenDetails(@NonNull String werkzeugUuid, boolean isBestandteil, boolean showActions) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      this.arguments.put("isBestandteil", isBestandteil);
      this.arguments.put("showActions", showActions);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDetails setWerkzeugUuid(@NonNull String werkzeugUuid) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDetails setIsBestandteil(boolean isBestandteil) {
      this.arguments.put("isBestandteil", isBestandteil);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenDetails setShowActions(boolean showActions) {
      this.arguments.put("showActions", showActions);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the returned bundle do
      // not affect the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("werkzeugUuid")) {
        String werkzeugUuid = (String) arguments.get("werkzeugUuid");
        __result.putString("werkzeugUuid", werkzeugUuid);
      }
      if (arguments.containsKey("isBestandteil")) {
        boolean isBestandteil = (boolean) arguments.get("isBestandteil");
        __result.putBoolean("isBestandteil", isBestandteil);
      }
      if (arguments.containsKey("showActions")) {
        boolean showActions = (boolean) arguments.get("showActions");
        __result.putBoolean("showActions", showActions);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is a per-class constant, not kept in the map, so the setters cannot change it.
      return R.id.openDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWerkzeugUuid() {
      return (String) arguments.get("werkzeugUuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBestandteil() {
      return (boolean) arguments.get("isBestandteil");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowActions() {
      return (boolean) arguments.get("showActions");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenDetails that = (OpenDetails) object;
      if (arguments.containsKey("werkzeugUuid") != that.arguments.containsKey("werkzeugUuid")) {
        return false;
      }
      if (getWerkzeugUuid() != null ? !getWerkzeugUuid().equals(that.getWerkzeugUuid()) : that.getWerkzeugUuid() != null) {
        return false;
      }
      if (arguments.containsKey("isBestandteil") != that.arguments.containsKey("isBestandteil")) {
        return false;
      }
      if (getIsBestandteil() != that.getIsBestandteil()) {
        return false;
      }
      if (arguments.containsKey("showActions") != that.arguments.containsKey("showActions")) {
        return false;
      }
      if (getShowActions() != that.getShowActions()) {
        return false;
      }
      // getClass equality was already checked and the id is constant per class, so this test
      // cannot fail once the arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
      result = 31 * result + (getIsBestandteil() ? 1 : 0);
      result = 31 * result + (getShowActions() ? 1 : 0);
      // Because the argument terms follow the same steps as WerkzeugDetailsFragmentArgs.hashCode,
      // the result equals 31 times that class's hash for the same values, plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDetails(actionId=" + getActionId() + "){"
          + "werkzeugUuid=" + getWerkzeugUuid()
          + ", isBestandteil=" + getIsBestandteil()
          + ", showActions=" + getShowActions()
          + "}";
    }
  }

  public static class OpenAusgabe implements NavDirections {
    /**
     * Holds the single ausgabeUuid key, set by the constructor and never removed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAusgabe(@NonNull String ausgabeUuid) {
      // The constructor checks for null, so getAusgabeUuid never returns null for an instance from
      // openAusgabe.
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ausgabeUuid", ausgabeUuid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAusgabe setAusgabeUuid(@NonNull String ausgabeUuid) {
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ausgabeUuid", ausgabeUuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances from openAusgabe, so the bundle always carries ausgabeUuid.
      if (arguments.containsKey("ausgabeUuid")) {
        String ausgabeUuid = (String) arguments.get("ausgabeUuid");
        __result.putString("ausgabeUuid", ausgabeUuid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openAusgabe;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAusgabeUuid() {
      return (String) arguments.get("ausgabeUuid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAusgabe that = (OpenAusgabe) object;
      if (arguments.containsKey("ausgabeUuid") != that.arguments.containsKey("ausgabeUuid")) {
        return false;
      }
      // Compares the strings by content, so two separately created actions with the same
      // ausgabeUuid are equal.
      if (getAusgabeUuid() != null ? !getAusgabeUuid().equals(that.getAusgabeUuid()) : that.getAusgabeUuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAusgabeUuid() != null ? getAusgabeUuid().hashCode() : 0);
      // Example: for an ausgabeUuid with hash h and action id a, the result is 31*(31+h)+a, which
      // is 961+31h+a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAusgabe(actionId=" + getActionId() + "){"
          + "ausgabeUuid=" + getAusgabeUuid()
          + "}";
    }
  }

  public static class OpenBuchung implements NavDirections {
    /**
     * Stores the BookingBundle reference passed in; getBookingBundle returns that same object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenBuchung(@NonNull BookingBundle bookingBundle) {
      // Rejected here so that the null branch in getArguments is never reached through
      // openBuchung.
      if (bookingBundle == null) {
        throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingBundle", bookingBundle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenBuchung setBookingBundle(@NonNull BookingBundle bookingBundle) {
      if (bookingBundle == null) {
        throw new IllegalArgumentException("Argument \"bookingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingBundle", bookingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingBundle")) {
        BookingBundle bookingBundle = (BookingBundle) arguments.get("bookingBundle");
        // The isAssignableFrom tests check the declared class BookingBundle, not the runtime
        // object, so the chosen branch is fixed for the type. A null value would take the
        // Parcelable branch, where Class.cast returns null.
        if (Parcelable.class.isAssignableFrom(BookingBundle.class) || bookingBundle == null) {
          __result.putParcelable("bookingBundle", (Parcelable) Parcelable.class.cast(bookingBundle));
        } else if (Serializable.class.isAssignableFrom(BookingBundle.class)) {
          // Reached only when BookingBundle is not Parcelable but is Serializable; the value is
          // then stored with putSerializable.
          __result.putSerializable("bookingBundle", (Serializable) Serializable.class.cast(bookingBundle));
        } else {
          // Thrown at getArguments time, when the action is used, not when openBuchung creates it.
          throw new UnsupportedOperationException(BookingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openBuchung;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingBundle getBookingBundle() {
      return (BookingBundle) arguments.get("bookingBundle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenBuchung that = (OpenBuchung) object;
      if (arguments.containsKey("bookingBundle") != that.arguments.containsKey("bookingBundle")) {
        return false;
      }
      // Equality delegates to BookingBundle.equals, so whether two actions holding different but
      // similar BookingBundle objects compare equal depends on that class.
      if (getBookingBundle() != null ? !getBookingBundle().equals(that.getBookingBundle()) : that.getBookingBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Uses BookingBundle.hashCode, which must agree with its equals for the action's own
      // equals/hashCode contract to hold.
      result = 31 * result + (getBookingBundle() != null ? getBookingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text for the bundle comes from BookingBundle.toString.
      return "OpenBuchung(actionId=" + getActionId() + "){"
          + "bookingBundle=" + getBookingBundle()
          + "}";
    }
  }
}
