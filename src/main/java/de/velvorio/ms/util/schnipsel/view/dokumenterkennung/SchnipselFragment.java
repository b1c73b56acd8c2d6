package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.schnipsel.R;
import de.velvorio.ms.util.schnipsel.databinding.FragmentSchnipselBinding;
import de.velvorio.ms.util.schnipsel.enums.PickType;
import de.velvorio.ms.util.schnipsel.enums.SchnipselError;
import de.velvorio.ms.util.schnipsel.events.schnipsel.AnalyzeDocumentEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.ExpectedDocumentRatioEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.FindDocumentEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.InsertImageIntoDBEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.PickDocumentEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.RotateTransformationResultEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.SaveImageEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.TransformDocumentEvent;
import de.velvorio.ms.util.schnipsel.events.schnipsel.UpdateDocumentEvent;
import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;
import de.velvorio.ms.util.trampolin.TrampolinFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.core.Point;

/**
 * <p>
 * A helper fragment for the conversion
 * from a {@link Bitmap Bitmap} to the document.
 * </p>
 *
 */
public class SchnipselFragment extends TrampolinFragment<FragmentSchnipselBinding, SchnipselModel> {
	
	private static final String SCHNIPSELPROVIDER = ".schnipselprovider";
	private static final int TAKE_PHOTO_REQUEST = 100;
	private static final int GALLERY_REQUEST = 200;
	private static final int PERMISSION_REQUEST_CAMERA = 300;
	private static final int PERMISSION_REQUEST_WRITE_EXTERNAL = 400;
	
	private String authority = "";
	
	private SaveImageEvent saveImageEvent = null;
	private InsertImageIntoDBEvent insertImageIntoDbEvent = null;

	/**
	 * <p>
	 * Sets the file provider authority.
	 * <br>
	 * Applies the configs and decides what kind of input to open via the arguments.
	 * </p>
	 *
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// The FileProvider URI for the camera output is built from this authority. Without an
		// activity it stays empty, and an error is set instead.
		super.onViewCreated(view, savedInstanceState);
		if(getActivity() != null) {
			this.authority = getActivity().getPackageName() + SCHNIPSELPROVIDER;
		} else {
			getViewModel().setSchnipselError(SchnipselError.COULD_NOT_INIT_FILES);
		}

		// Runs only on first creation, so a recreated fragment does not reapply the configs or
		// reopen the camera or gallery.
		if (savedInstanceState == null && getArguments() != null) {
			if(getArguments().containsKey(SchnipselFragmentBuilder.VIEW_CONFIG)) {
				applyViewConfig((SchnipselViewConfig)getArguments().get(SchnipselFragmentBuilder.VIEW_CONFIG));
			}
			if(getArguments().containsKey(SchnipselFragmentBuilder.RESULT_CONFIG)) {
				applyImageResultConfig((ImageResultConfig)getArguments().get(SchnipselFragmentBuilder.RESULT_CONFIG));
			}
			// Each start option calls findDocument, which resets the view model first. If several
			// keys are set, they run in this order and the last one wins.
			if (getArguments().containsKey(SchnipselFragmentBuilder.PICK_AND_FIND_ON_START)) {
				// valueOf throws IllegalArgumentException for a string that is not a PickType
				// name.
				findDocument(new FindDocumentEvent(PickType.valueOf(
						getArguments().getString(SchnipselFragmentBuilder.PICK_AND_FIND_ON_START,
								PickType.GALLERY.name()))));
			}
			if (getArguments().containsKey(SchnipselFragmentBuilder.FILE_ON_START)) {
				findDocument(new FindDocumentEvent(
						new File(getArguments().getString(SchnipselFragmentBuilder.FILE_ON_START, ""))));
			}
			if(getArguments().containsKey(SchnipselFragmentBuilder.PICK_ON_START)) {
				// Set before findDocument, so this start option differs from
				// PICK_AND_FIND_ON_START only in this flag.
				getViewModel().findOnResult = false;
				findDocument(new FindDocumentEvent(PickType.valueOf(
						getArguments().getString(SchnipselFragmentBuilder.PICK_ON_START,
								PickType.GALLERY.name()))));
			}
		}
	}

	/**
	 * <p>
	 * Applies the view config to the crop view.
	 * </p>
	 *
	 * @param schnipselViewConfig
	 */
	private void applyViewConfig(SchnipselViewConfig schnipselViewConfig) {
		binding.cropview.applyViewConfig(schnipselViewConfig);
	}
	
	/**
	 * <p>
	 * Applies the config for the final image result.
	 * </p>
	 * 
	 * @param resultConfig
	 */
	private void applyImageResultConfig(ImageResultConfig resultConfig) {
		getViewModel().applyResultConfig(resultConfig);
	}

	/**
	 * <p>Returns the content view id.</p>
	 *
	 * @return int
	 */
	@Override
	protected int getContentViewId() {
		return R.layout.fragment_schnipsel;
	}

	/**
	 * <p>Returns the model class for this fragment.</p>
	 *
	 * @return Class<SchnipselModel>
	 */
	@Override
	protected Class<SchnipselModel> getClassOfViewModel() {
		return SchnipselModel.class;
	}
	
	@Override
	public void onPause() {
		// Copies the crop view points into the model before the view can go away. If the crop view
		// has no points, the model keeps its previous ones.
		updateDocumentPointsFromCropView();
		super.onPause();
	}
	
	private void updateDocumentPointsFromCropView() {
		Point[] points = binding.cropview.getDocumentPoints();
		if(points != null) {
			getViewModel().setDocumentPoints(points);
		}
	}

	/**
	 * <p>
	 * Android Permissions callback method.
	 * <br>
	 * Warns if not all Permissions are granted.
	 * <br>
	 * Otherwise starts the camera or retries saving the image.
	 * </p>
	 *
	 * @param requestCode - int
	 * @param permissions - String[]
	 * @param grantResults - int[]
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		  case PERMISSION_REQUEST_CAMERA:
			  // A single denied result aborts with an error. An empty grantResults array passes
			  // the loop.
			  for(int result : grantResults) {
				  if(result != PackageManager.PERMISSION_GRANTED) {
					  getViewModel().setSchnipselError(SchnipselError.INSUFFICIENT_PERMISSIONS);
					  return;
				  }
			  }
			  // startCameraIntent checks the permission again and asks again if it is still
			  // missing.
			  startCameraIntent();
		  break;
		  case PERMISSION_REQUEST_WRITE_EXTERNAL:
			  for(int result : grantResults) {
				  if(result != PackageManager.PERMISSION_GRANTED) {
					  getViewModel().setSchnipselError(SchnipselError.INSUFFICIENT_PERMISSIONS);
					  return;
				  }
			  }
			  // Retries the write that asked for the permission. Only the most recently requested
			  // write is remembered.
			  if(saveImageEvent != null) {
				  saveImage(saveImageEvent);
			  } else if(insertImageIntoDbEvent != null) {
				  saveImage(insertImageIntoDbEvent);
			  }
		  break;
		}
	}
	
	private void requestCameraPermissions() {
		this.requestPermissions(new String[]{ Manifest.permission.CAMERA }, PERMISSION_REQUEST_CAMERA);
	}
	
	private boolean hasGrantedCameraPermissions() {
		return getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}
	
	private void requestExternalWritePermissions() {
		this.requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_REQUEST_WRITE_EXTERNAL);
	}
	
	private boolean hasGrantedExternalWritePermissions() {
		return getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * <p>
	 * Opens an activity for the user to pick an image.
	 * </p>
	 *
	 */
	private void startGalleryIntent() {
		final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(galleryIntent, GALLERY_REQUEST);
	}

	/**
	 * <p>
	 * Opens the camera activity and sets the output file for the camera image.
	 * </p>
	 * <p>
	 * Requests the camera permission first if it is not granted.
	 * </p>
	 *
	 */
	private void startCameraIntent() {
		if(!hasGrantedCameraPermissions()) {
			requestCameraPermissions();
		} else {
			final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File outputFile = getViewModel().getInputFile();
			
			// If there is no context or no input file, nothing is started and no error is set.
			if(getContext() != null && outputFile != null) {
				final Uri outputFileUri = FileProvider.getUriForFile(getContext(), this.authority, outputFile);
				List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
				// The camera app writes into this app's FileProvider URI, so every activity that
				// can handle the capture intent gets read and write access to it.
				for(ResolveInfo resolveInfo : resInfoList) {
					String packageName = resolveInfo.activityInfo.packageName;
		    		getContext().grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		    	}
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
				startActivityForResult(cameraIntent, TAKE_PHOTO_REQUEST);
			}
		}
	}

	/**
	 * <p>
	 * The callback for the intents issued in startGalleryIntent and startCameraIntent.
	 * <br>
	 * The result is handled once the fragment is resumed again.
	 * </p>
	 *
	 * @param requestCode - int
	 * @param resultCode  - int
	 * @param data        - Intent
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// onActivityResult arrives before the fragment is resumed, so the handling waits until
		// ON_RESUME.
		runOnceAfterOnResume(() -> {
			if (requestCode == TAKE_PHOTO_REQUEST) {
				// The photo is read from the file passed as EXTRA_OUTPUT, not from the result
				// intent.
				File photoFile = getViewModel().getInputFile();
				if (resultCode == Activity.RESULT_OK && photoFile != null) {
					getViewModel().findDocument(photoFile);
					return;
				}
				getViewModel().setSchnipselError(SchnipselError.NO_IMAGE_TAKEN_OR_SELECTED);
			} else if (requestCode == GALLERY_REQUEST) {
				if (resultCode == Activity.RESULT_OK) {
					handleImageFromGallery(data);
					return;
				}
				getViewModel().setSchnipselError(SchnipselError.NO_IMAGE_TAKEN_OR_SELECTED);
			}
		});
	}

	private void handleImageFromGallery(final Intent data) {
		Uri selectedImageUri = data.getData();
		if (selectedImageUri == null) {
			getViewModel().setSchnipselError(SchnipselError.COULD_NOT_READ_IMAGE_FROM_GALLERY);
			return;
		}
		try {
			if(getContext() != null) {
				try (InputStream imageStream = getContext().getContentResolver().openInputStream(selectedImageUri)) {
					Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
					// An image that cannot be decoded is dropped without setting an error.
					if (bitmap != null) {
						getViewModel().findDocument(bitmap);
					}
				}
			}
		} catch (final FileNotFoundException e) {
			getViewModel().setSchnipselError(SchnipselError.COULD_NOT_READ_IMAGE_FROM_GALLERY);
		} catch (final IOException e) {
			// A failure while closing the stream does not affect the decoded image.
		}
	}

	private void runOnceAfterOnResume(Runnable runnable) {
		// If the lifecycle is already resumed, the observer gets ON_RESUME as soon as it is added,
		// and the runnable runs right away.
		getLifecycle().addObserver(new LifecycleEventObserver() {
			@Override
			public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
				if (event == Lifecycle.Event.ON_RESUME) {
					// The observer removes itself before running, so the runnable runs once even
					// if the fragment resumes again later.
					getLifecycle().removeObserver(this);
					runnable.run();
				}
			}
		});
	}
	
	/**
	 * <p>
	 * Initializes for the next Crop.
	 * <br>
	 * Brings up the camera or gallery.
	 * </p>
	 * 
	 * @param event PickDocumentEvent - the type to pick from
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void pickDocument(PickDocumentEvent event) {
		getViewModel().reset();
		// Set after reset(), so this value holds whatever reset() leaves there.
		getViewModel().findOnResult = false;
		switch (event.pickType) {
			case GALLERY:
				startGalleryIntent();
				break;
			case CAMERA:
				startCameraIntent();
				break;
		}
	}
	
	/**
	 * <p>
	 * Initialises for the next Crop.
	 * <br>
	 * Either finds the document itself when it was already provided.
	 * <br>
	 * Or brings up the camera or gallery.
	 * </p>
	 * 
	 * @param event FindDocumentEvent - the document or type to pick from
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void findDocument(FindDocumentEvent event) {
		getViewModel().reset();
		// Only the first non-null source is used, in the order bitmap, pick type, file. An event
		// with none of them only resets the model.
		if (event.bitmap != null) {
			getViewModel().findDocument(event.bitmap);
		} else if (event.pickType != null) {
			switch (event.pickType) {
				case GALLERY:
					startGalleryIntent();
					break;
				case CAMERA:
					startCameraIntent();
					break;
			}
		} else if (event.file != null) {
			getViewModel().findDocument(event.file);
		}
	}
	
	/**
	 * <p>
	 * Analyzes the received image.
	 * </p>
	 * 
	 * @param event AnalyzeDocumentEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void analyzeDocument(AnalyzeDocumentEvent event) {
		getViewModel().analyzeDocument();
	}
	
	/**
	 * <p>
	 * Sets an expected document ratio and whether that aspect ratio is forced.
	 * </p>
	 * 
	 * @param event ExpectedDocumentRatioEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setExpectedDocumentRatio(ExpectedDocumentRatioEvent event) {
		getViewModel().setExpectedDocumentRatio(event.documentRatio, event.forceAspectRatio);
	}

	/**
	 * <p>Transforms the document according to the points of the crop view.</p>
	 * 
	 * @param event TransformDocumentEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void transformDocument(TransformDocumentEvent event) {
		// With an invalid point, no transform happens and the model keeps its earlier points.
		if(binding.cropview.hasInvalidPoint) {
			getViewModel().setSchnipselError(SchnipselError.INVALID_TRANSFORM);
		} else {
			// Pushes the current crop points first, so the transform uses what the user sees.
			updateDocumentPointsFromCropView();
			getViewModel().transformDocument();
		}
	}

	/**
	 * <p>Saves the image, requesting the write permission first if external storage is used.</p>
	 * 
	 * @param event InsertImageIntoDBEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void saveImage(InsertImageIntoDBEvent event) {
		// Remembered so onRequestPermissionsResult can retry this save once the permission is
		// granted.
		insertImageIntoDbEvent = event;
		saveImageEvent = null;
		boolean shouldUseExternalStorage = event.documentParent.useExternalStorage();
		// The write permission is needed only for external storage. Both saving branches do the
		// same thing.
		if(shouldUseExternalStorage && hasGrantedExternalWritePermissions()) {
			getViewModel().saveImage(insertImageIntoDbEvent);
		} else if(!shouldUseExternalStorage) {
			getViewModel().saveImage(insertImageIntoDbEvent);
		} else {
			requestExternalWritePermissions();
		}
	}
	
	/**
	 * <p>
	 * Updates the document.
	 * </p>
	 * 
	 * @param event UpdateDocumentEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateDocument(UpdateDocumentEvent event) {
		getViewModel().updateDocument();
	}
	
	/**
	 * <p>Saves the image to the destination.</p>
	 * 
	 * @param event SaveImageEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void saveImage(SaveImageEvent event) {
		// Remembered so onRequestPermissionsResult can retry this save once the permission is
		// granted.
		saveImageEvent = event;
		insertImageIntoDbEvent = null;
		File destination = event.destination;
		// A plain path prefix test. A destination whose absolute path begins with the external
		// storage root counts as external and needs the write permission.
		boolean shouldUseExternalStorage = destination.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
		if(shouldUseExternalStorage && hasGrantedExternalWritePermissions()) {
			getViewModel().saveImage(destination);
		} else if(!shouldUseExternalStorage) {
			getViewModel().saveImage(destination);
		} else {
			requestExternalWritePermissions();
		}
	}
	
	/**
	 * <p>
	 * Rotates the result image by the given degree.
	 * </p>
	 * 
	 * @param event RotateTransformationResultEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void rotateResult(RotateTransformationResultEvent event) {
		getViewModel().rotateImage(event.rotationDegree);
	}
}
