/*
 * Contract for one unit of work run against a SOAP connector, returning its typed result.
 */
package de.bradetor.mobil.commons.sync;

public interface SyncTask<ResultType> {
    ResultType sync(SOAPConnectorBase soapConnector);
}
