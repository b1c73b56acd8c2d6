package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository

import javax.inject.Inject

class MitarbeiterResolveService @Inject constructor(
    private val converter: MitarbeiterZeitNFCTagConverter,
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val mandantOverlapService: MandantOverlapService
) {

    /**
     * Resolve the mitarbeiter for the given tag content and optional currently selected vorgang.
     * Provided the mitarbeiter the selected vorgang should be verified
     */
    fun findMitarbeiter(tagContent: String, vorgang: Vorgang?): MitarbeiterResult {
        val tag = converter.deserialize(tagContent)
        // A tag that fails to deserialize, or one missing a UUID, first name or name, is rejected.
        // The non-null assertion on the UUID below depends on this check, and the names are needed
        // for the UnkownMitarbeiter text.
        if (tag?.uuid.isNullOrEmpty() || tag?.firstname.isNullOrEmpty() || tag?.name.isNullOrEmpty()) {
            return MitarbeiterResult.InvalidTag
        }

        //Get the existing mitarbeiter for the tag
        val mitarbeiter = mitarbeiterRepository.getBlocking(tag?.uuid!!)
            ?: return MitarbeiterResult.UnkownMitarbeiter("${tag.firstname} ${tag.name}")

        // Check if both have common allowed mandants
        if (vorgang != null && !mitarbeiter.isAllowedForVorgang(vorgang)) {
            // This check comes before the single-Mitarbeiter check. A Mitarbeiter who fails both
            // is reported as NotAllowedForVorgang.
            return MitarbeiterResult.NotAllowedForVorgang(mitarbeiter, vorgang)
        }

        // Check if static mitarbeiter is set and the mitarbeiter is not mapped to it
        val currentMitarbeiter = mitarbeiterRepository.getSingleMitarbeiterOrNullBlocking()
        // When a single Mitarbeiter is fixed, only a tag with that UUID resolves. Without one, any
        // known and allowed Mitarbeiter resolves.
        if (currentMitarbeiter != null && currentMitarbeiter.uuid != mitarbeiter.uuid) {
            return MitarbeiterResult.CanOnlySelectSingleMitarbeiter(mitarbeiter, currentMitarbeiter)
        }

        return MitarbeiterResult.Resolved(mitarbeiter)
    }

    /**
     * Checks if the mitarbeiter is allowed (common mandant) for the given vorgang
     */
    private fun Mitarbeiter.isAllowedForVorgang(vorgang: Vorgang): Boolean {
        return mandantOverlapService.areMandantOverlapping(
            this,
            vorgang
        )
    }
}
