/*
 * View model for a document-capture screen: it copies an image into a private working file, runs
 * document detection and perspective transformation through SchnipselProcessor on background
 * threads, and saves the result to disk or through DocumentRepository. State lives in the
 * observable currentState and schnipselError fields; every change to them goes through a setter
 * that also posts an event, and the latest values are posted again once when the lifecycle owner
 * first resumes. Long operations set PROCESSING first, which makes the processing entry points
 * return early or reject the call. Each background job then switches back to the UI thread to set
 * the next state. The working files are a fixed input and result JPEG in a SCHNIPSEL folder under
 * app storage, deleted at construction and when the model is cleared.
 */
package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.schnipsel.Util;
import de.velvorio.ms.util.schnipsel.database.Document;
import de.velvorio.ms.util.schnipsel.database.DocumentRepository;
import de.velvorio.ms.util.schnipsel.enums.RotationDegree;
import de.velvorio.ms.util.schnipsel.enums.SchnipselError;
import de.velvorio.ms.util.schnipsel.enums.SchnipselState;
import de.velvorio.ms.util.schnipsel.events.schnipsel.InsertImageIntoDBEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.SchnipselErrorEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.SchnipselStateEvent;
import de.velvorio.ms.util.schnipsel.gears.DocumentRatio;
import de.velvorio.ms.util.schnipsel.gears.FindDocumentResult;
import de.velvorio.ms.util.schnipsel.gears.ImageData;
import de.velvorio.ms.util.schnipsel.gears.SchnipselImageData;
import de.velvorio.ms.util.schnipsel.gears.SchnipselProcessor;
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.args.BundledLong;
import de.velvorio.ms.util.trampolin.args.BundledString;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;

import toothpick.Scope;

/**
 * PRIMARY_KEY_TYPE is the key type of a stored document, taken from either the long or the string
 * bundle argument.
 */
public class SchnipselModel<PRIMARY_KEY_TYPE> extends TrampolinViewModel {

    /**
     * Folder and file names under the app's files directory; because they are fixed, every
     * instance works on the same two files.
     */
    private static final String SCHNIPSEL = "SCHNIPSEL";
    private static final String SCHNIPSEL_INPUT_JPG = "SCHNIPSEL_INPUT.jpg";
    private static final String SCHNIPSEL_RESULT_JPG = "SCHNIPSEL_RESULT.jpg";

    /**
     * Data for the image being shown; after a transform its file is switched to the result file.
     */
    public ObservableField<SchnipselImageData> imageData = new ObservableField<>();
    public ObservableField<SchnipselState> currentState = new ObservableField<>(SchnipselState.PREPARING);
    public ObservableField<DocumentRatio> expectedDocumentRatio = new ObservableField<>(DocumentRatio.DIN);
    public ObservableField<SchnipselError> schnipselError = new ObservableField<>(SchnipselError.NONE);

    private ObservableField<File> inputFile = new ObservableField<>();
    private ObservableField<File> resultFile = new ObservableField<>();

    /**
     * Corner contour used by transformDocument, filled by detection or by setDocumentPoints and
     * cleared by reset.
     */
    private MatOfPoint2f documentContour;
    /**
     * State restored when a transform fails, so a failed transform does not leave the screen in
     * PROCESSING.
     */
    private SchnipselState stateBeforeTransform;
    private boolean forceExpectedDocumentRatio;
    /**
     * Path handed in as the FILE argument; when non-null, blockingShowDocument copies from it
     * instead of loading a stored document.
     */
    private File initFile = null;
    /**
     * When false, the next incoming image is only displayed instead of analyzed, and the flag
     * flips back to true after that one use.
     */
    public boolean findOnResult = true;

    @Inject
    SchnipselProcessor processor;
    @Inject
    DocumentRepository repository;

    private Document document;
    private PRIMARY_KEY_TYPE documentId;

    /**
     * A non-empty file path takes precedence over a document id; with neither an id of -1 nor a
     * non-empty string, the model just goes IDLE with no image. If the working files cannot be
     * prepared, only COULD_NOT_INIT_FILES is set and nothing is loaded.
     */
    public SchnipselModel(Scope scope,
                          @BundledString(key = "FILE") String file,
                          @BundledLong(defaultValue = -1, key = "DOCUMENT_LONG") Long documentLong,
                          @BundledString(defaultValue = "", key = "DOCUMENT_STRING") String documentString) {
        super(scope);
        if (initFiles()) {
            if (TextUtils.isEmpty(file)) {
                // sind documentstring/-long nicht gesetzt?
                if (documentLong == -1 && documentString.isEmpty()) {
                    setCurrentState(SchnipselState.IDLE);
                } else {
                    try {
                        // The long id wins when both are supplied; a string id is used only when
                        // the long is -1.
                        documentId = documentLong != -1 ? (PRIMARY_KEY_TYPE)documentLong : (PRIMARY_KEY_TYPE)documentString;
                        showDocument();
                    } catch (ClassCastException e) {
                        throw new RuntimeException("Der Primarykey scheint nicht unterstützt zu werden. Derzeit kannst du Strings oder Longs benutzen: ", e);
                    }
                }
            } else {
                initFile = new File(file);
                showDocument();
            }
        } else {
            setSchnipselError(SchnipselError.COULD_NOT_INIT_FILES);
        }
    }

    @Override
    protected void onAttachedToLifecycle(LifecycleOwner lifecycleOwner) {
        super.onAttachedToLifecycle(lifecycleOwner);
        // Views that attach after the constructor's first events still receive the current error
        // and state this way.
        registerSingleStateDeliverOnResume(lifecycleOwner);
    }

    /**
     * Sorgt für Auslieferung der Daten, wenn der LifecycleOwner onResume erreicht hat. Entsprechender Observer wird danach wieder disposed.
     */
    private void registerSingleStateDeliverOnResume(LifecycleOwner owner) {
        // The observer removes itself on the first ON_RESUME, so the values are posted once per
        // attachment, error before state.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {

            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    owner.getLifecycle().removeObserver(this);
                    postEvent(new SchnipselErrorEvent(schnipselError.get()));
                    postEvent(new SchnipselStateEvent(currentState.get()));
                }
            }
        });
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
    private boolean initFiles() {
        final File directory = new File(getApplication().getFilesDir(), SCHNIPSEL);
        inputFile = new ObservableField<>(new File(directory, SCHNIPSEL_INPUT_JPG));
        resultFile = new ObservableField<>(new File(directory, SCHNIPSEL_RESULT_JPG));
        boolean result = true;
        if (!directory.exists()) {
            if (directory.mkdirs() == false) {
                result = false;
            }
        }
        // If the directory cannot be created, the && skips clearing the files and initialisation
        // reports failure.
        return result && clearProcessingFiles();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private boolean clearProcessingFiles() {
        boolean result = true;
        if (inputFile != null && inputFile.get() != null) {
            final File input = inputFile.get();
            if (input != null && input.exists()) {
                if (input.delete() == false) {
                    result = false;
                }
            }
        }
        if (resultFile != null && resultFile.get() != null) {
            final File output = resultFile.get();
            if (output != null && output.exists()) {
                if (result) {
                    if (output.delete() == false) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The success flag is ignored here because the model is being discarded anyway.
        clearProcessingFiles();
    }

    File getInputFile() {
        return inputFile == null ? null : inputFile.get();
    }

    private File getResultFile() {
        return resultFile == null ? null : resultFile.get();
    }

    /**
     * Clears the detection outcome and the error but leaves currentState untouched; callers set
     * the state themselves.
     */
    void reset() {
        documentContour = null;
        imageData.set(null);
        setSchnipselError(SchnipselError.NONE);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void showDocument() {
        // async runs the work off the UI thread; the blocking method reports back through
        // runOnUiThread.
        async(this::blockingShowDocument);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void blockingShowDocument() {
        // Copy source order: the handed-in file if present, otherwise the stored document's photo,
        // otherwise whatever input file already exists.
        File input = getInputFile();
        boolean success = false;
        if (input != null) {
            if (initFile != null) { // Öffnen mit übergebener Bilddatei
                success = Util.copyFile(initFile, input);
            } else { // Öffnen eines gespeicherten Dokuments
                document = repository.getDocumentForIdBlocking(documentId);
                if (document != null) {
                    success = Util.copyFile(document.getPhotoFile(), input);
                } else { // wenn aus irgendeinem Grund kein Dokument gefunden wurde aber die Datei auf dem System noch existiert
                    success = input.exists();
                }
            }
            if (!success) {
                runOnUiThread(() -> setSchnipselError(SchnipselError.COULD_NOT_INIT_FILES));
            } else {
                // imageData is filled here on the background thread before IDLE is posted on the
                // UI thread.
                imageData.set(processor.getImageData(getInputFile()));
                runOnUiThread(() -> {
                    setCurrentState(SchnipselState.IDLE);
                });
            }
        } else {
            runOnUiThread(() -> {
                setSchnipselError(SchnipselError.FILE_NOT_READABLE);
            });
        }
    }

    /**
     * Writes the bitmap over the input file, then either starts detection or only shows the image,
     * depending on findOnResult. A write failure yields COULD_NOT_SAVE_FILE.
     */
    public void findDocument(final Bitmap image) {
        File input = getInputFile();
        if (input != null) {
            try {
                Util.saveBitmap(image, input);
                if (findOnResult) {
                    findDocument();
                } else {
                    findOnResult = true;
                    showDocument();
                }
            } catch (IOException e) {
                setSchnipselError(SchnipselError.COULD_NOT_SAVE_FILE);
            }
        } else {
            setSchnipselError(SchnipselError.FILE_NOT_READABLE);
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    void findDocument(final File image) {
        File input = getInputFile();
        if (input != null) {
            // Copying is skipped when the image already is the input file, since a file cannot be
            // copied onto itself.
            if (image.getAbsolutePath().equals(input.getAbsolutePath()) || Util.copyFile(image, input)) {
                if (findOnResult) {
                    findDocument();
                } else {
                    findOnResult = true;
                    showDocument();
                }
            } else {
                setSchnipselError(SchnipselError.FILE_NOT_READABLE);
            }
        } else {
            setSchnipselError(SchnipselError.FILE_NOT_READABLE);
        }
    }

    /**
     * Repeated calls while PROCESSING are ignored. OpenCV is initialised on every call, and a
     * failure reports OPEN_CV_ERROR without changing state.
     */
    private void findDocument() {
        if (currentState.get() == SchnipselState.PROCESSING)
            return;
        if (!OpenCVLoader.initDebug()) {
            setSchnipselError(SchnipselError.OPEN_CV_ERROR);
        } else {
            setCurrentState(SchnipselState.PROCESSING);
            runOnUiThread(() -> {
                // reset runs on the UI thread before the job starts, so a stale contour or image
                // is not shown during detection.
                reset();
                async(this::blockingFindDocument);
            });
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void blockingFindDocument() {
        SchnipselImageData result = processor.getImageData(getInputFile());
        // If the processor cannot read the image, the state returns to IDLE with PROCESSING_ERROR.
        if (result == null) {
            runOnUiThread(() -> {
                setCurrentState(SchnipselState.IDLE);
                setSchnipselError(SchnipselError.PROCESSING_ERROR);
            });
        } else {
            FindDocumentResult findDocumentResult = processor.findDocument(getInputFile(), result, expectedDocumentRatio.get());
            if (findDocumentResult.error == SchnipselError.NONE) {
                // The contour is stored before the UI callback, so a later transformDocument uses
                // this detection.
                documentContour = findDocumentResult.documentContour;
                runOnUiThread(() -> {
                    onDocumentFound(findDocumentResult.contourInOriginSize, result);
                });
            } else {
                runOnUiThread(() -> {
                    setCurrentState(SchnipselState.IDLE);
                    setSchnipselError(findDocumentResult.error);
                });
            }
        }
    }

    /**
     * Unlike the file and bitmap entry points, this accepts only IDLE, does not call reset, and
     * analyses the input file already in place.
     */
    public void analyzeDocument() {
        if (currentState.get() == SchnipselState.PROCESSING)
            return;
        if (currentState.get() != SchnipselState.IDLE) {
            setSchnipselError(SchnipselError.PROCESSING_ERROR);
        } else {
            if (!OpenCVLoader.initDebug()) {
                setSchnipselError(SchnipselError.OPEN_CV_ERROR);
            } else {
                setCurrentState(SchnipselState.PROCESSING);
                async(this::blockingFindDocument);
            }
        }
    }

    /**
     * ANALYZED is set even when no points were found, together with DOCUMENT_NOT_FOUND, and the
     * image is still published. The parameter shadows the field, hence this.imageData below.
     */
    private void onDocumentFound(Point[] points, SchnipselImageData imageData) {
        if (points == null) {
            setSchnipselError(SchnipselError.DOCUMENT_NOT_FOUND);
        } else {
            imageData.points = points;
        }
        setCurrentState(SchnipselState.ANALYZED);
        this.imageData.set(imageData);
    }

    /**
     * Remembers the current state so blockingTransformDocument can restore it on error.
     */
    void transformDocument() {
        if (currentState.get() == SchnipselState.PROCESSING)
            return;
        stateBeforeTransform = currentState.get();
        setCurrentState(SchnipselState.PROCESSING);
        async(this::blockingTransformDocument);
    }

    private void blockingTransformDocument() {
        // Reads the input file and writes the result file, using the stored contour, the expected
        // ratio and the force flag set through setExpectedDocumentRatio.
        SchnipselError error = processor.transformDocument(getInputFile(), getResultFile(), documentContour, expectedDocumentRatio.get(), forceExpectedDocumentRatio);
        if (error == SchnipselError.NONE) {
            runOnUiThread(this::onDocumentTransformed);
        } else {
            runOnUiThread(() -> {
                setCurrentState(stateBeforeTransform);
                setSchnipselError(error);
            });
        }
    }

    /**
     * Switching the file inside the held object does not fire the field on its own, so
     * notifyChange is needed for observers to redraw.
     */
    private void onDocumentTransformed() {
        setCurrentState(SchnipselState.TRANSFORMED);
        final ImageData imageDataValue = imageData.get();
        if (imageDataValue != null)
            imageDataValue.file = getResultFile();
        imageData.notifyChange();
    }

    /**
     * A null array is ignored and keeps the previous contour.
     */
    void setDocumentPoints(Point[] points) {
        if (points != null)
            documentContour = new MatOfPoint2f(points);
    }

    void setExpectedDocumentRatio(DocumentRatio expectedDocumentRatio, boolean force) {
        this.expectedDocumentRatio.set(expectedDocumentRatio);
        this.forceExpectedDocumentRatio = force;
    }

    private void setCurrentState(SchnipselState newState) {
        currentState.set(newState);
        postEvent(new SchnipselStateEvent(newState));
    }

    void setSchnipselError(SchnipselError newError) {
        schnipselError.set(newError);
        postEvent(new SchnipselErrorEvent(newError));
    }

    /**
     * Accepted states are TRANSFORMED, ANALYZED, or IDLE with an existing input file. Only
     * TRANSFORMED saves the result file; for example, ANALYZED saves the untransformed input. The
     * captured state is restored if saving fails.
     */
    void saveImage(File destination) {
        final SchnipselState state = currentState.get();
        if (state == SchnipselState.TRANSFORMED || state == SchnipselState.ANALYZED
                || (state == SchnipselState.IDLE && getInputFile() != null && getInputFile().exists())) {
            final File from = state == SchnipselState.TRANSFORMED ? getResultFile() : getInputFile();
            setCurrentState(SchnipselState.PROCESSING);
            async(() -> saveBlocking(state, from, destination));
        } else {
            setSchnipselError(SchnipselError.PROCESSING_ERROR);
        }
    }

    /**
     * Same state rules as the file variant, but the image is stored as a new document through the
     * repository.
     */
    void saveImage(InsertImageIntoDBEvent insertState) {
        final SchnipselState state = currentState.get();
        if (state == SchnipselState.TRANSFORMED || state == SchnipselState.ANALYZED
                || (state == SchnipselState.IDLE && getInputFile() != null && getInputFile().exists())) {
            final File from = state == SchnipselState.TRANSFORMED ? getResultFile() : getInputFile();
            setCurrentState(SchnipselState.PROCESSING);
            async(() -> saveBlocking(state, from, insertState));
        } else {
            setSchnipselError(SchnipselError.PROCESSING_ERROR);
        }
    }

    /**
     * Unlike saveImage, IDLE is accepted here without checking that the input file exists.
     */
    void updateDocument() {
        final SchnipselState state = currentState.get();
        if (state == SchnipselState.TRANSFORMED || state == SchnipselState.IDLE || state == SchnipselState.ANALYZED) {
            final File from = state == SchnipselState.TRANSFORMED ? getResultFile() : getInputFile();
            setCurrentState(SchnipselState.PROCESSING);
            async(() -> updateBlocking(state, from));
        } else {
            setSchnipselError(SchnipselError.PROCESSING_ERROR);
        }
    }

    /**
     * An existing directory counts as success; otherwise success depends on mkdirs.
     */
    private boolean ensureDir(final File dir) {
        if (dir == null) {
            return false;
        } else if (dir.exists()) {
            return true;
        } else {
            return dir.mkdirs();
        }
    }

    /**
     * Only TRANSFORMED (result file) and IDLE (input file) can be rotated; ANALYZED and the other
     * states are rejected with PROCESSING_ERROR. The prior state is restored in both outcomes, and
     * notifyChange makes views reload the rotated file.
     */
    void rotateImage(RotationDegree rotation) {
        final SchnipselState state = currentState.get();
        File target = null;
        if (state == SchnipselState.TRANSFORMED) {
            target = getResultFile();
        } else if (state == SchnipselState.IDLE) {
            target = getInputFile();
        }
        if (target != null) {
            setCurrentState(SchnipselState.PROCESSING);
            final File finalTarget = target;
            async(() -> {
                final boolean result = processor.rotateImageFile(finalTarget, rotation);
                runOnUiThread(() -> {
                    if (result) {
                        setCurrentState(state);
                        imageData.notifyChange();
                    } else {
                        setSchnipselError(SchnipselError.PROCESSING_ERROR);
                        setCurrentState(state);
                    }
                });
            });
        } else {
            setSchnipselError(SchnipselError.PROCESSING_ERROR);
        }
    }

    private void saveBlocking(final SchnipselState state, final File from, final File destination) {
        // The checks short-circuit in order: directory, processor result config, then copy. The
        // first failure restores the state and reports COULD_NOT_SAVE_FILE.
        runOnUiThread(ensureDir(destination.getParentFile()) && processor.applyResultConfigBeforeSave(from) && Util.copyFile(from, destination)
                ? () -> setCurrentState(SchnipselState.SAVED)
                : () -> {
            setCurrentState(state);
            setSchnipselError(SchnipselError.COULD_NOT_SAVE_FILE);
        });
    }

    private void saveBlocking(final SchnipselState state, final File from, InsertImageIntoDBEvent insertImageIntoDBEvent) {
        // The insert runs only if applying the result config succeeded, and a non-null return from
        // the repository counts as success.
        runOnUiThread(processor.applyResultConfigBeforeSave(from) && repository.insertDocumentBlocking(insertImageIntoDBEvent.name, insertImageIntoDBEvent.description, insertImageIntoDBEvent.documentParent, from) != null
                ? () -> setCurrentState(SchnipselState.SAVED)
                : () -> {
            setCurrentState(state);
            setSchnipselError(SchnipselError.COULD_NOT_SAVE_FILE);
        });
    }

    /**
     * document is only set when blockingShowDocument loaded a stored document by id, so a model
     * opened from a file path or with no arguments fails here. The photo copy runs before the
     * repository update; the update is attempted even if the copy failed, but success needs both.
     */
    private void updateBlocking(final SchnipselState state, final File from) {
        if (document == null) {
            runOnUiThread(() -> {
                setCurrentState(state);
                setSchnipselError(SchnipselError.COULD_NOT_SAVE_FILE);
            });
            return;
        }
        boolean success = Util.copyFile(from, document.getPhotoFile());

        runOnUiThread(repository.updateDocumentBlocking(document) != null && success
            ? () -> setCurrentState(SchnipselState.SAVED)
            : () -> {
            setCurrentState(state);
            setSchnipselError(SchnipselError.COULD_NOT_SAVE_FILE);
        });

    }

    /**
     * Forwards the configuration to the processor; saveBlocking applies it to the file through
     * applyResultConfigBeforeSave before saving.
     */
    public void applyResultConfig(ImageResultConfig imageResultConfig) {
        processor.applyResultConfig(imageResultConfig);
    }
}
