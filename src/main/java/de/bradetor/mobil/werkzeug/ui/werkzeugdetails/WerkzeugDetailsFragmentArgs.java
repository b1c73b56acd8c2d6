/*
 * Holds the three arguments of a details screen: a non-null werkzeugUuid string and the booleans
 * isBestandteil and showActions, kept in a private map keyed by their argument names. fromBundle
 * and fromSavedStateHandle read all three keys and throw IllegalArgumentException when a key is
 * absent or the string is null. toBundle and toSavedStateHandle write the values back under the
 * same keys, so either pair can read back what the other wrote. The nested Builder starts from an
 * existing instance or from all three values, lets each be replaced, and build() copies its map
 * into a new instance. equals, hashCode and toString all read through the getters.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WerkzeugDetailsFragmentArgs implements NavArgs {
  /**
   * Raw-typed map holding a String and two boxed Booleans; every public path to an instance fills
   * all three keys, and the getters' unboxing casts rely on that.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WerkzeugDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WerkzeugDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied the map do not
    // reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WerkzeugDetailsFragmentArgs fromBundle(Bundle bundle) {
    WerkzeugDetailsFragmentArgs __result = new WerkzeugDetailsFragmentArgs();
    // The loader is set before the first read because a Bundle unparcels its contents lazily on
    // first access.
    bundle.setClassLoader(WerkzeugDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("werkzeugUuid")) {
      String werkzeugUuid;
      werkzeugUuid = bundle.getString("werkzeugUuid");
      // containsKey has already passed, so null here means a stored null value, which gets its own
      // message distinct from the missing-key case.
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("werkzeugUuid", werkzeugUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isBestandteil")) {
      boolean isBestandteil;
      // A key present with a non-boolean value reads as false rather than failing, since
      // getBoolean falls back to its default on a type mismatch.
      isBestandteil = bundle.getBoolean("isBestandteil");
      __result.arguments.put("isBestandteil", isBestandteil);
    } else {
      throw new IllegalArgumentException("Required argument \"isBestandteil\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showActions")) {
      boolean showActions;
      showActions = bundle.getBoolean("showActions");
      __result.arguments.put("showActions", showActions);
    } else {
      throw new IllegalArgumentException("Required argument \"showActions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static WerkzeugDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WerkzeugDetailsFragmentArgs __result = new WerkzeugDetailsFragmentArgs();
    if (savedStateHandle.contains("werkzeugUuid")) {
      String werkzeugUuid;
      werkzeugUuid = savedStateHandle.get("werkzeugUuid");
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("werkzeugUuid", werkzeugUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isBestandteil")) {
      boolean isBestandteil;
      // Unlike the bundle path, get returns a boxed value here: a stored null fails with
      // NullPointerException on unboxing, and a stored non-Boolean fails with ClassCastException.
      isBestandteil = savedStateHandle.get("isBestandteil");
      __result.arguments.put("isBestandteil", isBestandteil);
    } else {
      throw new IllegalArgumentException("Required argument \"isBestandteil\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showActions")) {
      boolean showActions;
      showActions = savedStateHandle.get("showActions");
      __result.arguments.put("showActions", showActions);
    } else {
      throw new IllegalArgumentException("Required argument \"showActions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWerkzeugUuid() {
    return (String) arguments.get("werkzeugUuid");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBestandteil() {
    // Unboxing cast; it depends on the map always holding isBestandteil, as described for the
    // field.
    return (boolean) arguments.get("isBestandteil");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowActions() {
    return (boolean) arguments.get("showActions");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances from fromBundle, fromSavedStateHandle or Builder these guards always pass, so
    // the bundle gets all three keys that fromBundle requires.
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

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle accepts its output.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("werkzeugUuid")) {
      String werkzeugUuid = (String) arguments.get("werkzeugUuid");
      __result.set("werkzeugUuid", werkzeugUuid);
    }
    if (arguments.containsKey("isBestandteil")) {
      boolean isBestandteil = (boolean) arguments.get("isBestandteil");
      __result.set("isBestandteil", isBestandteil);
    }
    if (arguments.containsKey("showActions")) {
      boolean showActions = (boolean) arguments.get("showActions");
      __result.set("showActions", showActions);
    }
    return __result;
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
    WerkzeugDetailsFragmentArgs that = (WerkzeugDetailsFragmentArgs) object;
    // Each argument is compared first by key presence and then by value, in the order
    // werkzeugUuid, isBestandteil, showActions. The first mismatch returns false.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Example: with werkzeugUuid hash h, isBestandteil true and showActions false, the steps give
    // 31+h, then 962+31h, then 29822+961h. Overflow wraps silently as int arithmetic.
    int result = 1;
    result = 31 * result + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0);
    result = 31 * result + (getIsBestandteil() ? 1 : 0);
    result = 31 * result + (getShowActions() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WerkzeugDetailsFragmentArgs{"
        + "werkzeugUuid=" + getWerkzeugUuid()
        + ", isBestandteil=" + getIsBestandteil()
        + ", showActions=" + getShowActions()
        + "}";
  }

  /**
   * Mutable counterpart used to derive changed argument sets; it has its own map, and only build()
   * produces an immutable-looking instance from it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WerkzeugDetailsFragmentArgs original) {
      // Copies the source's entries, so the Builder's setters leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String werkzeugUuid, boolean isBestandteil, boolean showActions) {
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      this.arguments.put("isBestandteil", isBestandteil);
      this.arguments.put("showActions", showActions);
    }

    @NonNull
    public WerkzeugDetailsFragmentArgs build() {
      // Each call copies the current map, so the Builder can keep being changed and reused without
      // altering instances it has already returned.
      WerkzeugDetailsFragmentArgs result = new WerkzeugDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWerkzeugUuid(@NonNull String werkzeugUuid) {
      // Rejecting null here keeps the non-null rule for werkzeugUuid in every built instance.
      if (werkzeugUuid == null) {
        throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("werkzeugUuid", werkzeugUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsBestandteil(boolean isBestandteil) {
      this.arguments.put("isBestandteil", isBestandteil);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowActions(boolean showActions) {
      this.arguments.put("showActions", showActions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWerkzeugUuid() {
      return (String) arguments.get("werkzeugUuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBestandteil() {
      // Same unboxing as the outer getter; both Builder constructors set this key, so it is always
      // present.
      return (boolean) arguments.get("isBestandteil");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowActions() {
      return (boolean) arguments.get("showActions");
    }
  }
}
