/*
 * Decides whether a Mitarbeiter and a Vorgang share at least one Mandant UUID. Each side's UUIDs
 * come from its own repository, are turned into a set and are then intersected, and any common
 * element counts as overlap.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.VorgangRepository
import javax.inject.Inject

class MandantOverlapService @Inject constructor(
    private val mitarbeiterRepository: MitarbeiterRepository,
    private val vorgangRepository: VorgangRepository,
) {

    /**
     * Returns false whenever either repository yields an empty list.
     */
    fun areMandantOverlapping(mitarbeiter: Mitarbeiter, vorgang: Vorgang): Boolean {
        val mitarbeiterMandanten = getMandantUuids(
            mitarbeiterRepository::getMandantUuidsBlocking,
            mitarbeiter.uuid
        )
        val vorgangMandanten = getMandantUuids(vorgangRepository::getMandantUuidsBlocking, vorgang.uuid)

        // Example: {a, b} and {b, c} intersect to {b}, which gives true; repeated UUIDs are
        // dropped by toSet.
        val groupOverlap = mitarbeiterMandanten intersect vorgangMandanten
        return groupOverlap.isNotEmpty()
    }

    private fun getMandantUuids(getter: (String) -> List<String>, uuid: String)
            = getter(uuid).toSet()
}
