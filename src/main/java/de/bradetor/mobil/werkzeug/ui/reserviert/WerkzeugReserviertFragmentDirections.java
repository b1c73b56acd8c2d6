/*
 * Describes one navigation action, openDetails, that carries a werkzeugUuid string plus the
 * showActions and isBestandteil flags. The static factory builds an OpenDetails that keeps these
 * values in a private map. Chained setters change the map in place. When navigation runs,
 * getArguments copies the values into a new Bundle under the same keys, and getActionId names the
 * action to follow.
 */
package de.bradetor.mobil.werkzeug.ui.reserviert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;

import java.util.HashMap;

public class WerkzeugReserviertFragmentDirections {
  private WerkzeugReserviertFragmentDirections() {
  }

  /**
   * A null werkzeugUuid is rejected by the constructor with IllegalArgumentException, so a bad id
   * fails here at creation rather than later during navigation.
   */
  public static OpenDetails openDetails(@NonNull String werkzeugUuid, boolean showActions,
      boolean isBestandteil) {
    return new OpenDetails(werkzeugUuid, showActions, isBestandteil);
  }

  @SuppressWarnings("unchecked")
  public static class OpenDetails implements NavDirections {
    /**
     * Raw map from argument name to value, with the flags stored as boxed Booleans. The
     * constructor fills all three keys and no code removes one, so every containsKey check in this
     * class is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    private OpenDetails(@NonNull String werkzeugUuid, boolean showActions, boolean isBestandteil) {
      // The @NonNull annotation is not enforced at runtime. This explicit check is what keeps a
      // null id out of the map and the Bundle.
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      this.arguments.put("showActions", showActions);
      this.arguments.put("isBestandteil", isBestandteil);
    }

    @NonNull
    public OpenDetails setWerkzeugUuid(@NonNull String werkzeugUuid) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      return this;
    }

    @NonNull
    public OpenDetails setShowActions(boolean showActions) {
      this.arguments.put("showActions", showActions);
      return this;
    }

    @NonNull
    public OpenDetails setIsBestandteil(boolean isBestandteil) {
      this.arguments.put("isBestandteil", isBestandteil);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call. Editing the returned Bundle does not change this
      // object, and later setter calls do not reach a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("werkzeugUuid")) {
        String werkzeugUuid = (String) arguments.get("werkzeugUuid");
        __result.putString("werkzeugUuid", werkzeugUuid);
      }
      if (arguments.containsKey("showActions")) {
        // The cast unboxes the stored Boolean. It cannot meet null, because the key is always
        // filled from a primitive parameter.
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
      return (boolean) arguments.get("showActions");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBestandteil() {
      return (boolean) arguments.get("isBestandteil");
    }

    /**
     * Two instances are equal when they have the same key presence, equal id strings, equal flags
     * and the same action id. The getClass check keeps other action types from ever matching.
     */
    @Override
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with a werkzeugUuid hashing to 2, showActions true and isBestandteil false, the
      // result goes 1, 33, 1024, 31744, and then the action id is added to 31744 * 31 = 984064.
      // Large hashes wrap silently in int arithmetic.
      int result = 1;
      result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
      result = 31 * result + (getShowActions() ? 1 : 0);
      result = 31 * result + (getIsBestandteil() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDetails(actionId=" + getActionId() + "){"
          + "werkzeugUuid=" + getWerkzeugUuid()
          + ", showActions=" + getShowActions()
          + ", isBestandteil=" + getIsBestandteil()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation action id, which also takes part in equals, hashCode and toString.
      return R.id.openDetails;
    }
  }
}
