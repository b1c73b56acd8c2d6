/*
 * Hosts the drawing view and turns EventBus events into calls on `KritzelModel`. Start arguments
 * (event uuid, result config) are read in `onCreate`. Each handler first filters events by uuid.
 * Handlers that change color, width or the element list first copy the view's current elements
 * into the model, so the model works on what was actually drawn. `onPause` does the same copy, so
 * strokes stay in the model when the fragment pauses.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.os.Bundle;
import android.text.TextUtils;

import de.velvorio.ms.util.schnipsel.R;
import de.velvorio.ms.util.schnipsel.databinding.FragmentKritzelBinding;
import de.velvorio.ms.util.schnipsel.events.BaseEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.CanEditEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.ChangeColorEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.ChangeStrokeWidthEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.ClearElementsEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.DeleteLastElementEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.EditImageEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.SaveEditedImageEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.SetFileEvent;
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.TrampolinFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class KritzelFragment extends TrampolinFragment<FragmentKritzelBinding, KritzelModel> {

    /**
     * Stays null when no uuid argument was given, which makes `validateEvent` accept every event.
     */
    private String eventUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null && getArguments().containsKey(KritzelFragmentBuilder.EVENT_UUID)) {
            eventUuid = getArguments().getString(KritzelFragmentBuilder.EVENT_UUID);
        }
        if(getArguments() != null && getArguments().containsKey(KritzelFragmentBuilder.RESULT_CONFIG)){
            // The stored value is read back untyped and cast; it must have been put under this key
            // by `KritzelFragmentBuilder.withImageResultConfig`.
            applyImageResultConfig((ImageResultConfig)getArguments().get(KritzelFragmentBuilder.RESULT_CONFIG));
        }
    }

    private void applyImageResultConfig(ImageResultConfig resultConfig) {
        getViewModel().applyResultConfig(resultConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateDrawnElementsFromKritzelView();
    }

    private void updateDrawnElementsFromKritzelView() {
        List<KritzelElement> kritzelElements = binding.kritzelView.getKritzelElements();
        // A null or empty list from the view is ignored, so the model keeps its own list instead
        // of being handed an empty one.
        if (kritzelElements == null || kritzelElements.isEmpty()) {
            return;
        }
        getViewModel().setDrawnElements(kritzelElements);
    }

    @Subscribe
    public void setFile(SetFileEvent event) {
        if (validateEvent(event)) {
            getViewModel().setFile(event.file);
        }
    }

    @Subscribe
    public void changeColor(ChangeColorEvent event) {
        if (validateEvent(event)) {
            // Copying first matters because the model decides from the last element: if it already
            // has parts, a new element is appended; otherwise the existing empty one is recolored.
            // Stale data would recolor strokes already drawn.
            updateDrawnElementsFromKritzelView();
            getViewModel().changeColor(event.color, event.colorRes);
        }
    }

    @Subscribe
    public void changeStrokeWidth(ChangeStrokeWidthEvent event) {
        if (validateEvent(event)) {
            updateDrawnElementsFromKritzelView();
            getViewModel().changeStrokeWidth(event.strokeWidth);
        }
    }

    @Subscribe
    public void editImage(EditImageEvent event) {
        if (validateEvent(event)) {
            // Loading a new image needs no copy from the view, unlike the editing handlers.
            getViewModel().init(event.file, event.documentId);
        }
    }

    @Subscribe
    public void saveKritzel(SaveEditedImageEvent event) {
        if (validateEvent(event)) {
            updateDrawnElementsFromKritzelView();
            getViewModel().save();
        }
    }

    @Subscribe
    public void deleteLastElement(DeleteLastElementEvent event) {
        if (validateEvent(event)) {
            updateDrawnElementsFromKritzelView();
            getViewModel().deleteLastElement();
        }
    }

    @Subscribe
    public void clearElements(ClearElementsEvent event) {
        if (validateEvent(event)) {
            updateDrawnElementsFromKritzelView();
            getViewModel().clearElements();
        }
    }

    /**
     * Handles `CanEditEvent` even though it shares its name with the `ClearElementsEvent` handler;
     * EventBus dispatches by parameter type. It only enables or disables touch input on the view.
     */
    @Subscribe
    public void clearElements(CanEditEvent event) {
        if (validateEvent(event)) {
            binding.kritzelView.setEnabled(event.canEdit);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_kritzel;
    }

    @Override
    protected Class<KritzelModel> getClassOfViewModel() {
        return KritzelModel.class;
    }

    /**
     * Accepts when either side has no uuid or both match; e.g. fragment "a" accepts events with
     * "a" or "", but rejects "b".
     */
    private boolean validateEvent(BaseEvent event) {
        return TextUtils.isEmpty(event.getUuid())
                || TextUtils.isEmpty(eventUuid)
                || eventUuid.equals(event.getUuid());
    }
}
