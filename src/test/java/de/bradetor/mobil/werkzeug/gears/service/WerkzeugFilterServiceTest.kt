/*
 * Checks that WerkzeugFilterService narrows its filteredWerkzeuge list by search text, categories
 * and Lagerorte. Three tools are saved and linked to one mandant, and the LiveData is observed.
 * After each filter change the test polls until the expected names appear.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.base.BaseApplication
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.gears.awaitMain
import de.bradetor.mobil.werkzeug.gears.offMain
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.velvorio.ms.util.trampolin.Trampolin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WerkzeugFilterServiceTest {

    @Test
    fun searchAndFiltersNarrowTheToolList() {
        val scope = Trampolin.getAppScope()
        val werkzeuge = scope.getInstance(WerkzeugRepository::class.java)
        listOf(
            tool("w1", "Bohrhammer", "k-bohren", "l-1"),
            tool("w2", "Akkuschrauber", "k-schrauben", "l-2"),
            tool("w3", "Bohrmaschine", "k-bohren", "l-2"),
        ).forEach { offMain { werkzeuge.save(it); werkzeuge.linkToMandant(it, "mandant-1") } }
        val filter = scope.getInstance(WerkzeugFilterService::class.java)
        // An empty observer keeps the LiveData active so its value gets computed at all.
        filter.filteredWerkzeuge.observeForever { }
        fun shown() = filter.filteredWerkzeuge.value?.map { it.bezeichnung }?.toSet()

        awaitMain { shown() == setOf("Bohrhammer", "Akkuschrauber", "Bohrmaschine") }
        // The lower-case query matches both names that contain Bohr.
        filter.query.value = "bohr"
        awaitMain { shown() == setOf("Bohrhammer", "Bohrmaschine") }
        filter.query.value = ""
        // The query is cleared first so each step tests one filter; with k-bohren listed, only the
        // tool outside that category remains.
        filter.filteredKategorien.value = listOf("k-bohren")
        awaitMain { shown() == setOf("Akkuschrauber") }
        filter.filteredKategorien.value = emptyList()
        // With l-2 listed, the two tools at l-2 remain.
        filter.filteredLagerorte.value = listOf("l-2")
        awaitMain { shown() == setOf("Akkuschrauber", "Bohrmaschine") }
    }

    private fun tool(uuid: String, name: String, kategorie: String, lagerort: String) = Werkzeug(
        uuid, name, "4711-$uuid", kategorie, null, null, null, null, null, null, null, null, null, null, null,
        lagerort = lagerort
    )
}
