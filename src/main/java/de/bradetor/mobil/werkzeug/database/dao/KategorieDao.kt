/*
 * Room queries for Kategorie by uuid or in full, each as LiveData that re-emits on table changes
 * or as a Blocking call that returns once. deleteBlocking returns the number of removed rows,
 * which is 0 for an unknown uuid.
 */
package de.bradetor.mobil.werkzeug.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import de.bradetor.mobil.commons.sync.changesets.database.dao.BaseCrudDao
import de.bradetor.mobil.werkzeug.database.model.Kategorie

@Dao
interface KategorieDao : BaseCrudDao<Kategorie> {

    @Query("SELECT * FROM Kategorie WHERE uuid = :uuid")
    override fun get(uuid: String): LiveData<Kategorie?>

    @Query("SELECT * FROM Kategorie")
    fun getAll(): LiveData<List<Kategorie>>

    @Query("SELECT * FROM Kategorie")
    fun getAllBlocking(): List<Kategorie>

    @Query("SELECT * FROM Kategorie WHERE uuid = :uuid")
    override fun getBlocking(uuid: String): Kategorie?

    @Query("DELETE FROM Kategorie WHERE uuid = :uuid")
    override fun deleteBlocking(uuid: String): Int
}
