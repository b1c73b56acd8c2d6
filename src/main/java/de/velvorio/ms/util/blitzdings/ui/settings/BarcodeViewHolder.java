/*
 * Binds one BarcodeItem to an inflated row holding a name label and a checkbox, and writes every
 * checkbox change into a BarcodeSettings instance built from the parent's context. Recycled rows
 * call bindBarcode again on the same holder, so each call replaces the checkbox and row listeners,
 * and onCheckedChange is the single place where the setting is stored.
 */
package de.velvorio.ms.util.blitzdings.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;
import de.velvorio.ms.util.blitzdings.ui.vision.R;

public class BarcodeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created once per holder in the constructor and reused for every item later bound to this
     * row.
     */
    private BarcodeSettings settings;

    public BarcodeViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(layoutId, parent, false)
        );

        settings = new BarcodeSettings(parent.getContext());
    }

    public void bindBarcode(final BarcodeItem barcodeItem) {
        TextView barcodeName = itemView.findViewById(R.id.txt_barcode);
        barcodeName.setText(barcodeItem.getBarcode().dispayName());

        final CheckBox chkEnabled = itemView.findViewById(R.id.chk_barcode);

        // remove the listener first so restoring the checked state doesn't trigger it
        chkEnabled.setOnCheckedChangeListener(null);
        chkEnabled.setChecked(barcodeItem.isEnabled());
        chkEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener captures the item of this bind only, and the next bind replaces it,
                // so a recycled row never writes the previous item's barcode.
                onCheckedChange(barcodeItem, isChecked);
            }
        });

        // Tapping the row toggles the checkbox, whose listener then writes the setting.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chkEnabled.toggle();
            }
        });
    }

    /**
     * Overridable hook; the default stores the new checked state under the item's barcode, and it
     * runs both for direct checkbox taps and for row taps.
     */
    protected void onCheckedChange(BarcodeItem barcodeItem, boolean isChecked) {
        settings.setBarcodeEnabled(barcodeItem.getBarcode(), isChecked);
    }
}
