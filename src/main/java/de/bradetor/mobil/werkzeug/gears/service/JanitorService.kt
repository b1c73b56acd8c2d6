package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.InfoFeldInhaltRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import javax.inject.Inject

/**
 * Der Janitor putzt und entruempelt das File-System: Er raeumt auf und leert zu guter Letzt
 * die Muell-Eimer.
 */
class JanitorService @Inject constructor(
    private val infoFeldInhaltRepository: InfoFeldInhaltRepository,
    private val werkzeugRepository: WerkzeugRepository,
) {
    /**
     * Kompaktiert das lokale Filesystem und loescht jedes Bild, was
     * nicht mehr referenziert wird.
     *
     * @return Die Menge an freigeraeumten Bytes
     */
    fun cleanUp(): Long {
        val werkzeugInfoFelderIds = werkzeugRepository.getAllInfoFelderUUIDsBlocking()
        val allInfofeldInhalte = infoFeldInhaltRepository.getAllDocumentsBlocking()

        var clearedBytes = 0L

        allInfofeldInhalte.forEach { fileInhalt ->
            if (!werkzeugInfoFelderIds.contains(fileInhalt.uuid)) {
                // Only delete files, which are no longer referenced.
                clearedBytes += fileInhalt.safelyGetPhotoFile()?.length() ?: 0L
                // The photo size is read before this delete, while the file still exists; a
                // missing photo counts as zero bytes.
                infoFeldInhaltRepository.deleteDocumentBlocking(fileInhalt)
            }
        }

        // Runs after the loop; anything removed here is not counted in the returned byte total.
        infoFeldInhaltRepository.deleteEntriesWithoutFilesBlocking()

        return clearedBytes
    }
}
