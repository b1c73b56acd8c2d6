/*
 * Carries the single scanCode string for the WerkzeugScan fragment and converts it between a
 * Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle read the
 * value and throw IllegalArgumentException when the key is absent; toBundle and toSavedStateHandle
 * write it back under the same key. The nested Builder keeps its own map and copies it into a new
 * instance on build, so later builder changes do not reach an instance already built.
 */
package de.bradetor.mobil.werkzeug.ui.scan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WerkzeugScanFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. scanCode may be mapped to null, which is distinct from the
   * key being absent.
   */
  private final HashMap arguments = new HashMap();

  private WerkzeugScanFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the passed map, which keeps a built instance separate
   * from its Builder.
   */
  private WerkzeugScanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WerkzeugScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WerkzeugScanFragmentArgs __result = new WerkzeugScanFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, so values are read with this
    // app's classes.
    bundle.setClassLoader(WerkzeugScanFragmentArgs.class.getClassLoader());
    // Only the key's presence is required. A key mapped to null gives a null scanCode, since this
    // argument is not marked non-null.
    if (bundle.containsKey("scanCode")) {
      String scanCode;
      scanCode = bundle.getString("scanCode");
      __result.arguments.put("scanCode", scanCode);
    } else {
      throw new IllegalArgumentException("Required argument \"scanCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WerkzeugScanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WerkzeugScanFragmentArgs __result = new WerkzeugScanFragmentArgs();
    if (savedStateHandle.contains("scanCode")) {
      String scanCode;
      scanCode = savedStateHandle.get("scanCode");
      __result.arguments.put("scanCode", scanCode);
    } else {
      throw new IllegalArgumentException("Required argument \"scanCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScanCode() {
    return (String) arguments.get("scanCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skips the key only when it is absent. A null value is still written, so a round trip through
    // fromBundle keeps a present but null code accepted.
    if (arguments.containsKey("scanCode")) {
      String scanCode = (String) arguments.get("scanCode");
      __result.putString("scanCode", scanCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("scanCode")) {
      String scanCode = (String) arguments.get("scanCode");
      __result.set("scanCode", scanCode);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WerkzeugScanFragmentArgs that = (WerkzeugScanFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key would differ from one holding
    // a null code, even though both getters return null.
    if (arguments.containsKey("scanCode") != that.arguments.containsKey("scanCode")) {
      return false;
    }
    if (getScanCode() != null ? !getScanCode().equals(that.getScanCode()) : that.getScanCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a scanCode whose hashCode is 5 the result is 31 * 1 + 5 = 36; a null code gives 31.
    result = 31 * result + (getScanCode() != null ? getScanCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WerkzeugScanFragmentArgs{"
        + "scanCode=" + getScanCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so setScanCode on this builder leaves
     * the original unchanged.
     */
    public Builder(WerkzeugScanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String scanCode) {
      this.arguments.put("scanCode", scanCode);
    }

    @NonNull
    public WerkzeugScanFragmentArgs build() {
      WerkzeugScanFragmentArgs result = new WerkzeugScanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScanCode(String scanCode) {
      this.arguments.put("scanCode", scanCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getScanCode() {
      return (String) arguments.get("scanCode");
    }
  }
}
