/*
 * Buffers incoming Change rows, writes them to the repository on flush, and records a sync
 * timestamp in private shared preferences. One success flag is shared by addChange, flush and
 * finish and is never set back to true, so after any failure later flush or finish calls neither
 * store a timestamp nor clear the buffer.
 */
package de.bradetor.mobil.commons.sync.changesets

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import de.bradetor.mobil.commons.sync.changesets.database.Change

import javax.inject.Inject

open class GetChangesetService @Inject constructor(context: Application,
                                                 private val repository: ChangesetRepository) {
    companion object {
        const val LAST_TIMESTAMP = "lastTimestamp"
    }

    /**
     * The preference file is named after the runtime class, so a subclass uses its own file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(javaClass.name, Context.MODE_PRIVATE)
    private val changeBuffer = ArrayList<Change>()
    private var success = true

    open fun resetTimestamp() {
        prefs.edit().remove(LAST_TIMESTAMP).apply()
    }

    fun clearAllData() {
        resetTimestamp()
        changeBuffer.clear()
        repository.deleteAllBlocking()
    }

    /**
     * Returns 0 when no timestamp was stored or after resetTimestamp.
     */
    val lastTimestamp get() = prefs.getLong(LAST_TIMESTAMP, 0L)

    open fun addChange(change: Change): Boolean {
        if (!changeBuffer.add(change)) {
            success = false
            return false
        }
        return true
    }

    open fun flush(now:Long): Boolean {
        // Flush succeeds only if the insert returns one id per buffered change, e.g. 10 buffered
        // but 9 ids marks the service failed and keeps all 10 buffered.
        val savedChanges = repository.saveList(changeBuffer)?.size
        if (savedChanges != changeBuffer.size) {
            success = false
        }

        if (success) {
            prefs.edit().putLong(LAST_TIMESTAMP, now).apply()
        }

        if (success) {
            changeBuffer.clear()
        }

        return success
    }

    /**
     * Stores the timestamp without writing the buffer, so buffered changes must be flushed first.
     */
    open fun finish(now: Long): Boolean {
        if (success) {
            prefs.edit().putLong(LAST_TIMESTAMP, now).apply()
        }

        return success
    }
}
