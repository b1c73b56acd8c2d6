/*
 * Holds the werkzeugUuid and ausgabeUuid arguments for a maintenance detail screen, stored in one
 * map under their argument names. fromBundle and fromSavedStateHandle read both keys, throwing if
 * either is missing or null; the nested Builder makes instances from two values or from a copy of
 * existing ones. toBundle and toSavedStateHandle write the same keys, so their output reads back
 * into an equal instance. The outer class never alters its map after construction, so equals,
 * hashCode and toString see stable values.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WartungDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to String value; each getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; used only by the two static readers, which fill both keys or throw.
     */
    private WartungDetailFragmentArgs() {
    }

    /**
     * The Builder's map is copied here, so the built instance is not affected by later Builder
     * setters.
     */
    private WartungDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static WartungDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WartungDetailFragmentArgs wartungDetailFragmentArgs = new WartungDetailFragmentArgs();
        // Set ahead of the reads so that unparcelling the bundle uses this class's loader.
        bundle.setClassLoader(WartungDetailFragmentArgs.class.getClassLoader());
        // werkzeugUuid is validated first; if both keys are missing, the exception reports
        // werkzeugUuid.
        if (bundle.containsKey("werkzeugUuid")) {
            // A key holding a non-String value also reads back as null from getString and is
            // rejected with the null-value message.
            String werkzeugUuid = bundle.getString("werkzeugUuid");
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            wartungDetailFragmentArgs.arguments.put("werkzeugUuid", werkzeugUuid);
        } else {
            throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ausgabeUuid")) {
            String ausgabeUuid = bundle.getString("ausgabeUuid");
            if (ausgabeUuid == null) {
                throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
            }
            wartungDetailFragmentArgs.arguments.put("ausgabeUuid", ausgabeUuid);
            return wartungDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"ausgabeUuid\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static WartungDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WartungDetailFragmentArgs wartungDetailFragmentArgs = new WartungDetailFragmentArgs();
        if (savedStateHandle.contains("werkzeugUuid")) {
            // Casting the stored value means a non-String under this key throws
            // ClassCastException, not IllegalArgumentException.
            String werkzeugUuid = (String) savedStateHandle.get("werkzeugUuid");
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            wartungDetailFragmentArgs.arguments.put("werkzeugUuid", werkzeugUuid);
        } else {
            throw new IllegalArgumentException("Required argument \"werkzeugUuid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ausgabeUuid")) {
            String ausgabeUuid = (String) savedStateHandle.get("ausgabeUuid");
            if (ausgabeUuid == null) {
                throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
            }
            wartungDetailFragmentArgs.arguments.put("ausgabeUuid", ausgabeUuid);
            return wartungDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"ausgabeUuid\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each factory and Builder path shown stores a non-null value here or throws, so such
     * instances return a value.
     */
    @NonNull
    public String getWerkzeugUuid() {
        return (String) this.arguments.get("werkzeugUuid");
    }

    @NonNull
    public String getAusgabeUuid() {
        return (String) this.arguments.get("ausgabeUuid");
    }

    /**
     * Only present keys are written; with both present, fromBundle on this Bundle gives back an
     * equal instance.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("werkzeugUuid")) {
            bundle.putString("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
        }
        if (this.arguments.containsKey("ausgabeUuid")) {
            bundle.putString("ausgabeUuid", (String) this.arguments.get("ausgabeUuid"));
        }
        return bundle;
    }

    /**
     * Same keys as toBundle, so fromSavedStateHandle on the result restores an equal instance.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("werkzeugUuid")) {
            savedStateHandle.set("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
        }
        if (this.arguments.containsKey("ausgabeUuid")) {
            savedStateHandle.set("ausgabeUuid", (String) this.arguments.get("ausgabeUuid"));
        }
        return savedStateHandle;
    }

    /**
     * Requires the same keys to be present on both sides and each value to match, where null
     * matches only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WartungDetailFragmentArgs wartungDetailFragmentArgs = (WartungDetailFragmentArgs) obj;
        if (this.arguments.containsKey("werkzeugUuid") != wartungDetailFragmentArgs.arguments.containsKey("werkzeugUuid")) {
            return false;
        }
        if (getWerkzeugUuid() == null ? wartungDetailFragmentArgs.getWerkzeugUuid() != null : !getWerkzeugUuid().equals(wartungDetailFragmentArgs.getWerkzeugUuid())) {
            return false;
        }
        if (this.arguments.containsKey("ausgabeUuid") != wartungDetailFragmentArgs.arguments.containsKey("ausgabeUuid")) {
            return false;
        }
        return getAusgabeUuid() == null ? wartungDetailFragmentArgs.getAusgabeUuid() == null : getAusgabeUuid().equals(wartungDetailFragmentArgs.getAusgabeUuid());
    }

    /**
     * Seeds with 31, then adds werkzeugUuid and ausgabeUuid with null as 0: hashes 2 and 9 give (2
     * + 31) * 31 + 9 = 1032. Built from the same values equals compares, so equal instances share
     * a hash.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2 = ((getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0) + 31) * 31;
        if (getAusgabeUuid() != null) {
            hashCode = getAusgabeUuid().hashCode();
        }
        return hashCode2 + hashCode;
    }

    public String toString() {
        return "WartungDetailFragmentArgs{werkzeugUuid=" + getWerkzeugUuid() + ", ausgabeUuid=" + getAusgabeUuid() + "}";
    }

    /**
     * Lets callers make an instance from two values or start from existing arguments and replace
     * one before build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Works on a copy, so setters here never change the source instance.
         */
        public Builder(@NonNull WartungDetailFragmentArgs wartungDetailFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(wartungDetailFragmentArgs.arguments);
        }

        public Builder(@NonNull String werkzeugUuid, @NonNull String ausgabeUuid) {
            this.arguments = new HashMap();
            if (werkzeugUuid != null) {
                this.arguments.put("werkzeugUuid", werkzeugUuid);
                if (ausgabeUuid != null) {
                    this.arguments.put("ausgabeUuid", ausgabeUuid);
                    return;
                }
                throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public WartungDetailFragmentArgs build() {
            return new WartungDetailFragmentArgs(this.arguments);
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
        public Builder setAusgabeUuid(@NonNull String ausgabeUuid) {
            if (ausgabeUuid != null) {
                this.arguments.put("ausgabeUuid", ausgabeUuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ausgabeUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getWerkzeugUuid() {
            return (String) this.arguments.get("werkzeugUuid");
        }

        @NonNull
        public String getAusgabeUuid() {
            return (String) this.arguments.get("ausgabeUuid");
        }
    }
}
