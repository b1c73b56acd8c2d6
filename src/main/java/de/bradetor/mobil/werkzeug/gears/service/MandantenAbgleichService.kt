/*
 * Finds the Mandant UUIDs shared by a set of Werkzeuge and by any selected Vorgang, Mitarbeiter
 * and Lagerort, then loads the entities of the kind still to be chosen, limited to those
 * Mandanten. The public methods differ only in their starting point: ComputedWerkzeug objects that
 * carry resolvedMandanten, Werkzeug UUIDs whose Mandanten are read from WerkzeugRepository one at
 * a time, or a Mandant list computed earlier. Each path ends in getAllowedOverlapBlocking, which
 * narrows the list by every non-empty selection. The result is returned as an OverlapResult that
 * holds the loaded entities together with the Mandant list used to query them.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.gears.repository.LagerortRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository

import javax.inject.Inject

class MandantenAbgleichService @Inject constructor(
    val werkzeugRepository: WerkzeugRepository,
    val mitarbeiterRepository: MitarbeiterRepository,
    val vorgangRepository: VorgangRepository,
    val lagerortRepository: LagerortRepository
) {

    /**
     * Returns all against each other allowed Vorgänge for the selected Werkzeuge, Mitarbeiter and Lagerort
     */
    fun getVorgaengeForSelectedMitarbeiterAndLagerBuilding(
        werkzeuge: List<ComputedWerkzeug>,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): OverlapResult<Vorgang> {
        // The Vorgang argument is null because Vorgänge are the kind being listed, so a Vorgang
        // chosen earlier must not restrict the candidates down to its own Mandanten.
        val mandantUuidsForWerkzeuge =
            getAllowedMandanten(werkzeuge, null,  mitarbeiterUuid, lagerUuid)
        return OverlapResult(
            vorgangRepository.getVorgaengeForGivenMandantenBlocking(
                mandantUuidsForWerkzeuge
            ), mandantUuidsForWerkzeuge
        )
    }

    /**
     * Returns all against each other allowed Mitarbeiter for the selected Werkzeuge, Vorgang and Lagerort
     */
    fun getMitarbeiterForSelectedVorgangAndLagerBuilding(
        werkzeuge: List<ComputedWerkzeug>,
        selectedVorgangUuid: String?,
        selectedLagerortUuid: String?
    ): OverlapResult<Mitarbeiter> {
        // The Mitarbeiter argument is null so that the current Mitarbeiter selection does not
        // narrow the Mitarbeiter list being offered.
        val mandantUuidsForWerkzeuge =
            getAllowedMandanten(werkzeuge, selectedVorgangUuid, null, selectedLagerortUuid)
        return OverlapResult(
            mitarbeiterRepository.getMitarbeiterForGivenMandantenBlocking(
                mandantUuidsForWerkzeuge
            ), mandantUuidsForWerkzeuge
        )
    }

    /**
     * Returns all against each other allowed Vorgänge for the selected Werkzeuge and Mitarbeiter
     */
    fun getVorgaengeForSelectedMitarbeiterAndLagerBlocking(
        werkzeugUuids: List<String>,
        selectedMitarbeiterUuid: String?,
        selectedLagerortUuid: String?
    ): OverlapResult<Vorgang> {
        // Same as the ComputedWerkzeug variant, but each Werkzeug's Mandanten are fetched by UUID
        // through the repository.
        val mandantUuidsForWerkzeuge =
            getAllowedMandantenBlocking(werkzeugUuids,null, selectedMitarbeiterUuid, selectedLagerortUuid)

        return OverlapResult(
            vorgangRepository.getVorgaengeForGivenMandantenBlocking(
                mandantUuidsForWerkzeuge
            ), mandantUuidsForWerkzeuge
        )
    }

    /**
     * Returns all against each other allowed Mitarbeiter for the selected Werkzeuge and Vorgang
     */
    fun getMitarbeiterForSelectedVorgangAndLagerBlocking(
        werkzeugUuids: List<String>,
        selectedVorgangUuid: String?,
        selectedLagerortUuid: String?
    ): OverlapResult<Mitarbeiter> {
        val mandantUuidsForWerkzeuge = getAllowedMandantenBlocking(werkzeugUuids,selectedVorgangUuid,null, selectedLagerortUuid)
        return OverlapResult(
            mitarbeiterRepository.getMitarbeiterForGivenMandantenBlocking(
                mandantUuidsForWerkzeuge
            ), mandantUuidsForWerkzeuge
        )
    }

    /**
     * Returns all against each other allowed Mitarbeiter for a selected Vorgang
     */
    fun getMitarbeiterForSelectedVorgangAndLager(
        mandantenForWerkzeuge: List<String>,
        vorgangUuid: String?,
        lagerUuid: String?
    ): OverlapResult<Mitarbeiter> {
        // Starts from an already intersected Werkzeug Mandant list, so no Werkzeug lookups happen
        // here. Only the Vorgang and Lagerort selections narrow it further.
        val allowedMandants = getAllowedOverlapBlocking(mandantenForWerkzeuge, vorgangUuid, null, lagerUuid)
        return OverlapResult(
            mitarbeiterRepository.getMitarbeiterForGivenMandantenBlocking(
                allowedMandants
            ), allowedMandants
        )
    }

    /**
     * Returns all against each other allowed Lagerorte for the selected MItarbeiter and Vorgang
     */
    fun getLagerortForSelectedMitarbeiterAndVorgangBlocking(
        werkzeugUuids: List<String>,
        selectedMitarbeiterUuid: String?,
        selectedVorgangUuid: String?
    ): OverlapResult<Lagerort> {
        // The Lagerort argument is null because Lagerorte are the kind being listed.
        val mandantUuidsForWerkzeuge = getAllowedMandantenBlocking(werkzeugUuids,selectedVorgangUuid, selectedMitarbeiterUuid, null)
        return OverlapResult(
            lagerortRepository.getLagerorteForGivenMandantenBlocking(
                mandantUuidsForWerkzeuge
            ), mandantUuidsForWerkzeuge
        )
    }

    /**
     * Returns all against each other allowed Lagerorte for a selected Vorgang
     */
    fun getLagerortForSelectedMitarbeiterAndVorgang(
        mandantenForWerkzeuge: List<String>,
        mitarbeiterUuid: String?,
        vorgangUuid: String?
    ): OverlapResult<Lagerort> {
        val allowedMandanten = getAllowedOverlapBlocking(mandantenForWerkzeuge, vorgangUuid, mitarbeiterUuid, null)
        return OverlapResult(
            lagerortRepository.getLagerorteForGivenMandantenBlocking(
                allowedMandanten
            ), allowedMandanten
        )
    }

    /**
     * Returns the overlapping Mandanten of all ComputedWerkzeuge and optional cuurrent Mitarbeiter and Vorgang
     */
    fun getAllowedMandanten(
        werkzeuge: List<ComputedWerkzeug>,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): List<String> {
        // With no Werkzeuge the result is empty even if selections are given, so the repositories
        // are then queried with an empty Mandant list.
        if (werkzeuge.isEmpty()) return listOf()

        // Null means that no Werkzeug has been processed yet, so the first Werkzeug's list seeds
        // the intersection instead of being intersected with an empty list.
        var allowedMandanten: List<String>? = null
        werkzeuge.forEach {
            // Example: W1 [A,B,C] then W2 [B,C,D] gives [B,C], and W3 [C] gives [C]. Once the
            // value is non-null it stays non-null, even when the intersection is empty. With a
            // single Werkzeug its list is kept as it is, duplicates included.
            allowedMandanten = allowedMandanten?.intersect(it.resolvedMandanten)?.toList()
                ?: it.resolvedMandanten
        }

        allowedMandanten = getAllowedOverlapBlocking(allowedMandanten ?: listOf(), vorgangUuid, mitarbeiterUuid, lagerUuid)

        // This cannot throw, because the line above always assigns a non-null list.
        return allowedMandanten!!
    }

    /**
     * Reuturns the overlapping Mandanten of all Werkzeuge and optional cuurrent Mitarbeiter and Vorgang
     */
    fun getAllowedMandantenBlocking(
        werkzeugUuids: List<String>,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): List<String> {
        // An empty UUID list short-circuits before any repository call.
        if (werkzeugUuids.isEmpty()) return listOf()

        var allowedMandanten: List<String>? = null
        werkzeugUuids.forEach {
            // There is one blocking repository lookup per UUID, so a repeated UUID costs an extra
            // lookup but does not change the intersection.
            val resolvedMandanten = werkzeugRepository.getAllowedMandantenForWerkzeugBlocking(it)
            allowedMandanten =
                allowedMandanten?.intersect(resolvedMandanten)?.toList() ?: resolvedMandanten
        }

        allowedMandanten = getAllowedOverlapBlocking(allowedMandanten ?: listOf(), vorgangUuid, mitarbeiterUuid, lagerUuid)

        return allowedMandanten!!
    }

    /**
     * Returns all against each other allowed Vorgänge for the selected Werkzeuge, Mitarbeiter and Lagerort
     */
    fun getVorgaengeForSelectedMitarbeiterAndLager(
        mandantenUuidsForWerkzeuge: List<String>,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): OverlapResult<Vorgang> {
        // This is like the ComputedWerkzeug path, but it starts from a precomputed Mandant list
        // and leaves out the Vorgang selection, because Vorgänge are being listed.
        val allowedMandanten = getAllowedOverlapBlocking(mandantenUuidsForWerkzeuge, null, mitarbeiterUuid, lagerUuid)
        val vorgaengeForGivenMandantenBlocking = vorgangRepository.getVorgaengeForGivenMandantenBlocking(allowedMandanten)
        return OverlapResult(vorgaengeForGivenMandantenBlocking, allowedMandanten)
    }

    /**
     * Narrows the Werkzeug Mandanten to those also held by each selected Vorgang, Mitarbeiter and
     * Lagerort. Example: input [A,B,C], the Vorgang has [B,C,E], the Mitarbeiter has [C] and no
     * Lagerort is selected, which gives [C].
     */
    private fun getAllowedOverlapBlocking(
        allowedMandantenForWerkzeug: List<String>,
        currentVorgangUuid: String?,
        currentMitarbeiterUuid: String?,
        currentLagerUuid: String?
    ): List<String> {
        // An empty string counts as "not selected", just like null. When nothing is selected, the
        // input list is returned as is, with its order and any duplicates.
        if (currentVorgangUuid.isNullOrEmpty() && currentMitarbeiterUuid.isNullOrEmpty() && currentLagerUuid.isNullOrEmpty()) return allowedMandantenForWerkzeug

        // Converting to a set drops duplicates before the intersections.
        var allowedMandanten = allowedMandantenForWerkzeug.toSet()

        // Each selection is applied independently, so any combination of the three can be present,
        // and every one that is present can only shrink the set.
        if (!currentVorgangUuid.isNullOrEmpty()) {
            val vorgangMandanten = vorgangRepository.getMandantUuidsBlocking(currentVorgangUuid)
            allowedMandanten = allowedMandanten.intersect(vorgangMandanten)
        }

        if (!currentMitarbeiterUuid.isNullOrEmpty()) {
            val mitarbeiterMandanten =
                mitarbeiterRepository.getMandantUuidsBlocking(currentMitarbeiterUuid)
            allowedMandanten = allowedMandanten.intersect(mitarbeiterMandanten)
        }

        if (!currentLagerUuid.isNullOrEmpty()) {
            val lagerMandanten =
                lagerortRepository.getMandantUuidsBlocking(currentLagerUuid)

            allowedMandanten = allowedMandanten.intersect(lagerMandanten)
        }

        return allowedMandanten.toList()
    }
}
