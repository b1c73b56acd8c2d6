/*
 * Room queries for Lagerort: lookups by uuid, by barcode substring and by Mandant, plus row
 * counts. Both Mandant queries go through MandantLagerortJoin, from Mandant to Lagerort and back,
 * so their results depend on the join rows as much as on Lagerort. Each query comes as LiveData or
 * as a Blocking call that returns once.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Lagerort

/**
 * DAO for Lagerort. Mandant membership is stored in MandantLagerortJoin, not in Lagerort itself.
 */
@Dao
interface LagerortDao : BaseCrudDao<Lagerort> {

    /**
     * A Lagerort linked to several of the given Mandanten appears once per matching join row,
     * because nothing removes duplicates. An empty list yields no rows.
     */
    @Query("SELECT * FROM Lagerort INNER JOIN (SELECT * FROM MandantLagerortJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Lagerort.uuid = Uuids.lagerortUuid")
    @Transaction
    fun getLagerorteForGivenMandanten(mandantUuids: List<String>) : LiveData<List<Lagerort>>

    @Query("SELECT * FROM Lagerort INNER JOIN (SELECT * FROM MandantLagerortJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Lagerort.uuid = Uuids.lagerortUuid")
    @Transaction
    fun getLagerorteForGivenMandantenBlocking(mandantUuids: List<String>) : List<Lagerort>

    @Query("SELECT * FROM Lagerort WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Lagerort?>

    @Query("SELECT * FROM Lagerort")
    fun getAll(): LiveData<List<Lagerort>>

    @Query("SELECT * FROM Lagerort")
    fun getAllBlocking(): List<Lagerort>

    @Query("SELECT * FROM Lagerort WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Lagerort?

    @Query("DELETE FROM Lagerort WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * Substring match: the barcode may occur anywhere. % and _ inside likeBarcode also act as LIKE
     * wildcards. Rows with NULL scanCodes never match.
     */
    @Query("SELECT * FROM Lagerort WHERE scanCodes LIKE '%' || :likeBarcode || '%'")
    fun getLagerorteForBarcodeBlocking(likeBarcode: String) : List<Lagerort>

    /**
     * The LiveData count re-emits whenever Lagerort changes, while the Blocking form reads it
     * once.
     */
    @Query("SELECT COUNT(*) FROM Lagerort")
    fun getLagerortCount(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM Lagerort")
    fun getLagerortCountBlocking(): Int

    /**
     * Because Lagerort is joined, no uuids come back once the Lagerort row is gone, even if join
     * rows remain.
     */
    @Query("SELECT MandantLagerortJoin.mandantUuid FROM Lagerort JOIN MandantLagerortJoin ON Lagerort.uuid = MandantLagerortJoin.lagerortUuid WHERE Lagerort.uuid = :lagerortUuid")
    fun getMandantUuids(lagerortUuid: String): LiveData<List<String>>

    @Query("SELECT MandantLagerortJoin.mandantUuid FROM Lagerort JOIN MandantLagerortJoin ON Lagerort.uuid = MandantLagerortJoin.lagerortUuid WHERE Lagerort.uuid = :lagerortUuid")
    fun getMandantUuidsBlocking(lagerortUuid: String): List<String>
}
