/*
 * Builds the four navigation actions that lead away from the tool list screen, and pairs each one
 * with a resource action id and its arguments. The static factories openDetails, openScan,
 * openBuchung and openAusgabe are the only way to create these action objects, because their
 * constructors are private. Callers may change values through the chained setters and then pass
 * the object to navigation, which reads getActionId and getArguments. Each action keeps its values
 * in a private map keyed by argument name and builds a fresh Bundle from it on every getArguments
 * call. equals and hashCode take both the argument values and the action id into account.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.util.BookingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class WerkzeugFragmentDirections {
  /**
   * Instances are never created; only the static factories are used.
   */
  private WerkzeugFragmentDirections() {
  }

  @NonNull
  public static OpenDetails openDetails(@NonNull String werkzeugUuid, boolean isBestandteil,
      boolean showActions) {
    return new OpenDetails(werkzeugUuid, isBestandteil, showActions);
  }

  @NonNull
  public static OpenScan openScan(@Nullable String scanCode) {
    return new OpenScan(scanCode);
  }

  @NonNull
  public static OpenBuchung openBuchung(@NonNull BookingBundle bookingBundle) {
    return new OpenBuchung(bookingBundle);
  }

  @NonNull
  public static OpenAusgabe openAusgabe(@NonNull String ausgabeUuid) {
    return new OpenAusgabe(ausgabeUuid);
  }

  public static class OpenDetails implements NavDirections {
    /**
     * The constructor fills all three keys, and nothing removes them, so the boolean getters
     * always find an entry to unbox.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only werkzeugUuid is checked for null; the two booleans are boxed to Boolean when they are
     * put into the map.
     */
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
      // Repeats the constructor's null check, so the UUID stays non-null after construction too.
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
      // Each entry goes into the Bundle under the same name it has in the map, with a typed put
      // chosen by the argument's type.
      Bundle __result = new Bundle();
      if (arguments.containsKey("werkzeugUuid")) {
        String werkzeugUuid = (String) arguments.get("werkzeugUuid");
        __result.putString("werkzeugUuid", werkzeugUuid);
      }
      if (arguments.containsKey("isBestandteil")) {
        // The cast unboxes the stored Boolean; the constructor guarantees that it is there.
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
      // The id is fixed for this class, but equals and hashCode still include it after the
      // arguments.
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
      // Each argument is compared first by whether its key is present and then by value; the
      // booleans are unboxed and compared with !=.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, UUID "a" with isBestandteil true and showActions false gives 31 + 97 = 128,
      // then 128 * 31 + 1 = 3969, then 3969 * 31 + 0 = 123039, and finally 123039 * 31 plus the
      // action id, using int arithmetic that wraps on overflow.
      result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
      result = 31 * result + (getIsBestandteil() ? 1 : 0);
      result = 31 * result + (getShowActions() ? 1 : 0);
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

  /**
   * scanCode may be null: the constructor and the setter store null as well, so the key is present
   * even when it holds no value.
   */
  public static class OpenScan implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenScan(@Nullable String scanCode) {
      this.arguments.put("scanCode", scanCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenScan setScanCode(@Nullable String scanCode) {
      this.arguments.put("scanCode", scanCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("scanCode")) {
        String scanCode = (String) arguments.get("scanCode");
        // A null scanCode is written as a null string entry rather than being left out of the
        // Bundle.
        __result.putString("scanCode", scanCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openScan;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScanCode() {
      return (String) arguments.get("scanCode");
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
      OpenScan that = (OpenScan) object;
      if (arguments.containsKey("scanCode") != that.arguments.containsKey("scanCode")) {
        return false;
      }
      // Two null scan codes count as equal; a null and a non-null code do not.
      if (getScanCode() != null ? !getScanCode().equals(that.getScanCode()) : that.getScanCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null scanCode adds 0, so the hash becomes 31 plus the action id.
      result = 31 * result + (getScanCode() != null ? getScanCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenScan(actionId=" + getActionId() + "){"
          + "scanCode=" + getScanCode()
          + "}";
    }
  }

  public static class OpenBuchung implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null here and again in the setter, so getBookingBundle never returns null.
     */
    private OpenBuchung(@NonNull BookingBundle bookingBundle) {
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
        // The branch depends on the declared BookingBundle class, not on the instance. Parcelable
        // is tried first, then Serializable, and a class that implements neither throws
        // UnsupportedOperationException only when getArguments is called. A null value would also
        // take the Parcelable branch, but the constructor and the setter already reject null.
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
      // Equality rests on BookingBundle's own equals; if that class does not override it, only the
      // same instance matches.
      if (getBookingBundle() != null ? !getBookingBundle().equals(that.getBookingBundle()) : that.getBookingBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash likewise rests on BookingBundle.hashCode, which must stay consistent with its
      // equals for these actions to behave correctly as map keys.
      result = 31 * result + (getBookingBundle() != null ? getBookingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenBuchung(actionId=" + getActionId() + "){"
          + "bookingBundle=" + getBookingBundle()
          + "}";
    }
  }

  public static class OpenAusgabe implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAusgabe(@NonNull String ausgabeUuid) {
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      // The value is stored under "ausgabeUuid", the same key that
      // WerkzeugAusgabeDetailsFragmentArgs reads and requires, so the two key strings must stay
      // identical.
      this.arguments.put("ausgabeUuid", ausgabeUuid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAusgabe setAusgabeUuid(@NonNull String ausgabeUuid) {
      // The null check keeps the guarantee that WerkzeugAusgabeDetailsFragmentArgs relies on,
      // because it throws on a null value.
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
      if (arguments.containsKey("ausgabeUuid")) {
        String ausgabeUuid = (String) arguments.get("ausgabeUuid");
        // The UUID is written as a string, which matches the bundle.getString call that
        // WerkzeugAusgabeDetailsFragmentArgs uses to read it.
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
      // Instances with equal UUIDs are equal, since the class and the action id are the same for
      // every OpenAusgabe.
      if (getAusgabeUuid() != null ? !getAusgabeUuid().equals(that.getAusgabeUuid()) : that.getAusgabeUuid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, UUID "a" gives 31 + 97 = 128, then 128 * 31 plus the action id.
      result = 31 * result + (getAusgabeUuid() != null ? getAusgabeUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id first and then the argument, for logging and debugging.
      return "OpenAusgabe(actionId=" + getActionId() + "){"
          + "ausgabeUuid=" + getAusgabeUuid()
          + "}";
    }
  }
}
