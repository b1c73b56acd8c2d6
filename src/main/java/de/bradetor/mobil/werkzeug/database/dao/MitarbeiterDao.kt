package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter

/**
 * Data access object for `Mitarbeiter` entities.
 */
@Dao
interface MitarbeiterDao : BaseCrudDao<Mitarbeiter> {

    /**
     * Gets the single Mitarbeiter which has the given UUID.
     * @param uuid the UUID of the Mitarbeiter
     * @return the Mitarbeiter translated to a LiveData
     */
    @Query("SELECT * FROM Mitarbeiter WHERE uuid = :uuid ")
    override fun get(uuid: String): LiveData<Mitarbeiter?>

    /**
     * Gets all Mitarbeiter.
     * @return all Mitarbeiter
     */
    @Query("SELECT * FROM Mitarbeiter")
    fun getAll(): LiveData<List<Mitarbeiter>>

    /**
     * Gets all Mitarbeiter for given Mandanten.
     * @param mandantUuids UUIDs of Mandanten
     * @return all Mitarbeiter including all Mandanten
     */
    @Query("SELECT * FROM Mitarbeiter INNER JOIN (SELECT * FROM MandantMitarbeiterJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Mitarbeiter.uuid = Uuids.mitarbeiterUuid")
    @Transaction
    fun getMitarbeiterForGivenMandanten(mandantUuids: List<String>): LiveData<List<Mitarbeiter>>

    /**
     * Gets all Mitarbeiter for given Mandanten.
     * @param mandantUuids UUIDs of Mandanten
     * @return all Mitarbeiter including all Mandanten
     */
    @Query("SELECT * FROM Mitarbeiter INNER JOIN (SELECT * FROM MandantMitarbeiterJoin WHERE mandantUuid IN (:mandantUuids)) AS Uuids ON Mitarbeiter.uuid = Uuids.mitarbeiterUuid")
    @Transaction
    fun getMitarbeiterForGivenMandantenBlocking(mandantUuids: List<String>): List<Mitarbeiter>

    /**
     * Gets all mandatory Mitarbeiter.
     * @return all mandatory Mitarbeiter
     */
    @Query("SELECT * FROM Mitarbeiter")
    fun getAllBlocking(): List<Mitarbeiter>

    /**
     * The Mandant Mitarbeiter are those whose uuid is the monteurId of a MandantProfil. The count and single-row queries below
     * use the same filter, so a change must be made in all of them.
     */
    @Query("SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)")
    fun getAllMandantMitarbeiter(): LiveData<List<Mitarbeiter>>

    /**
     * getSingleMitarbeiterOrNullBlocking uses the same filter but returns only the first row read,
     * with no ORDER BY. Callers needing exactly one should check
     * getMandantMitarbeiterCountBlocking first.
     */
    @Query("SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)")
    fun getAllMandantMitarbeiterBlocking(): List<Mitarbeiter>

    /**
     * Gets the single Mitarbeiter which has the given UUID.
     * @param uuid the UUID of the Mitarbeiter
     * @return if present, the Mitarbeiter, else null
     */
    @Query("SELECT * FROM Mitarbeiter WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Mitarbeiter?

    /**
     * Gets the single optional Mandant Mitarbeiter.
     * @return if present, the optional Mitarbeiter, else null
     */
    @Query("SELECT * FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)")
    fun getSingleMitarbeiterOrNullBlocking(): Mitarbeiter?

    @Query("SELECT COUNT(*) FROM Mitarbeiter WHERE uuid IN (SELECT monteurId FROM MandantProfil)")
    fun getMandantMitarbeiterCountBlocking(): Int

    /**
     * Mitarbeiter is joined, so no uuids come back once the Mitarbeiter row is deleted, even if
     * MandantMitarbeiterJoin rows remain. Without links the list is empty.
     */
    @Query("SELECT MandantMitarbeiterJoin.mandantUuid FROM Mitarbeiter JOIN MandantMitarbeiterJoin ON Mitarbeiter.uuid = MandantMitarbeiterJoin.mitarbeiterUuid WHERE Mitarbeiter.uuid = :mitarbeiterUuid")
    fun getMandantUuids(mitarbeiterUuid: String): LiveData<List<String>>

    /**
     * Blocking twin of getMandantUuids with the same join behaviour.
     */
    @Query("SELECT MandantMitarbeiterJoin.mandantUuid FROM Mitarbeiter JOIN MandantMitarbeiterJoin ON Mitarbeiter.uuid = MandantMitarbeiterJoin.mitarbeiterUuid WHERE Mitarbeiter.uuid = :mitarbeiterUuid")
    fun getMandantUuidsBlocking(mitarbeiterUuid: String): List<String>

    /**
     * Deletes the Mitarbeiter which has the given UUID.
     * @param uuid the UUID of the Mitarbeiter
     * @return the number of deleted rows. Must be equal to 1!
     */
    @Query("DELETE FROM Mitarbeiter WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int

    /**
     * The statement runs exactly as built. Any arguments must already be bound inside the
     * SimpleSQLiteQuery, because Room binds nothing here.
     */
    @RawQuery
    fun rawInsert(statement: SimpleSQLiteQuery): Long
}
