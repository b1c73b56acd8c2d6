/*
 * Holds the editor's state. It loads `KritzelImageData` through `KritzelProcessor`, either from a
 * file or from a repository document it observes. It also keeps the current color and stroke width
 * and manages the element list, where the last element is the one being drawn. Saves go through
 * the processor and update the document. Heavy work runs in `async`, and results come back through
 * `runOnUiThread`. Every state change goes both to the bound `currentState` and out as a
 * `KritzelStateEvent` tagged with the event uuid.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import de.velvorio.ms.util.schnipsel.R;
import de.velvorio.ms.util.schnipsel.database.Document;
import de.velvorio.ms.util.schnipsel.database.DocumentRepository;
import de.velvorio.ms.util.schnipsel.enums.KritzelState;
import de.velvorio.ms.util.schnipsel.events.BaseEvent;
import de.velvorio.ms.util.schnipsel.events.kritzel.KritzelStateEvent;
import de.velvorio.ms.util.schnipsel.gears.KritzelImageData;
import de.velvorio.ms.util.schnipsel.gears.KritzelProcessor;
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.args.BundledFloat;
import de.velvorio.ms.util.trampolin.args.BundledInt;
import de.velvorio.ms.util.trampolin.args.BundledLong;
import de.velvorio.ms.util.trampolin.args.BundledString;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;

public class KritzelModel<DOCUMENT extends Document<PRIMARY_KEY_TYPE>, PRIMARY_KEY_TYPE>
        extends TrampolinViewModel {

    @Inject
    public KritzelProcessor kritzelProcessor;

    @Inject
    public DocumentRepository<DOCUMENT, PRIMARY_KEY_TYPE> repository;

    /**
     * An empty value means posted events are not tagged with a uuid.
     */
    private String eventUuid = "";

    public ObservableField<KritzelImageData> imageData = new ObservableField<>();
    public ObservableField<KritzelState> currentState = new ObservableField<>(KritzelState.PREPARING);
    /**
     * Id of the document being observed; it is kept so the observer can be detached on re-init and
     * in `onCleared`.
     */
    private PRIMARY_KEY_TYPE documentId;

    // values needed on creation of image data,preferable user set value
    private int currentColor;
    private float currentStrokeWidth;

    /**
     * Last document delivered by the observer; it stays null for images opened from a plain file,
     * which makes `save` notify listeners instead of updating the repository.
     */
    private DOCUMENT document;
    /**
     * On the first non-null delivery, builds the image data once; on later deliveries, redraws
     * only when `lastModified` differs from the stored document's. A null delivery means failure.
     */
    private Observer<DOCUMENT> dataObserver = document -> {
        setCurrentState(KritzelState.PROCESSING);
        if (document != null) {
            async(() -> {
                if(imageData.get() == null) {
                    KritzelImageData kritzelImageData =
                            kritzelProcessor.getImageData(
                                    document.getPhotoFile(),
                                    currentColor,
                                    currentStrokeWidth);
                    if (kritzelImageData == null) {
                        runOnUiThread(() -> setCurrentState(KritzelState.FAILURE));
                        return;
                    }
                    kritzelImageData.eventUUID = eventUuid;
                    imageData.set(kritzelImageData);
                } else if (this.document != null
                        && this.document.getLastModified() != document.getLastModified()){
                    imageData.notifyChange();
                }
                this.document = document;
                runOnUiThread(() -> setCurrentState(KritzelState.IDLE));
            });
        } else {
            setCurrentState(KritzelState.FAILURE);
        }
    };

    public KritzelModel(
            Scope scope,
            @BundledString(key = KritzelFragmentBuilder.FILE_ON_START, defaultValue = "")
                String startFile,
            @BundledLong(
                key = KritzelFragmentBuilder.DOCUMENT_ON_START_LONG,
                defaultValue = -1
            ) Long documentOnStart,
            @BundledString(key = KritzelFragmentBuilder.DOCUMENT_ON_START_STRING, defaultValue = "")
                String documentOnStartString,
            @BundledInt(key = KritzelFragmentBuilder.COLOR_ON_START, defaultValue = -1)
                int color,
            @BundledFloat(
                key = KritzelFragmentBuilder.STROKE_WIDTH_ON_START,
                defaultValue = -1f
        ) float strokeWidth,
        @BundledString(key = KritzelFragmentBuilder.EVENT_UUID, defaultValue = "")
                String eventUuid) {
        super(scope);
        this.eventUuid = eventUuid;
        // -1 is the unset default, so a passed color of -1 (opaque white as an ARGB int) also ends
        // up red.
        currentColor = color == -1 ? Color.RED : color;
        currentStrokeWidth = strokeWidth == -1 ? getResources().getDimension(R.dimen.kritzel_medium_line) : strokeWidth;
        try {
            // The long id wins unless it is -1, then a non-empty string, else null; e.g. (-1,
            // "abc") gives "abc", and (42, "abc") gives 42.
            documentId = documentOnStart != -1 ? (PRIMARY_KEY_TYPE) documentOnStart
                    : TextUtils.isEmpty(documentOnStartString) ?
                            null
                            : (PRIMARY_KEY_TYPE) documentOnStartString;
            init(!TextUtils.isEmpty(startFile) ? new File(startFile) : null, documentId);
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "Der Primarykey scheint nicht unterstützt zu werden. Derzeit kannst du Strings " +
                            "oder Longs benutzen: ",
                    e
            );
        }
    }

    /**
     * Passing a null id sends `init` down its file branch.
     */
    public void setFile(File file) {
        init(file, null);
    }

    /**
     * A document id takes precedence over a file; with both null nothing loads and the state is
     * left unchanged.
     */
    public void init(File file, PRIMARY_KEY_TYPE documentId) {
        if (documentId != null) {
            // The observer is added with `observeForever`, which is not lifecycle-bound, so the
            // previous document's observer must be removed before switching.
            clearObserver(this.documentId);
            this.documentId = documentId;
            repository.getDocumentForId(documentId).observeForever(dataObserver);
        } else if(file != null){
            setCurrentState(KritzelState.PROCESSING);
            async(() -> {
                KritzelImageData kritzelImageData =
                        kritzelProcessor.getImageData(file, currentColor, currentStrokeWidth);
                if(kritzelImageData != null) {
                    kritzelImageData.eventUUID = eventUuid;
                    imageData.set(kritzelImageData);
                    runOnUiThread(() -> setCurrentState(KritzelState.IDLE));
                } else {
                    runOnUiThread(() -> setCurrentState(KritzelState.FAILURE));
                }

            });
        }
    }

    /**
     * On a processor exception the state becomes FAILURE and the elements are kept; on success the
     * drawn elements are cleared, and a fresh empty element is added with the current settings.
     */
    public void save() {
        setCurrentState(KritzelState.PROCESSING);
        async(() -> {
            KritzelImageData image = imageData.get();
            if (image != null) {
                try {
                    kritzelProcessor.save(image);
                } catch (RuntimeException e) {
                    runOnUiThread(() -> setCurrentState(KritzelState.FAILURE));
                    return;
                }
                image.kritzelElements.clear();
                // This sets IDLE from the background thread; the SAVED state posted at the end
                // follows it.
                updateKritzelElement();
            }
            if(document != null) {
                // The updated document comes back through `dataObserver`, whose `lastModified`
                // check triggers the redraw.
                repository.updateDocumentBlocking(document);
            } else {
                imageData.notifyChange();
            }
            runOnUiThread(() -> setCurrentState(KritzelState.SAVED));
        });
    }

    /**
     * Keeps the given list object itself, not a copy, so the model and the caller then share one
     * list.
     */
    void setDrawnElements(List<KritzelElement> drawnElements) {
        KritzelImageData image = imageData.get();
        if (drawnElements != null
                && image != null) {
            image.kritzelElements = drawnElements;
        }
    }

    /**
     * IDLE is upgraded to IDLE_WITH_CHANGES when something is drawn, so listeners can tell whether
     * unsaved strokes exist.
     */
    private void setCurrentState(KritzelState state) {
        if (state == KritzelState.IDLE
                && hasChanges()) {
            state = KritzelState.IDLE_WITH_CHANGES;
        }
        currentState.set(state);
        postEvent(new KritzelStateEvent(state));
    }

    /**
     * Only the first element is inspected; e.g. [empty, drawn] reports no changes.
     */
    private boolean hasChanges() {
        KritzelImageData image = imageData.get();
        return image != null
                && !image.kritzelElements.isEmpty()
                && image.kritzelElements.get(0).hasDrawnSomething();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (documentId != null) {
            clearObserver(documentId);
        }
    }

    /**
     * Removal works only if the repository returns the same `LiveData` instance for the id that
     * `init` observed.
     */
    private void clearObserver(PRIMARY_KEY_TYPE documentId) {
        LiveData<DOCUMENT> documentLiveData = repository.getDocumentForId(documentId);
        if(documentLiveData != null && documentLiveData.hasObservers()) {
            documentLiveData.removeObserver(dataObserver);
        }
    }

    /**
     * A `colorRes` of -1 means use the raw `color`; otherwise the resource is resolved to a color.
     */
    void changeColor(int color, int colorRes) {
        if (colorRes != -1) {
            currentColor = getResources().getColor(colorRes);
        } else {
            currentColor = color;
        }
        updateKritzelElement();
    }

    /**
     * `strokeRes` is a dimension resource id, resolved here to a pixel width.
     */
    void changeStrokeWidth(int strokeRes) {
        currentStrokeWidth = getResources().getDimension(strokeRes);
        updateKritzelElement();
    }

    /**
     * Ensures the last element carries the current settings. If the list is empty or the last
     * element already has parts, a new element is appended, so drawn strokes keep their style.
     * Otherwise the empty last element is restyled in place.
     */
    private void updateKritzelElement() {
        KritzelImageData image = imageData.get();
        if (image != null) {
            List<KritzelElement> elements = image.kritzelElements;
            if (elements.isEmpty()) {
                elements.add(new KritzelElement(currentColor, currentStrokeWidth));
            } else {
                KritzelElement currentKritzelElement = getCurrentElement(elements);
                if (currentKritzelElement.hasDrawnSomething()) {
                    elements.add(new KritzelElement(currentColor, currentStrokeWidth));
                } else {
                    currentKritzelElement.setPaintColor(currentColor);
                    currentKritzelElement.setStrokeWith(currentStrokeWidth);
                }
            }
            imageData.notifyChange();
        }
        setCurrentState(KritzelState.IDLE);
    }

    /**
     * Undo: if the last element is empty and others exist, it is removed and the previous element
     * loses its last part. If the last element has parts, only its last part is removed. A single
     * empty element is simply restyled. E.g. [A drawn red, B empty blue] becomes [A minus one
     * part].
     */
    void deleteLastElement() {
        KritzelImageData image = imageData.get();
        if (image != null) {
            List<KritzelElement> elements = image.kritzelElements;
            if (elements.isEmpty()) {
                return;
            }
            KritzelElement currentKritzelElement = getCurrentElement(elements);

            if (!currentKritzelElement.hasDrawnSomething() && elements.size() > 1) {
                elements.remove(currentKritzelElement);
                if (elements.isEmpty()) {
                    updateKritzelElement();
                } else {
                    currentKritzelElement = getCurrentElement(elements);
                    if (currentKritzelElement.hasDrawnSomething()) {
                        currentKritzelElement.getPath().removeLastPart();
                        imageData.notifyChange();
                        setCurrentState(KritzelState.IDLE);
                    }
                }
            } else if (currentKritzelElement.hasDrawnSomething()) {
                currentKritzelElement.getPath().removeLastPart();
                imageData.notifyChange();
                setCurrentState(KritzelState.IDLE);
            } else {
                updateKritzelElement();
            }
        }
    }

    /**
     * Callers must ensure the list is non-empty, or this index is -1.
     */
    private KritzelElement getCurrentElement(List<KritzelElement> elements) {
        return elements.get(elements.size() - 1);
    }

    /**
     * After clearing, one fresh empty element with the current settings is added, so drawing can
     * continue.
     */
    void clearElements() {
        KritzelImageData image = imageData.get();
        if (image != null) {
            image.kritzelElements.clear();
            updateKritzelElement();
        }
    }

    /**
     * Tags every `BaseEvent` with this model's uuid so `validateEvent`-style filters can match it;
     * with an empty uuid events go out untagged.
     */
    @Override
    protected void postEvent(Object event) {
        if (!TextUtils.isEmpty(eventUuid)
                && event instanceof BaseEvent) {
            ((BaseEvent)event).setUuid(eventUuid);
        }
        super.postEvent(event);
    }

    /**
     * The config goes to the shared processor, so it applies to processing that follows this call.
     */
    public void applyResultConfig(ImageResultConfig resultConfig) {
        kritzelProcessor.applyResultConfig(resultConfig);
    }
}
