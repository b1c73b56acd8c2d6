/*
 * Distinguishes created, updated and deleted records in a change.
 */
package de.bradetor.mobil.commons.sync.changesets;

public enum ChangeType {
    NEW, UPDATE, DELETE;
}
