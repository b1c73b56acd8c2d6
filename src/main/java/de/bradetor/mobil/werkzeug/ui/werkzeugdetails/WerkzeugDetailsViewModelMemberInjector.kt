/*
 * Injects a WerkzeugDetailsViewModel from a Toothpick scope. The base class injector runs first
 * for BaseViewModel's members; then each of the thirteen lateinit fields of the subclass is set
 * through scope.getInstance, looked up by its class.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails

import de.bradetor.mobil.commons.sync.dimex.DMSHelper
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugDetailSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.AllowedBuchungstypGuardService
import de.bradetor.mobil.werkzeug.gears.service.BuchungRueckgabeValidatorService
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugService
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncWerkzeugFotoService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `WerkzeugDetailsViewModel$$MemberInjector` : MemberInjector<WerkzeugDetailsViewModel> {

    /**
     * Covers the members declared in BaseViewModel, so this injector only has to assign the fields
     * the subclass declares.
     */
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(viewModel: WerkzeugDetailsViewModel, scope: Scope) {
        // The base members are set before the subclass fields. Nothing in this method reads the
        // fields it assigns, so their order among themselves does not matter here.
        superMemberInjector.inject(viewModel, scope)

        // Each lookup asks the given scope for an instance of the field's exact declared class,
        // and that instance is then stored in the field.
        viewModel.mitarbeiterRepository = scope.getInstance(MitarbeiterRepository::class.java)
        viewModel.werkzeugService = scope.getInstance(WerkzeugService::class.java)
        viewModel.settings = scope.getInstance(Settings::class.java)
        viewModel.mitarbeiterTagConverter = scope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
        viewModel.werkzeugDetailSectionBuilder = scope.getInstance(WerkzeugDetailSectionBuilder::class.java)
        viewModel.buchungRueckgabeValidatorService = scope.getInstance(BuchungRueckgabeValidatorService::class.java)
        viewModel.guardService = scope.getInstance(AllowedBuchungstypGuardService::class.java)
        viewModel.fotoRepository = scope.getInstance(FotoRepository::class.java)
        viewModel.werkzeuRepository = scope.getInstance(WerkzeugRepository::class.java)
        viewModel.dokumentService = scope.getInstance(DokumentService::class.java)
        viewModel.syncWerkzeugFotoService = scope.getInstance(SyncWerkzeugFotoService::class.java)
        viewModel.comService = scope.getInstance(ComService::class.java)
        viewModel.dmsHelper = scope.getInstance(DMSHelper::class.java)
    }

}
