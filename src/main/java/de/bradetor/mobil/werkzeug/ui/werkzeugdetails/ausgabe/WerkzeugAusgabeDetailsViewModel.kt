/*
 * Feeds the Ausgabe detail screen. Once attached to a lifecycle, it observes one computed Ausgabe,
 * looked up by the uuid from the fragment arguments, and rebuilds the title and the section list
 * on every change. Sections are built inside async and published inside runOnUiThread through the
 * sections field, which sectionAdapter reads. The three lateinit services must be injected before
 * onAttachedToLifecycle runs, or accessing them throws. Document downloads and uploads pass
 * straight through to DokumentService.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.ComputedAusgabe
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter
import de.bradetor.mobil.werkzeug.gears.sections.builder.WerkzeugAusgabeDetailSectionBuilder
import de.bradetor.mobil.werkzeug.gears.service.AusgabeService
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

import javax.inject.Inject

import toothpick.Scope

class WerkzeugAusgabeDetailsViewModel(
    scope: Scope,
    private val args: WerkzeugAusgabeDetailsFragmentArgs
) : BaseViewModel(scope), Observer<ComputedAusgabe?> {

    @Inject()
    lateinit var ausgabeDetailSectionBuilder: WerkzeugAusgabeDetailSectionBuilder

    @Inject()
    lateinit var ausgabeService: AusgabeService

    @Inject()
    lateinit var dokumentService: DokumentService

    val sections = ObservableField<Array<Section>>(arrayOf())
    val sectionAdapter = SectionAdapter(this, sections)
    val ausgabe = ObservableField<ComputedAusgabe>()
    val title = ObservableField<String>()

    /**
     * Counts rebuilds so that only the newest async build may publish its sections.
     */
    private var buildGeneration = 0

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        // Observing with this and the owner makes every emitted value, null included, reach
        // onChanged while the owner is active.
        ausgabeService.getComputedAusgabe(args.ausgabeUuid).observe(owner, this)
    }

    override fun onChanged(ausgabe: ComputedAusgabe?) {
        rebuildSections(ausgabe)
    }

    private fun rebuildSections(computedAusgabe: ComputedAusgabe?) {
        ausgabe.set(computedAusgabe)
        val generation = ++buildGeneration

        title.set(
            resources.getString(
                when (computedAusgabe?.ausgabeTyp) {
                    AusgabeTyp.AUSLEIHE -> R.string.ausleihe
                    AusgabeTyp.RESERVIERUNG -> R.string.reservierung
                    AusgabeTyp.WARTUNG -> R.string.wartung
                    AusgabeTyp.INVENTUR -> R.string.inventur
                    else -> R.string.ausleihe
                }
            )
        )

        if (computedAusgabe != null) {
            async {
                val sections = ausgabeDetailSectionBuilder.build(computedAusgabe)

                runOnUiThread {
                    // Drops stale results. If build 1 is still running when a new value starts
                    // build 2, build 1 later finds 1 != 2 and is discarded.
                    if (generation == buildGeneration) {
                        this@WerkzeugAusgabeDetailsViewModel.sections.set(sections)
                    }
                }
            }
        } else {
            // The generation was already bumped above, so a build still pending cannot refill the
            // cleared list.
            this.sections.set(arrayOf())
        }
    }

    fun startDokumentDownload(dmsEntry: DMSEntry) {
        dokumentService.downloadDokument(dmsEntry)
    }

    fun startDokumentUpload(dmsEntry: DMSEntry) {
        dokumentService.uploadDokument(dmsEntry)
    }
}
