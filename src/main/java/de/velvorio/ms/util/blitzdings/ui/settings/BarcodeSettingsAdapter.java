package de.velvorio.ms.util.blitzdings.ui.settings;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.core.BarcodeSettings;
import de.velvorio.ms.util.blitzdings.ui.vision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row with a checkbox per barcode type; subclasses may create their own holders.
 *
 * @param <T> the view holder type
 */
public class BarcodeSettingsAdapter<T extends BarcodeViewHolder> extends RecyclerView.Adapter<T> {

    private final List<BarcodeItem> items = new ArrayList<>();

    /**
     * @param allowedBarcodes the types to show, or null for all
     */
    public BarcodeSettingsAdapter(Context context, Barcode[] allowedBarcodes) {
        BarcodeSettings settings = new BarcodeSettings(context);
        for (Barcode barcode : allowedBarcodes == null ? Barcode.values() : allowedBarcodes) {
            items.add(new BarcodeItem(barcode, settings));
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (T) new BarcodeViewHolder(parent, R.layout.blitzdings_item_barcode);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        holder.bindBarcode(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
