/*
 * Abstract activity base that pairs the activity_init_sync layout and its binding with any
 * InitSyncViewModel subclass.
 */
package de.bradetor.mobil.commons.ui.init

import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.databinding.ActivityInitSyncBinding
import de.bradetor.mobil.commons.ui.base.BaseInitActivity

abstract class InitSyncActivity<INIT_SYNC_VM : InitSyncViewModel> : BaseInitActivity<ActivityInitSyncBinding, INIT_SYNC_VM>() {
    override fun getContentViewId(): Int = R.layout.activity_init_sync
}
