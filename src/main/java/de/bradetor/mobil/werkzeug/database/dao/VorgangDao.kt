package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Vorgang

/**
 * DAO for Vorgang. Mandant membership lives in MandantVorgangJoin.
 */
@Dao
interface VorgangDao : BaseCrudDao<Vorgang> {

    /**
     * Gets the single Vorgang which has the given UUID.
     * @param uuid the UUID of the Vorgang
     * @return the Vorgang translated to a LiveData
     */
    @Query("SELECT * FROM Vorgang WHERE uuid = :uuid ")
    override fun get(uuid: String): LiveData<Vorgang?>

    /**
     * Gets all Vorgänge.
     * @return all Vorgänge
     */
    @Query("SELECT * FROM Vorgang")
    fun getAll(): LiveData<List<Vorgang>>

    /**
     * A Vorgang linked to several of the given Mandanten is returned once per link. An empty
     * mandantUuids list yields an empty result.
     */
    @Query("SELECT * FROM Vorgang INNER JOIN (SELECT * FROM MandantVorgangJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Vorgang.uuid = Uuids.vorgangUuid")
    @Transaction
    fun getVorgaengeForGivenMandanten(mandantUuids: List<String>?): LiveData<List<Vorgang>>

    /**
     * Blocking twin of getVorgaengeForGivenMandanten. Duplicates and the empty-list result are the
     * same.
     */
    @Query("SELECT * FROM Vorgang INNER JOIN (SELECT * FROM MandantVorgangJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Vorgang.uuid = Uuids.vorgangUuid")
    @Transaction
    fun getVorgaengeForGivenMandantenBlocking(mandantUuids: List<String>?): List<Vorgang>

    /**
     * Gets all mandatory Vorgänge.
     * @return all mandatory Vorgänge
     */
    @Query("SELECT * FROM Vorgang")
    fun getAllBlocking(): List<Vorgang>

    /**
     * Gets the single Vorgang which has the given UUID.
     * @param uuid the UUID of the Vorgang
     * @return if present, the Vorgang, else null
     */
    @Query("SELECT * FROM Vorgang WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Vorgang?

    /**
     * Deletes the Vorgang which has the given UUID.
     * @param uuid the UUID of the Vorgang
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Vorgang WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * Vorgang is joined, so the result is empty once the Vorgang row is missing, even if link rows
     * remain.
     */
    @Query("SELECT MandantVorgangJoin.mandantUuid FROM Vorgang JOIN MandantVorgangJoin ON Vorgang.uuid = MandantVorgangJoin.vorgangUuid WHERE Vorgang.uuid = :vorgangUuid")
    fun getMandantUuids(vorgangUuid: String): LiveData<List<String>?>

    /**
     * Blocking twin of getMandantUuids with the same join behaviour.
     */
    @Query("SELECT MandantVorgangJoin.mandantUuid FROM Vorgang JOIN MandantVorgangJoin ON Vorgang.uuid = MandantVorgangJoin.vorgangUuid WHERE Vorgang.uuid = :vorgangUuid")
    fun getMandantUuidsBlocking(vorgangUuid: String): List<String>
}
