/*
 * Kinds of status notices for a catalog transfer, from progress and completion to specific failure
 * causes.
 */
package de.bradetor.mobil.commons.sync.catalog;

public enum CatalogBroadcastType {
	FINISHED, ABORTED, PROGRESS, NO_SD_CARD, BROKEN_DB_FILE, INSUFFICIENT_MEMORY, ERROR_DOWNLOAD, NO_NETWORK_CONNECTION;
}
