/*
 * States a SyncData item moves through, set by its methods.
 */
package de.bradetor.mobil.commons.sync

enum class SyncState {
    HOLD,
    PENDING,
    SYNCING,
    SYNCED,
    FAILED,
    FAILED_IGNORED
}
