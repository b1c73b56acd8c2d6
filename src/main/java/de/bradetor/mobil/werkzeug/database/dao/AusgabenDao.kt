/*
 * Room queries over the Ausgabe table, keyed by uuid and by werkzeugUuid. The LiveData and Flow
 * variants re-run whenever Room sees the observed tables change. The Blocking and plain List
 * variants run once on the calling thread, and Room rejects the main thread for them by default.
 * The time filters compare datetime() of the stored values with datetime('now'), which SQLite
 * evaluates in UTC.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Ausgabe

import kotlinx.coroutines.flow.Flow

@Dao
interface AusgabenDao : BaseCrudDao<Ausgabe> {

    companion object {

        const val getLastWerkzeugAusgabeForWerkzeugeQuery = "\n" +
                "                        SELECT\n" +
                "                          *\n" +
                "                        FROM\n" +
                "                          Ausgabe\n" +
                "                        WHERE\n" +
                "                          werkzeugUuid in (:werkzeugUuids)\n" +
                "                          AND ausgabeTyp != 1\n" +
                "                          AND ausgabeTyp != 3\n" +
                "                    GROUP BY\n" +
                "                      werkzeugUuid\n" +
                "                    HAVING\n" +
                "                      max(datetime(ausgabeZeitpunkt))\n" +
                "                      "

        /**
         * The explicit Ausgabe column list keeps Werkzeug columns, such as its own uuid, out of
         * the result that Room maps onto Ausgabe. The INNER JOIN drops Ausgaben whose tool has no
         * Werkzeug row. A row qualifies only while now lies between ausgabeZeitpunkt and
         * ruecknahmeZeitpunkt, both ends inclusive. A NULL ruecknahmeZeitpunkt never matches,
         * because the comparison yields NULL.
         */
        const val getReservierungenForTodayForWerkzeugeQuery = """
        SELECT
               Ausgabe.uuid,
               Ausgabe.werkzeugUuid,
               Ausgabe.mitarbeiter,
               Ausgabe.ausgabeTyp,
               Ausgabe.vorgang,
               Ausgabe.ausgabeZeitpunkt,
               Ausgabe.ruecknahmeZeitpunkt,
               Ausgabe.erledigt,
               Ausgabe.ausgabeBemerkung,
               Ausgabe.ruecknahmeBemerkung,
               Ausgabe.ausgabeZustand,
               Ausgabe.ruecknahmeZustand
            FROM
               Ausgabe 
               INNER JOIN
                  Werkzeug 
                  ON Ausgabe.werkzeugUuid = Werkzeug.uuid 
            WHERE
               Werkzeug.uuid IN (:werkzeugUuids)
               AND Ausgabe.ausgabeTyp == 1
               AND datetime(Ausgabe.ausgabeZeitpunkt) <= datetime('now') 
               AND datetime(Ausgabe.ruecknahmeZeitpunkt) >= datetime('now')
        GROUP BY
           werkzeugUuid
		HAVING
               min(datetime(Ausgabe.ausgabeZeitpunkt)) AND min(datetime(Ausgabe.ruecknahmeZeitpunkt))
        """
    }

    @Query("SELECT * FROM Ausgabe WHERE uuid = :uuid ")
    override fun get(uuid: String): LiveData<Ausgabe?>

    /**
     * Duplicate uuids in the list still return each matching row only once.
     */
    @Query("SELECT * FROM Ausgabe WHERE uuid IN (:uuids)")
    fun getListBlocking(uuids: List<String>): List<Ausgabe>

    @Query("SELECT * FROM Ausgabe")
    fun getAll(): LiveData<List<Ausgabe>>

    @Query("SELECT * FROM Ausgabe WHERE werkzeugUuid = :werkzeugUuid")
    fun getAllAusgabenForWerkzeug(werkzeugUuid: String): LiveData<List<Ausgabe>>

    @Query("SELECT * FROM Ausgabe WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Ausgabe?

    @Query("SELECT * FROM Ausgabe WHERE werkzeugUuid = :werkzeugUuid ORDER BY datetime(ausgabeZeitpunkt) DESC LIMIT 1")
    fun getLastWerkzeugAusgabeForWerkzeug(werkzeugUuid: String): Flow<Ausgabe>

    /**
     * Room expands werkzeugUuids into one placeholder per element, so an empty list returns no
     * rows.
     */
    @Query(getLastWerkzeugAusgabeForWerkzeugeQuery)
    fun getLastWerkzeugAusgabeForWerkzeuge(werkzeugUuids: List<String>): List<Ausgabe>

    @Query(getReservierungenForTodayForWerkzeugeQuery)
    fun getReservierungenForTodayForWerkzeuge(werkzeugUuids: List<String>): List<Ausgabe>

    /**
     * Unlike the grouped variants, this returns every matching reservation of the tool, so
     * overlapping reservations all appear.
     */
    @Query("SELECT * FROM Ausgabe WHERE werkzeugUuid = :uuid AND ausgabeTyp == 1 AND datetime(ausgabeZeitpunkt) <= datetime('now') AND datetime(ruecknahmeZeitpunkt) >= datetime('now')")
    fun getReservierungenForTodayForWerkzeug(uuid: String): LiveData<List<Ausgabe>>

    /**
     * Same time window as the single-tool query, but grouped by werkzeugUuid, so each tool yields
     * at most one row.
     */
    @Query("SELECT * FROM Ausgabe WHERE ausgabeTyp == 1 AND datetime(ausgabeZeitpunkt) <= datetime('now') AND datetime(ruecknahmeZeitpunkt) >= datetime('now') GROUP BY werkzeugUuid HAVING min(datetime(ausgabeZeitpunkt)) AND min(datetime(ruecknahmeZeitpunkt))")
    fun getReservierungenForTodayForAllWerkzeuge(): LiveData<List<Ausgabe>>

    /**
     * Same filter and grouping as getLastWerkzeugAusgabeForWerkzeugeQuery, without the uuid
     * restriction, and observed as LiveData.
     */
    @Query("SELECT * FROM Ausgabe WHERE ausgabeTyp != 1 AND ausgabeTyp != 3 GROUP BY werkzeugUuid HAVING max(datetime(ausgabeZeitpunkt))")
    fun getLastAusgabeForAllWerkzeuge(): LiveData<List<Ausgabe>>

    /**
     * Removes the Ausgabe with this uuid and returns the removed count.
     */
    @Query("DELETE FROM Ausgabe WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
