/*
 * Reads Werkzeug data from WerkzeugDao for the UI and for background work. The base class takes
 * the same DAO together with the entity class and the database. Most methods pass a query straight
 * through as LiveData, Flow or a blocking list. A few reshape the result: the Wartung Flow is
 * mapped to WerkzeugWithWartungsintervalle, info field lists are flattened to UUIDs, and stored
 * DMS entry strings are converted and merged into a set.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import androidx.lifecycle.LiveData
import de.velvorio.ms.util.trampolin.room.converter.StringListTypeConverter
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.dao.WerkzeugDao
import de.bradetor.mobil.werkzeug.database.model.AusgabeWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithFotoDmsEntry
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuids
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervallUuidsAndAusgabeUuid
import de.bradetor.mobil.werkzeug.database.model.WerkzeugWithWartungsintervalle
import de.bradetor.mobil.werkzeug.database.model.toWerkzeugWithWartungsintervalle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class WerkzeugRepository @Inject constructor(
    private val werkzeugDao: WerkzeugDao,
    db: AppDatabase
) : BaseRepositoryWithMandant<Werkzeug>(werkzeugDao, Werkzeug::class, db) {

    fun getWerkzeugUuidsForBarcodeBlocking(barcode: String): List<String> =
        werkzeugDao.getWerkzeugUuidsForBarcodeBlocking(barcode)

    fun getByUuidAsList(uuid: String): LiveData<List<Werkzeug>> =
        werkzeugDao.getSingleAsList(uuid)

    fun getAll(): LiveData<List<Werkzeug>> = werkzeugDao.getAll()
    fun getAllSortedByKategorie() = werkzeugDao.getAllSortedByKategorie()
    fun getPreviewSortedByKategorie() = werkzeugDao.getPreviewSortedByKategorie()
    /**
     * DateTime.now() is read once, when this method is called. The returned LiveData keeps that
     * moment as its reference time, so a later time needs a new call.
     */
    fun getCurrentReservierungenForProfil(): LiveData<List<AusgabeWerkzeug>> =
        werkzeugDao.getCurrentReservierungenForProfil(DateTime.now())

    fun getAllowedMandantenForWerkzeugBlocking(werkzeugUuid: String?): List<String> =
        werkzeugDao.getAllowedMandantenForWerkzeugBlocking(werkzeugUuid)

    fun getAllowedMandantUuidsForWerkzeug(werkzeugUuid: String?): LiveData<List<String>> =
        werkzeugDao.getAllowedMandantUuidsForWerkzeug(werkzeugUuid)

    /**
     * Each list the Flow emits is converted as a whole by toWerkzeugWithWartungsintervalle.
     */
    fun getWerkzeugeWithWartungsintervalleInPlanungForWartung(): Flow<List<WerkzeugWithWartungsintervalle>> =
        werkzeugDao.getWerkzeugeWithWartungsintervalleInPlanungForWartung().map {
            it.toWerkzeugWithWartungsintervalle()
        }

    fun getWerkzeugWithWartungsintervallUuids(uuid: String): Flow<WerkzeugWithWartungsintervallUuids?> =
        werkzeugDao.getWerkzeugWithWartungsintervallUuids(uuid)

    fun getWerkzeugeInWartung(): Flow<List<WerkzeugWithWartungsintervallUuidsAndAusgabeUuid>> =
        werkzeugDao.getWerkzeugeInWartung()

    /**
     * Every row's detailFelder list is flattened, with null treated as empty, and then reduced to
     * its uuid values. Duplicates and order are kept, so rows holding [a, b], null and [b] give
     * [a, b, b].
     */
    fun getAllInfoFelderUUIDsBlocking(): List<String> =
        werkzeugDao.getAllInfoFelderBlocking().flatMap { detailFelder -> detailFelder.detailFelder.orEmpty() }.map { infoFeld -> infoFeld.uuid }

    fun getAllPendingWithFotoDmsEntryBlocking(): List<WerkzeugWithFotoDmsEntry> =
        werkzeugDao.getAllPendingWithFotoDmsEntryBlocking()

    /**
     * A null DAO result gives an empty set. Each stored string is converted to a list, and null
     * conversions are dropped. The lists are then flattened and deduplicated, so conversions [u1,
     * u2] and [u2] give {u1, u2}.
     */
    fun getRemainingDmsEntriesBlocking(werkzeugUuid: String) =
        werkzeugDao.getRemainingDmsEntriesBlocking(werkzeugUuid)?.mapNotNull {
            StringListTypeConverter.convertStringToStringList(it)
        }?.flatten()?.toSet() ?: emptySet()
}
