/*
 * Builds the navigation action from the booking screen whose action id is R.id.openDetails. The
 * static openDetails factory creates an OpenDetails that keeps a non-null werkzeugUuid and two
 * flags in a HashMap. Chained setters can change these values later. getArguments turns the map
 * into the Bundle that the navigation framework hands to the destination.
 */
package de.bradetor.mobil.werkzeug.ui.buchung;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;

import java.util.HashMap;

public class WerkzeugbuchungFragmentDirections {

    public static class OpenDetails implements NavDirections {
        private final HashMap arguments;

        /**
         * Rejects null the same way the constructor does, so werkzeugUuid stays non-null for the
         * whole life of the object.
         */
        public OpenDetails setWerkzeugUuid(String werkzeugUuid) {
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("werkzeugUuid", werkzeugUuid);
            return this;
        }

        public OpenDetails setIsBestandteil(boolean isBestandteil) {
            this.arguments.put("isBestandteil", Boolean.valueOf(isBestandteil));
            return this;
        }

        public OpenDetails setShowActions(boolean showActions) {
            this.arguments.put("showActions", Boolean.valueOf(showActions));
            return this;
        }

        /**
         * Only keys present in the map are copied, but the constructor sets all three and nothing
         * removes them, so each one appears.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("werkzeugUuid")) {
                __result.putString("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
            }
            if (this.arguments.containsKey("isBestandteil")) {
                __result.putBoolean("isBestandteil", ((Boolean) this.arguments.get("isBestandteil")).booleanValue());
            }
            if (this.arguments.containsKey("showActions")) {
                __result.putBoolean("showActions", ((Boolean) this.arguments.get("showActions")).booleanValue());
            }
            return __result;
        }

        /**
         * Private, so instances come only from openDetails. It fills every key, which the boolean
         * getters rely on, because unboxing a missing value would throw NullPointerException.
         */
        private OpenDetails(String werkzeugUuid, boolean isBestandteil, boolean showActions) {
            this.arguments = new HashMap();
            if (werkzeugUuid == null) {
                throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("werkzeugUuid", werkzeugUuid);
            this.arguments.put("isBestandteil", Boolean.valueOf(isBestandteil));
            this.arguments.put("showActions", Boolean.valueOf(showActions));
        }

        public String getWerkzeugUuid() {
            return (String) this.arguments.get("werkzeugUuid");
        }

        public boolean getIsBestandteil() {
            return ((Boolean) this.arguments.get("isBestandteil")).booleanValue();
        }

        public boolean getShowActions() {
            return ((Boolean) this.arguments.get("showActions")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenDetails that = (OpenDetails) object;
            if (this.arguments.containsKey("werkzeugUuid") != that.arguments.containsKey("werkzeugUuid")) {
                return false;
            }
            // Null-safe string comparison: two null ids count as equal, although the constructor
            // and setter never store null.
            if (getWerkzeugUuid() != null ? !getWerkzeugUuid().equals(that.getWerkzeugUuid()) : that.getWerkzeugUuid() != null) {
                return false;
            }
            if (this.arguments.containsKey("isBestandteil") != that.arguments.containsKey("isBestandteil") || getIsBestandteil() != that.getIsBestandteil() || this.arguments.containsKey("showActions") != that.arguments.containsKey("showActions") || getShowActions() != that.getShowActions()) {
                return false;
            }
            // The action id is compared last; every OpenDetails returns the same constant, so
            // after the field checks this always holds.
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Folds the fields in equals order with multiplier 31, using 1 or 0 for the flags. For
            // a uuid hash h with flags true and false it gives (((31+h)*31+1)*31+0)*31 + actionId,
            // and int overflow wraps.
            return ((((((31 + (getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0)) * 31) + (getIsBestandteil() ? 1 : 0)) * 31) + (getShowActions() ? 1 : 0)) * 31) + getActionId();
        }

        public int getActionId() {
            return R.id.openDetails;
        }

        public String toString() {
            return "OpenDetails(actionId=" + getActionId() + "){werkzeugUuid=" + getWerkzeugUuid() + ", isBestandteil=" + getIsBestandteil() + ", showActions=" + getShowActions() + "}";
        }
    }

    /**
     * Private: the class only holds the static factory and is never instantiated.
     */
    private WerkzeugbuchungFragmentDirections() {
    }

    public static OpenDetails openDetails(String werkzeugUuid, boolean isBestandteil, boolean showActions) {
        return new OpenDetails(werkzeugUuid, isBestandteil, showActions);
    }
}
