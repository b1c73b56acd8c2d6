/*
 * Defines two navigation actions leaving the Wartung fragment. openWerkzeugDetails carries a
 * werkzeugUuid with the showActions and isBestandteil flags; openWartungsDetails carries a
 * werkzeugUuid and an ausgabeUuid. Each static factory returns an action object that keeps its
 * values in a private map, lets chained setters change them, and copies them into a fresh Bundle
 * through getArguments when navigation runs. Both classes reject null ids in their constructors
 * and setters with IllegalArgumentException, so no null id reaches a Bundle through them. Each
 * action reports its own id from R.id, which equals, hashCode and toString also use.
 */
package de.bradetor.mobil.werkzeug.ui.wartung;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;

import java.util.HashMap;

public class WartungFragmentDirections {
  private WartungFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when werkzeugUuid is null. The flags have no defaults and take
   * whatever values are passed.
   */
  public static OpenWerkzeugDetails openWerkzeugDetails(@NonNull String werkzeugUuid,
      boolean showActions, boolean isBestandteil) {
    return new OpenWerkzeugDetails(werkzeugUuid, showActions, isBestandteil);
  }

  /**
   * Both ids must be non-null. The werkzeugUuid check runs first, so when both are null the
   * message names werkzeugUuid.
   */
  public static OpenWartungsDetails openWartungsDetails(@NonNull String werkzeugUuid,
      @NonNull String ausgabeUuid) {
    return new OpenWartungsDetails(werkzeugUuid, ausgabeUuid);
  }

  @SuppressWarnings("unchecked")
  public static class OpenWerkzeugDetails implements NavDirections {
    /**
     * The constructor sets all three keys and no code removes them, so the presence checks in
     * getArguments and equals always succeed for this class.
     */
    private final HashMap arguments = new HashMap();

    private OpenWerkzeugDetails(@NonNull String werkzeugUuid, boolean showActions,
        boolean isBestandteil) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      this.arguments.put("showActions", showActions);
      this.arguments.put("isBestandteil", isBestandteil);
    }

    @NonNull
    public OpenWerkzeugDetails setWerkzeugUuid(@NonNull String werkzeugUuid) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      return this;
    }

    @NonNull
    public OpenWerkzeugDetails setShowActions(boolean showActions) {
      this.arguments.put("showActions", showActions);
      return this;
    }

    @NonNull
    public OpenWerkzeugDetails setIsBestandteil(boolean isBestandteil) {
      this.arguments.put("isBestandteil", isBestandteil);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a separate Bundle. Changes to a returned Bundle are not seen here, and
      // later setters do not alter it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("werkzeugUuid")) {
        String werkzeugUuid = (String) arguments.get("werkzeugUuid");
        __result.putString("werkzeugUuid", werkzeugUuid);
      }
      if (arguments.containsKey("showActions")) {
        boolean showActions = (boolean) arguments.get("showActions");
        __result.putBoolean("showActions", showActions);
      }
      if (arguments.containsKey("isBestandteil")) {
        boolean isBestandteil = (boolean) arguments.get("isBestandteil");
        __result.putBoolean("isBestandteil", isBestandteil);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWerkzeugUuid() {
      return (String) arguments.get("werkzeugUuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowActions() {
      // Unboxes the stored Boolean, which is always present, so this cannot fail on a null.
      return (boolean) arguments.get("showActions");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBestandteil() {
      return (boolean) arguments.get("isBestandteil");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenWerkzeugDetails that = (OpenWerkzeugDetails) object;
      if (arguments.containsKey("werkzeugUuid") != that.arguments.containsKey("werkzeugUuid")) {
        return false;
      }
      if (getWerkzeugUuid() != null ? !getWerkzeugUuid().equals(that.getWerkzeugUuid()) : that.getWerkzeugUuid() != null) {
        return false;
      }
      if (arguments.containsKey("showActions") != that.arguments.containsKey("showActions")) {
        return false;
      }
      if (getShowActions() != that.getShowActions()) {
        return false;
      }
      if (arguments.containsKey("isBestandteil") != that.arguments.containsKey("isBestandteil")) {
        return false;
      }
      if (getIsBestandteil() != that.getIsBestandteil()) {
        return false;
      }
      // The getClass check already ensures the same class, so both sides return the same action id
      // here. In practice, equality rests on the three stored values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with werkzeugUuid hashing to 2, showActions false and isBestandteil true, the
      // result goes 1, 33, 1023, 31714, and then the action id is added to 31714 * 31 = 983134.
      // Overflow wraps silently.
      int result = 1;
      result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
      result = 31 * result + (getShowActions() ? 1 : 0);
      result = 31 * result + (getIsBestandteil() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenWerkzeugDetails(actionId=" + getActionId() + "){"
          + "werkzeugUuid=" + getWerkzeugUuid()
          + ", showActions=" + getShowActions()
          + ", isBestandteil=" + getIsBestandteil()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openWerkzeugDetails;
    }
  }

  @SuppressWarnings("unchecked")
  public static class OpenWartungsDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The id is stored before ausgabeUuid is checked. A failing check still throws out of the
     * constructor, so no half-filled instance ever reaches a caller.
     */
    private OpenWartungsDetails(@NonNull String werkzeugUuid, @NonNull String ausgabeUuid) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ausgabeUuid", ausgabeUuid);
    }

    @NonNull
    public OpenWartungsDetails setWerkzeugUuid(@NonNull String werkzeugUuid) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      return this;
    }

    @NonNull
    public OpenWartungsDetails setAusgabeUuid(@NonNull String ausgabeUuid) {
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
      // Each id is written only if its key exists. Both keys are always present here, so the
      // Bundle always gets two strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("werkzeugUuid")) {
        String werkzeugUuid = (String) arguments.get("werkzeugUuid");
        __result.putString("werkzeugUuid", werkzeugUuid);
      }
      if (arguments.containsKey("ausgabeUuid")) {
        String ausgabeUuid = (String) arguments.get("ausgabeUuid");
        __result.putString("ausgabeUuid", ausgabeUuid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWerkzeugUuid() {
      return (String) arguments.get("werkzeugUuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAusgabeUuid() {
      return (String) arguments.get("ausgabeUuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenWartungsDetails that = (OpenWartungsDetails) object;
      if (arguments.containsKey("werkzeugUuid") != that.arguments.containsKey("werkzeugUuid")) {
        return false;
      }
      // The null-safe form treats two null ids as equal and never calls equals on null.
      if (getWerkzeugUuid() != null ? !getWerkzeugUuid().equals(that.getWerkzeugUuid()) : that.getWerkzeugUuid() != null) {
        return false;
      }
      if (arguments.containsKey("ausgabeUuid") != that.arguments.containsKey("ausgabeUuid")) {
        return false;
      }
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
      // For ids hashing to 3 and 4, the result goes 1, 34, 34 * 31 + 4 = 1058, and then the action
      // id is added to 1058 * 31 = 32798.
      result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
      result = 31 * result + (getAusgabeUuid() != null ? getAusgabeUuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenWartungsDetails(actionId=" + getActionId() + "){"
          + "werkzeugUuid=" + getWerkzeugUuid()
          + ", ausgabeUuid=" + getAusgabeUuid()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph; the navigation call uses it to pick the
      // destination that receives the Bundle.
      return R.id.openWartungsDetails;
    }
  }
}
