/*
 * Checks which booking types AllowedBuchungstypGuardService offers for a tool, read from the first
 * value of its flow. The answer depends on whether the tool is available, whether it is the user's
 * own, whether the user is responsible for one of its maintenance intervals, and on switches of
 * the device profile in Settings. The service comes from the app scope of BaseApplication.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.ResolvedWartungsIntervall
import de.bradetor.mobil.werkzeug.database.model.Status
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.BuchungsTyp.ENTNAHME
import de.bradetor.mobil.werkzeug.util.BuchungsTyp.RESERVIERUNG
import de.bradetor.mobil.werkzeug.util.BuchungsTyp.RUECKNAHME
import de.bradetor.mobil.werkzeug.util.BuchungsTyp.UEBERGABE
import de.bradetor.mobil.werkzeug.util.BuchungsTyp.WARTUNG
import de.velvorio.ms.util.trampolin.Trampolin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AllowedBuchungstypGuardServiceTest {

    private val service = Trampolin.getAppScope().getInstance(AllowedBuchungstypGuardService::class.java)

    private fun allowed(werkzeug: ComputedWerkzeug) = runBlocking { service.getAllowedBuchungstypen(werkzeug).first() }

    @Test
    fun typesFollowTheToolsStateAndTheUsersIntervals() {
        // Available tools that are not the user's own can be taken or reserved; responsibility for
        // an interval adds WARTUNG; an unavailable tool can only be reserved unless it is the
        // user's own, which adds RUECKNAHME.
        assertEquals(setOf(ENTNAHME, RESERVIERUNG), allowed(tool(available = true, own = false)))
        assertEquals(setOf(ENTNAHME, RESERVIERUNG, WARTUNG), allowed(tool(available = true, own = false, zustaendig = true)))
        assertEquals(setOf(RESERVIERUNG), allowed(tool(available = false, own = false)))
        assertEquals(setOf(RUECKNAHME, RESERVIERUNG), allowed(tool(available = false, own = true)))
    }

    @Test
    fun theDeviceProfileSwitchesTypesOnAndOff() {
        // Setting the switches on a fresh Settings instance is enough for the service to see them.
        Settings().apply { isAusgabeErlaubt = false; isWerkzeugtauschMoeglich = true; isRueckgabeErlaubt = false }

        // With issuing off, ENTNAHME disappears from the available case.
        assertEquals(setOf(RESERVIERUNG), allowed(tool(available = true, own = false)))
        // With returns off and exchange on, the user's own tool offers UEBERGABE in place of
        // RUECKNAHME.
        assertEquals(setOf(RESERVIERUNG, UEBERGABE), allowed(tool(available = false, own = true)))
    }

    /**
     * Builds a tool whose Status carries the availability flag, with one maintenance interval
     * whose last argument is the user's responsibility.
     */
    private fun tool(available: Boolean, own: Boolean, zustaendig: Boolean = false) = ComputedWerkzeug(
        Werkzeug("w1", "Bohrhammer", "4711", null, null, null, null, null, null, null, null, null, null, null, null),
        emptyList(), own, Status(available, AusgabeTyp.AUSLEIHE), null, null, null, null, null, null, emptyList(),
        werkzeugBestandteile = emptyList(),
        resolvedWartungsIntervall = listOf(ResolvedWartungsIntervall("i1", "Prüfung", null, null, zustaendig)),
        resolvedDokumente = emptyList(), resolvedLagerort = null, fotoDmsEntry = null
    )
}
