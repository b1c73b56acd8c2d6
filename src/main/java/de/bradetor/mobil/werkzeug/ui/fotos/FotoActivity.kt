/*
 * Hosts the photo screens in one container, picking the first one from the intent extras and
 * switching between them when EventBus events arrive. Document events set flags in FotoViewModel,
 * and those flags decide whether RESULT_OK is set on finishing. Pressing back while a
 * FotoDetailFragment is present finishes the activity instead of popping the back stack.
 */
package de.bradetor.mobil.werkzeug.ui.fotos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.velvorio.ms.util.schnipsel.enums.PickType
import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.projekt.ui.berichte.fotos.add.FotoAddFragment
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.ActivityFotoBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType.ADD
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType.CROP_ROTATE
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType.DETAIL
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType.EDIT
import de.bradetor.mobil.werkzeug.ui.fotos.croprotate.FotoCropRotateFragment
import de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailFragment
import de.bradetor.mobil.werkzeug.ui.fotos.edit.FotoEditFragment
import org.greenrobot.eventbus.Subscribe

class FotoActivity : BaseActivity<ActivityFotoBinding, FotoViewModel>() {

    companion object {
        val supportedImageMimeTypes = arrayOf("image/jpeg", "image/png")

        /**
         * onCreate and pickTypeOrNull read fragmentType and pickType back as strings and parse
         * them with valueOf, so the stored values must be enum names.
         */
        fun newIntent(fragmentType: FotoFragmentType, fotoId: String? = null, filePath: String? = null, pickType: PickType? = null, editable: Boolean = true): Intent =
            IntentBuilder(FotoActivity::class.java)
                .with("fragmentType", fragmentType)
                .with("fotoId", fotoId)
                .with("filePath", filePath)
                .with("pickType", pickType)
                .with("editable", editable)
                .build()

        fun titleForType(fragmentType: FotoFragmentType) =
            when (fragmentType) {
                DETAIL      -> R.string.foto_detail_title
                EDIT        -> R.string.foto_edit_title
                ADD         -> R.string.foto_add_title
                CROP_ROTATE -> R.string.foto_crop_rotate_title
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself and a second replace would not be needed.
        if (savedInstanceState == null) {
            // A missing extra falls back to DETAIL, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            val fragType = intent?.getStringExtra("fragmentType") ?: DETAIL.toString()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, getFragmentForType(FotoFragmentType.valueOf(fragType)))
                .commit()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes through onBackPressed, so it follows the same finish and result
        // rules.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun getFragmentForType(fragmentType: FotoFragmentType): Fragment =
        when (fragmentType) {
            DETAIL      -> FotoDetailFragment.newInstance(fotoIdOrEmpty, editableOrFalse)
            EDIT        -> FotoEditFragment.newInstance(fotoIdOrEmpty)
            // ADD needs a pickType extra; without one the !! throws NullPointerException.
            ADD         -> FotoAddFragment.newInstance(filePathOrEmpty, pickTypeOrNull!!)
            CROP_ROTATE -> FotoCropRotateFragment.newInstance(fotoIdOrEmpty)
        }

    val fotoIdOrEmpty: String get() = intent?.getStringExtra("fotoId") ?: ""

    val filePathOrEmpty: String get() = intent?.getStringExtra("filePath") ?: ""

    val editableOrFalse: Boolean get() = intent?.getBooleanExtra("editable", false) ?: false

    val pickTypeOrNull: PickType? get() =
        if (intent?.hasExtra("pickType") == true) {
            intent.getStringExtra("pickType")?.let { PickType.valueOf(it) }
        } else null

    override fun onBackPressed() {
        // When closing, the result is set before finish so the caller receives it.
        if (activityIsClosing()) {
            if (viewModel.shouldReturnResultOk()) setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun activityIsClosing(): Boolean {
        val fragments = supportFragmentManager.fragments
        // Matches the exact class, so subclasses of FotoDetailFragment are not counted.
        return fragments.map { it::class }.contains(FotoDetailFragment::class)
    }

    @Subscribe
    fun onSwitchToDetailsEvent(event: SwitchToFotoDetailsEvent) {
        // Clears the whole back stack so edit or crop screens cannot be returned to from the
        // details screen.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, getFragmentForType(DETAIL))
            .addToBackStack("DETAIL")
            .commit()
    }

    @Subscribe
    fun onSwitchToEditEvent(event: SwitchToFotoEditEvent) {
        // Added to the back stack so that back returns to the previous screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, getFragmentForType(EDIT))
            .addToBackStack("EDIT")
            .commit()
    }

    @Subscribe
    fun onSwitchToCropRotateEvent(event: SwitchToFotoCropRotateEvent) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, getFragmentForType(CROP_ROTATE))
            .addToBackStack("CROP_ROTATE")
            .commit()
    }

    @Subscribe
    fun onDokumentNewEvent(event: DokumentNewEvent) {
        // Marks a newly created document, which makes shouldReturnResultOk true.
        viewModel.isNew = event.isNew
    }

    @Subscribe
    fun onDokumentChangedEvent(event: DokumentChangedEvent) {
        viewModel.hasDokumentChanges = true
    }

    @Subscribe
    fun onFinishActivityEvent(event: FinishFotoActivityEvent) {
        // Applies the same result rule as back navigation.
        if (viewModel.shouldReturnResultOk()) setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getClassOfViewModel() = FotoViewModel::class.java
    override fun getContentViewId() = R.layout.activity_foto
}
