/*
 * Screen that passes the layout activity_impressum and the ImpressumViewModel class to the
 * TrampolinActivity base class through its two overrides; newIntent builds the Intent that opens
 * it.
 */
package de.bradetor.mobil.commons.ui.impressum;

import android.content.Intent;

import de.velvorio.ms.util.trampolin.TrampolinActivity;
import de.velvorio.ms.util.trampolin.args.IntentBuilder;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.databinding.ActivityImpressumBinding;

/**
 * Shows the imprint text that ImpressumViewModel reads from the asset impressum.txt.
 */
public class ImpressumActivity extends TrampolinActivity<ActivityImpressumBinding, ImpressumViewModel> {

    /**
     * The Intent carries no extras, because the IntentBuilder is given only the activity class.
     */
    public static Intent newIntent() {
        return new IntentBuilder(ImpressumActivity.class).build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_impressum;
    }

    @Override
    protected Class<ImpressumViewModel> getClassOfViewModel() {
        return ImpressumViewModel.class;
    }
}
