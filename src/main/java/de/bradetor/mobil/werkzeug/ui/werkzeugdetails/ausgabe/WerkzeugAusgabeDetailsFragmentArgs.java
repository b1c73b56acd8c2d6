/*
 * Holds the single required "ausgabeUuid" string for the Ausgabe details screen and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * the key and throw IllegalArgumentException when it is missing or null, so every instance they
 * return carries a non-null value. toBundle and toSavedStateHandle write that value back under the
 * same key. The Builder starts either from a value or from an existing instance, and build
 * produces a new instance. Values live in a private map keyed by argument name and pass between
 * objects only by copying.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WerkzeugAusgabeDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "ausgabeUuid" is the only key that any path here stores.
   */
  private final HashMap arguments = new HashMap();

  private WerkzeugAusgabeDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WerkzeugAusgabeDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static WerkzeugAusgabeDetailsFragmentArgs fromBundle(Bundle bundle) {
    WerkzeugAusgabeDetailsFragmentArgs __args = new WerkzeugAusgabeDetailsFragmentArgs();
    // The class loader is set before any value is read, so that unparcelling resolves classes
    // through this class's loader.
    bundle.setClassLoader(WerkzeugAusgabeDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value both end in an exception; there is no default
    // value to fall back on.
    if (bundle.containsKey("ausgabeUuid")) {
      String ausgabeUuid;
      ausgabeUuid = bundle.getString("ausgabeUuid");
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("ausgabeUuid", ausgabeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"ausgabeUuid\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @NonNull
  public static WerkzeugAusgabeDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WerkzeugAusgabeDetailsFragmentArgs __args = new WerkzeugAusgabeDetailsFragmentArgs();
    // Same rules as fromBundle: the key must be present and its value non-null.
    if (savedStateHandle.contains("ausgabeUuid")) {
      String ausgabeUuid;
      ausgabeUuid = savedStateHandle.get("ausgabeUuid");
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("ausgabeUuid", ausgabeUuid);
    } else {
      throw new IllegalArgumentException("Required argument \"ausgabeUuid\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public String getAusgabeUuid() {
    return (String) arguments.get("ausgabeUuid");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores the key, so this check never skips the write in practice;
    // toSavedStateHandle behaves the same way.
    if (arguments.containsKey("ausgabeUuid")) {
      String ausgabeUuid = (String) arguments.get("ausgabeUuid");
      __result.putString("ausgabeUuid", ausgabeUuid);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ausgabeUuid")) {
      String ausgabeUuid = (String) arguments.get("ausgabeUuid");
      __result.set("ausgabeUuid", ausgabeUuid);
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
    WerkzeugAusgabeDetailsFragmentArgs that = (WerkzeugAusgabeDetailsFragmentArgs) object;
    // Two instances are equal when both hold the key and their UUID strings are equal.
    if (arguments.containsKey("ausgabeUuid") != that.arguments.containsKey("ausgabeUuid")) {
      return false;
    }
    if (getAusgabeUuid() != null ? !getAusgabeUuid().equals(that.getAusgabeUuid()) : that.getAusgabeUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 plus the string's hash; for example, UUID "a" gives 31 + 97 = 128.
    result = 31 * result + (getAusgabeUuid() != null ? getAusgabeUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WerkzeugAusgabeDetailsFragmentArgs{"
        + "ausgabeUuid=" + getAusgabeUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so calling setAusgabeUuid on this builder leaves the original
     * instance unchanged.
     */
    public Builder(WerkzeugAusgabeDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String ausgabeUuid) {
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ausgabeUuid", ausgabeUuid);
    }

    @NonNull
    public WerkzeugAusgabeDetailsFragmentArgs build() {
      WerkzeugAusgabeDetailsFragmentArgs result = new WerkzeugAusgabeDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAusgabeUuid(@NonNull String ausgabeUuid) {
      if (ausgabeUuid == null) {
        throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ausgabeUuid", ausgabeUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAusgabeUuid() {
      return (String) arguments.get("ausgabeUuid");
    }
  }
}
