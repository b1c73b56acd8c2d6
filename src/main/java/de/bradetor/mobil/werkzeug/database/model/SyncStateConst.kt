/*
 * Integer codes for sync states, numbered 0 (HOLD) to 5 (FAILED_IGNORED).
 */
package de.bradetor.mobil.werkzeug.database.model

object SyncStateConst
{
    const val HOLD = 0
    const val PENDING = 1
    const val SYNCING = 2
    const val SYNCED = 3
    const val FAILED = 4
    const val FAILED_IGNORED = 5
}
