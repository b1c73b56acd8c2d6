package de.velvorio.ms.util.blitzdings.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.blitzdings.core.Barcode;
import de.velvorio.ms.util.blitzdings.ui.vision.R;

/**
 * Displays a list of barcode formats that can be enabled or disabled for scanning.
 * <p>
 * Optionally the list can be limited to a given set of allowed barcode formats.
 */

public class BarcodeSettingsFragment extends Fragment {

    public static final String ALLOWED_BARCODES = "BLITZDINGS_ALLOWED_BARCODES_KEY";

    /**
     * @return fragment containing a RecyclerView with selectable barcodes
     */
    public static BarcodeSettingsFragment newInstance() {
        return new BarcodeSettingsFragment();
    }

    /**
     *
     * @param allowedBarcodes barcode formats that are shown for selection
     * @return fragment containing a RecyclerView with selectable barcodes
     */
    public static BarcodeSettingsFragment newInstance(Barcode[] allowedBarcodes) {
        Bundle args = new Bundle();
        // The array is stored as a Serializable argument so the allowed formats survive the
        // fragment being recreated.
        args.putSerializable(ALLOWED_BARCODES, allowedBarcodes);

        BarcodeSettingsFragment fragment = new BarcodeSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_barcode_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.rcv_barcodes);

        // If the fragment was created without arguments or without the key, null is passed to the
        // adapter instead of a list of formats.
        if (getArguments() != null && getArguments().containsKey(ALLOWED_BARCODES)) {
            Barcode[] allowedBarcodes = (Barcode[]) getArguments().getSerializable(ALLOWED_BARCODES);

            recyclerView.setAdapter(getAdapter(allowedBarcodes));
        } else {
            recyclerView.setAdapter(getAdapter(null));
        }
    }

    /**
     * This is protected so subclasses can supply their own adapter. It is called each time the
     * view is created, so each new view gets a fresh adapter.
     */
    protected BarcodeSettingsAdapter getAdapter(Barcode[] allowedBarcodes) {
        return new BarcodeSettingsAdapter<>(getContext(), allowedBarcodes);
    }
}
