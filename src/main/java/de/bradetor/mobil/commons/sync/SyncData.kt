/*
 * Tracks one item's synchronisation state together with a bounded, timestamped text history. Each
 * state-changing method appends a log line, and fail counts retries and moves the item to FAILED
 * once the limit is reached.
 */
package de.bradetor.mobil.commons.sync

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
class SyncData(
    var state: SyncState = SyncState.HOLD,
    var retryCount: Int = 0,
    var history: String = "",
) : Parcelable {

    fun enqueue() {
        log("Enqueued")
        state = SyncState.PENDING
    }

    fun sync() {
        log("Syncing")
        state = SyncState.SYNCING
    }

    /**
     * Only a PENDING or SYNCING item counts a retry; SYNCING drops back to PENDING, and the tenth
     * counted failure sets FAILED.
     */
    fun fail(message: String) {
        if (state == SyncState.PENDING || state == SyncState.SYNCING) {
            log(message)
            if (state == SyncState.SYNCING) {
                state = SyncState.PENDING
            }
            retryCount++
            if (retryCount >= MAX_RETRIES_BEFORE_SYNC_FAILURE) {
                state = SyncState.FAILED
            }
        }
    }

    fun forceFail(message: String) {
        log(message)
        state = SyncState.FAILED
    }

    fun ignore() {
        log("Ignored")
        state = SyncState.FAILED_IGNORED
    }

    fun success() {
        log("Successfully synced")
        state = SyncState.SYNCED
    }

    /**
     * With 150 lines already stored, the oldest is dropped before appending, so history never
     * exceeds MAX_LOG_LINES lines.
     */
    fun log(message: String) {
        var list = history.lines().toMutableList()
        while (list.size + 1 > MAX_LOG_LINES) {
            list.removeAt(0)
        }
        list.add("${DateTime.now()}: $message")
        history = list.joinToString("\n")
    }
}
