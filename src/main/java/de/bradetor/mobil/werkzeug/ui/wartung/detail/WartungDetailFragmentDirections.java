/*
 * Builds the navigation request for the action R.id.openChecklist, carrying werkzeugUuid and
 * checklistUuid. Because OpenChecklist's constructor is private, outside code gets one only
 * through openChecklist, and may then replace either value with the setters before the navigation
 * framework reads getActionId and getArguments. getArguments writes the same two keys that
 * WartungChecklisteFragmentArgs.fromBundle requires.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.bradetor.mobil.werkzeug.R;

import java.util.HashMap;

public class WartungDetailFragmentDirections {
    private WartungDetailFragmentDirections() {
    }

    @NonNull
    public static OpenChecklist openChecklist(@NonNull String werkzeugUuid, @NonNull String checklistUuid) {
        return new OpenChecklist(werkzeugUuid, checklistUuid);
    }

    public static class OpenChecklist implements NavDirections {
        /**
         * Changed in place by the setters, so getArguments and equals always see the latest
         * values.
         */
        private final HashMap arguments;

        private OpenChecklist(@NonNull String werkzeugUuid, @NonNull String checklistUuid) {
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
        public OpenChecklist setWerkzeugUuid(@NonNull String werkzeugUuid) {
            if (werkzeugUuid != null) {
                this.arguments.put("werkzeugUuid", werkzeugUuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"werkzeugUuid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public OpenChecklist setChecklistUuid(@NonNull String checklistUuid) {
            if (checklistUuid != null) {
                this.arguments.put("checklistUuid", checklistUuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"checklistUuid\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("werkzeugUuid")) {
                bundle.putString("werkzeugUuid", (String) this.arguments.get("werkzeugUuid"));
            }
            if (this.arguments.containsKey("checklistUuid")) {
                bundle.putString("checklistUuid", (String) this.arguments.get("checklistUuid"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.openChecklist;
        }

        @NonNull
        public String getWerkzeugUuid() {
            return (String) this.arguments.get("werkzeugUuid");
        }

        @NonNull
        public String getChecklistUuid() {
            return (String) this.arguments.get("checklistUuid");
        }

        /**
         * Compares presence and value of each argument, with null matching only null, and then the
         * action ID.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenChecklist openChecklist = (OpenChecklist) obj;
            if (this.arguments.containsKey("werkzeugUuid") != openChecklist.arguments.containsKey("werkzeugUuid")) {
                return false;
            }
            if (getWerkzeugUuid() == null ? openChecklist.getWerkzeugUuid() != null : !getWerkzeugUuid().equals(openChecklist.getWerkzeugUuid())) {
                return false;
            }
            if (this.arguments.containsKey("checklistUuid") != openChecklist.arguments.containsKey("checklistUuid")) {
                return false;
            }
            if (getChecklistUuid() == null ? openChecklist.getChecklistUuid() != null : !getChecklistUuid().equals(openChecklist.getChecklistUuid())) {
                return false;
            }
            return getActionId() == openChecklist.getActionId();
        }

        /**
         * Same seed as the argument classes, then times 31 plus the action ID, with int overflow
         * wrapping: hashes 5 and 7 give 1123 * 31 + actionId = 34813 + actionId.
         */
        public int hashCode() {
            int hashCode = 0;
            int hashCode2 = ((getWerkzeugUuid() != null ? getWerkzeugUuid().hashCode() : 0) + 31) * 31;
            if (getChecklistUuid() != null) {
                hashCode = getChecklistUuid().hashCode();
            }
            return ((hashCode2 + hashCode) * 31) + getActionId();
        }

        public String toString() {
            return "OpenChecklist(actionId=" + getActionId() + "){werkzeugUuid=" + getWerkzeugUuid() + ", checklistUuid=" + getChecklistUuid() + "}";
        }
    }
}
