/*
 * Gives access to Ausgabe records by forwarding to the injected AusgabenDao. Lists meant for
 * observation come back as LiveData, the latest Ausgabe of one Werkzeug comes back as a Flow, and
 * batch lookups come back as plain lists. The suspend and blocking variants build on that Flow by
 * taking its first emitted value. Lookups over many Werkzeug UUIDs split the input into chunks of
 * 200 and join the per-chunk DAO results into one list.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.bradetor.mobil.commons.sync.changesets.database.repository.BaseRepository
import de.bradetor.mobil.werkzeug.database.dao.AusgabenDao
import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class AusgabeRepository @Inject constructor(
    val ausgabenDao: AusgabenDao
) : BaseRepository<Ausgabe>(ausgabenDao, Ausgabe::class) {

    fun getAll() : LiveData<List<Ausgabe>> =
            ausgabenDao.getAll()

    fun getAllAusgabenForWerkzeug(werkzeugUuid: String) : LiveData<List<Ausgabe>> =
            ausgabenDao.getAllAusgabenForWerkzeug(werkzeugUuid)

    /**
     * Blockierende Variante von [getLastWerkzeugAusgabeForWerkzeugSuspend] zum Ausführen außerhalb
     * einer Kotlin-Koroutine
     */
    fun getLastWerkzeugAusgabeForWerkzeugBlocking(werkzeugUuid: String) : Ausgabe? =
        runBlocking { getLastWerkzeugAusgabeForWerkzeugSuspend(werkzeugUuid) }

    /**
     * Collects only the first value the DAO Flow emits and then stops, so later changes to that
     * Ausgabe are not seen by the caller.
     */
    suspend fun getLastWerkzeugAusgabeForWerkzeugSuspend(werkzeugUuid: String) : Ausgabe? =
        getLastWerkzeugAusgabeForWerkzeug(werkzeugUuid).first()

    fun getLastWerkzeugAusgabeForWerkzeug(werkzeugUuid: String) : Flow<Ausgabe> =
        ausgabenDao.getLastWerkzeugAusgabeForWerkzeug(werkzeugUuid)

    fun getLastWerkzeugAusgabeForWerkzeuge(werkzeugUuids: List<String>) : List<Ausgabe> {
        val chunkedResults = mutableListOf<Ausgabe>()
        // Queries in batches of 200 UUIDs and appends results in chunk order. For example, 450
        // UUIDs make three DAO calls with 200, 200 and 50 UUIDs, and an empty list makes no DAO
        // call and returns an empty list.
        werkzeugUuids.chunked(200).forEach { chunkedWerkzeugUuids ->
            chunkedResults += ausgabenDao.getLastWerkzeugAusgabeForWerkzeuge(chunkedWerkzeugUuids)
        }
        return chunkedResults
    }

    fun getLastAusgabeForAllWerkzeuge() : LiveData<List<Ausgabe>> =
            ausgabenDao.getLastAusgabeForAllWerkzeuge()

    fun getReservierungenForTodayForAllWerkzeuge() : LiveData<List<Ausgabe>> =
            ausgabenDao.getReservierungenForTodayForAllWerkzeuge()


    fun getListBlocking(ausgabenUuids: List<String>) : List<Ausgabe> =
        ausgabenDao.getListBlocking(ausgabenUuids)

    fun getReservierungenForTodayForWerkzeuge(werkzeugUuids: List<String>) : List<Ausgabe> =
        mutableListOf<Ausgabe>().apply {
            // Uses the same 200-UUID batching as getLastWerkzeugAusgabeForWerkzeuge, filling a
            // fresh list inside apply.
            werkzeugUuids.chunked(200).forEach {
                addAll(ausgabenDao.getReservierungenForTodayForWerkzeuge(it))
            }
        }
}
