/*
 * Supplies an array of enum values, returned as plain Objects.
 */
package de.bradetor.mobil.commons.sync.changesets;

public interface ChangeSubjectProvider {
    Object[] getEnumValues();

}
