/*
 * Feeds the generic entity-selection view model with Werkzeug data. The candidate list comes from
 * the repository's getAll LiveData, and each item's allowed mandant profile UUIDs are looked up
 * per item. Both overridden properties read the injected repository, so they can only be used once
 * member injection has run.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import androidx.lifecycle.LiveData
import de.velvorio.ms.util.trampolin.args.BundledStringArray
import de.bradetor.mobil.werkzeug.base.EntitySelectionViewModel
import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import javax.inject.Inject
import toothpick.Scope

/**
 * A null TARGET_UUIDS bundle value becomes an empty array before it reaches the base class, but
 * SELECTED_UUIDS must be present.
 */
class SelectWerkzeugViewModel(
    scope: Scope,
    @BundledStringArray(key = "TARGET_UUIDS")
    targetUuids: Array<String>?,
    @BundledStringArray(key = "SELECTED_UUIDS")
    preselectedUuids: Array<String>
) : EntitySelectionViewModel<Werkzeug>(
    scope,
    targetUuids ?: emptyArray(),
    preselectedUuids,
    null,
    null,
    null,
    false,
    Werkzeug::displayValue,
    Werkzeug::bezeichnung,
    Werkzeug::inventarnummer
) {

    @field:Inject
    lateinit var werkzeugRepository: WerkzeugRepository

    /**
     * Each read builds a new lambda, and every call of it queries the repository with that
     * Werkzeug's uuid.
     */
    override val mandantProfilUuidsForEntity: (Werkzeug) -> List<String>
        get() = { werkzeug ->
            werkzeugRepository.getAllowedMandantenForWerkzeugBlocking(werkzeug.uuid)
        }

    override val entities: LiveData<List<Werkzeug>>
        get() = werkzeugRepository.getAll()
}

/**
 * This joins the two fields as a two-line label: bezeichnung "Bohrer" and inventarnummer "4711"
 * give "Bohrer\n4711".
 */
private val Werkzeug.displayValue: String
    get() = bezeichnung + '\n' + inventarnummer
