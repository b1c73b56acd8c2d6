/*
 * Records breadcrumbs and handled exceptions for crash reporting.
 */
package de.bradetor.mobil.commons.utils;

public interface CrashManager {

    public void leaveBreadcrumb(String breadcrumb);

    public void saveManagedException(Throwable throwable);

}
