/*
 * Contact sync switch whose defaults report no syncing and ignore changes.
 */
package de.bradetor.mobil.commons.utils;

public interface ContactSettings {
    default boolean isSyncingContacts() {
        return false;
    }

    default void shouldSyncContacts(boolean sync) {

    }
}
