/*
 * Narrows the settings-based booking types to what fits the given tools. Both public flows combine
 * the settings flow with the repository's UUIDs of tools in maintenance. They emit only after each
 * source has emitted once, then recompute whenever either source changes.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class AllowedBuchungstypGuardService @Inject constructor(
    private val werkzeugRepository: WerkzeugRepository,
) {
    fun getMaybeAllowedBuchungstypen(werkzeug: ComputedWerkzeug): Flow<Set<BuchungsTyp>> =
        getMaybeAllowedBuchungstypen(listOf(werkzeug))

    fun getMaybeAllowedBuchungstypen(werkzeuge: List<ComputedWerkzeug>) =
        combine(
            AllowedBuchungstypFromSettingsFlow.create(),
            werkzeugInWartungUuidFlow()
        ) { allowed, inWartung ->
            // Rücknahme zusätzlich erlauben, wenn ein enthaltenes Werkzeug in Wartung ist.
            if (werkzeuge.map { it.uuid }.intersect(inWartung).isNotEmpty()) {
                allowed.appendWith(BuchungsTyp.RUECKNAHME)
            } else {
                allowed
            }
        }

    fun getAllowedBuchungstypen(werkzeug: ComputedWerkzeug) =
        combine(
            AllowedBuchungstypFromSettingsFlow.create(),
            werkzeugInWartungUuidFlow()
        ) { maybeAllowed, inWartung ->
            val possible = maybeAllowed.toMutableSet()
            val isInWartung = inWartung.contains(werkzeug.uuid)
            val rueckgabeMoeglich = maybeAllowed.contains(BuchungsTyp.RUECKNAHME)

            // A missing resolved status counts as not available.
            val isAvailable = werkzeug.resolvedStatus?.available == true
            val eigenesWerkzeug = werkzeug.eigenesWerkzeug

            // Only maintenance intervals marked as the user's responsibility count.
            val usersWartungsintervalle = werkzeug.resolvedWartungsIntervall.filter { it.zustaendig }
            val usersWartung = usersWartungsintervalle.isNotEmpty()

            // Rücknahme nur beim eigenen Werkzeug
            if (eigenesWerkzeug && (rueckgabeMoeglich || isInWartung)) {
                possible.add(BuchungsTyp.RUECKNAHME)
            } else {
                possible.remove(
                    BuchungsTyp.RUECKNAHME
                )
            }

            // Ausgabe nur möglich, wenn verfügbar und nicht das eigene Werkzeug
            if (!isAvailable || eigenesWerkzeug) {
                possible.remove(BuchungsTyp.ENTNAHME)
            }

            // Übergabe nur möglich, wenn Werkzeug nicht im Lager ist.
            if (isAvailable) {
                possible.remove(BuchungsTyp.UEBERGABE)
            }

            // Wartung nur, wenn verfügbar und ein zuständiges Wartungsintervall vorhanden
            if (!isAvailable || !usersWartung) {
                possible.remove(BuchungsTyp.WARTUNG)
            }

            possible.toSet()
        }

    /**
     * Reduces each tool in maintenance to its UUID for the membership checks above.
     */
    private fun werkzeugInWartungUuidFlow(): Flow<List<String>> =
        werkzeugRepository.getWerkzeugeInWartung().map { list -> list.map { it.werkzeug.uuid } }
}
