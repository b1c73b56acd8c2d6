/*
 * Carries the two string arguments a checklist screen needs, werkzeugUuid and checklistUuid, in
 * one map keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which
 * both reject a missing or null value, or from the nested Builder. toBundle and toSavedStateHandle
 * write the same keys back out, so reading their output gives an equal object. No method of the
 * outer class changes the map after construction, so getters, equals, hashCode and toString all
 * read a fixed set of values.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.checkliste;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WartungChecklisteFragmentArgs implements NavArgs {
    /**
     * Keys double as the Bundle and SavedStateHandle keys; the map is raw, so every read casts the
     * value back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; only fromBundle and fromSavedStateHandle use it, and each fills both keys or
     * throws before returning.
     */
    private WartungChecklisteFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so setter calls made on that Builder afterwards do not reach an
     * instance already built.
     */
    private WartungChecklisteFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static WartungChecklisteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WartungChecklisteFragmentArgs wartungChecklisteFragmentArgs = new WartungChecklisteFragmentArgs();
        // Set before any read so that unparcelling the bundle resolves classes through this
        // class's loader.
        bundle.setClassLoader(WartungChecklisteFragmentArgs.class.getClassLoader());
        // werkzeugUuid is checked before checklistUuid, so when both are absent the exception
        // names werkzeugUuid.
        if (bundle.containsKey("werkzeugUuid")) {
            // getString also returns null when the key holds a non-String value, so that case is
            // rejected here with the null-value message.
            String werkzeugUuid = bundle.getString("werkzeugUuid");
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            wartungChecklisteFragmentArgs.arguments.put("werkzeugUuid", werkzeugUuid);
        } else {
            throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("checklistUuid")) {
            String checklistUuid = bundle.getString("checklistUuid");
            if (checklistUuid == null) {
                throw new IllegalArgumentException("Argument \"checklistUuid\" is marked as non-null but was passed a null value.");
            }
            wartungChecklisteFragmentArgs.arguments.put("checklistUuid", checklistUuid);
            return wartungChecklisteFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"checklistUuid\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static WartungChecklisteFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WartungChecklisteFragmentArgs wartungChecklisteFragmentArgs = new WartungChecklisteFragmentArgs();
        if (savedStateHandle.contains("werkzeugUuid")) {
            // The cast applies to whatever is stored, so a non-String under this key fails with
            // ClassCastException instead of IllegalArgumentException.
            String werkzeugUuid = (String) savedStateHandle.get("werkzeugUuid");
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            wartungChecklisteFragmentArgs.arguments.put("werkzeugUuid", werkzeugUuid);
        } else {
            throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("checklistUuid")) {
            String checklistUuid = (String) savedStateHandle.get("checklistUuid");
            if (checklistUuid == null) {
                throw new IllegalArgumentException("Argument \"checklistUuid\" is marked as non-null but was passed a null value.");
            }
            wartungChecklisteFragmentArgs.arguments.put("checklistUuid", checklistUuid);
            return wartungChecklisteFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"checklistUuid\" is missing and does not have an android:defaultValue");
    }

    /**
     * Every factory and Builder path shown stores a non-null value under this key or throws, so
     * instances made that way return a value here.
     */
    @NonNull
    public String getWerkzeugUuid() {
        return (String) this.arguments.get("werkzeugUuid");
    }

    @NonNull
    public String getChecklistUuid() {
        return (String) this.arguments.get("checklistUuid");
    }

    /**
     * Writes only the keys that are present; with both set, fromBundle on the result yields an
     * instance equal to this one.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("werkzeugUuid")) {
            bundle.putString("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
        }
        if (this.arguments.containsKey("checklistUuid")) {
            bundle.putString("checklistUuid", (String) this.arguments.get("checklistUuid"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, so fromSavedStateHandle on the result restores an equal instance.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("werkzeugUuid")) {
            savedStateHandle.set("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
        }
        if (this.arguments.containsKey("checklistUuid")) {
            savedStateHandle.set("checklistUuid", (String) this.arguments.get("checklistUuid"));
        }
        return savedStateHandle;
    }

    /**
     * Equal when the same keys are present and each value matches; a key absent in both, or null
     * in both, counts as matching.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WartungChecklisteFragmentArgs wartungChecklisteFragmentArgs = (WartungChecklisteFragmentArgs) obj;
        if (this.arguments.containsKey("werkzeugUuid") != wartungChecklisteFragmentArgs.arguments.containsKey("werkzeugUuid")) {
            return false;
        }
        if (getWerkzeugUuid() == null ? wartungChecklisteFragmentArgs.getWerkzeugUuid() != null : !getWerkzeugUuid().equals(wartungChecklisteFragmentArgs.getWerkzeugUuid())) {
            return false;
        }
        if (this.arguments.containsKey("checklistUuid") != wartungChecklisteFragmentArgs.arguments.containsKey("checklistUuid")) {
            return false;
        }
        return getChecklistUuid() == null ? wartungChecklisteFragmentArgs.getChecklistUuid() == null : getChecklistUuid().equals(wartungChecklisteFragmentArgs.getChecklistUuid());
    }

    /**
     * Seeds with 31 and folds in werkzeugUuid, then checklistUuid, with null counting as 0: if
     * they hash to 5 and 7, the result is (5 + 31) * 31 + 7 = 1123. It uses the same two values as
     * equals, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2 = ((getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0) + 31) * 31;
        if (getChecklistUuid() != null) {
            hashCode = getChecklistUuid().hashCode();
        }
        return hashCode2 + hashCode;
    }

    public String toString() {
        return "WartungChecklisteFragmentArgs{werkzeugUuid=" + getWerkzeugUuid() + ", checklistUuid=" + getChecklistUuid() + "}";
    }

    /**
     * Makes new instances from two values or from a copy of existing arguments, letting single
     * values be replaced before build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setters on this Builder leave the source instance unchanged.
         */
        public Builder(@NonNull WartungChecklisteFragmentArgs wartungChecklisteFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(wartungChecklisteFragmentArgs.arguments);
        }

        public Builder(@NonNull String werkzeugUuid, @NonNull String checklistUuid) {
            this.arguments = new HashMap();
            if (werkzeugUuid != null) {
                this.arguments.put("werkzeugUuid", werkzeugUuid);
                if (checklistUuid != null) {
                    this.arguments.put("checklistUuid", checklistUuid);
                    return;
                }
                throw new IllegalArgumentException("Argument \"checklistUuid\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public WartungChecklisteFragmentArgs build() {
            return new WartungChecklisteFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setWerkzeugUuid(@NonNull String werkzeugUuid) {
            if (werkzeugUuid != null) {
                this.arguments.put("werkzeugUuid", werkzeugUuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setChecklistUuid(@NonNull String checklistUuid) {
            if (checklistUuid != null) {
                this.arguments.put("checklistUuid", checklistUuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"checklistUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getWerkzeugUuid() {
            return (String) this.arguments.get("werkzeugUuid");
        }

        @NonNull
        public String getChecklistUuid() {
            return (String) this.arguments.get("checklistUuid");
        }
    }
}
