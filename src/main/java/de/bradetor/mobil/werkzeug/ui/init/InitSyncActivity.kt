/*
 * Hosts the shared init-sync screen, bound to WerkzeugInitSyncViewModel.
 */
package de.bradetor.mobil.werkzeug.ui.init

class InitSyncActivity : de.bradetor.mobil.commons.ui.init.InitSyncActivity<WerkzeugInitSyncViewModel>() {

    override fun getClassOfViewModel(): Class<WerkzeugInitSyncViewModel> {
        return WerkzeugInitSyncViewModel::class.java
    }

}
