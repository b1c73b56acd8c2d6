package de.velvorio.ms.util.schnipsel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.MediaStoreSignature;

import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Util {
	private static int longestDisplayWidth = -1;

	static public void saveBitmap(Bitmap bitmap, File file) throws IOException {
		saveBitmap(bitmap, file, null);
	}

	static public void saveBitmap(Bitmap bitmap, File file, ImageResultConfig config) throws IOException {
		int compression = config != null ? config.getJpegCompression() : 100;
		if (config != null && config.hasLongestSideMax() && config.shouldScale(bitmap.getWidth(), bitmap.getHeight())) {
			float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
			int width = bitmap.getWidth() > bitmap.getHeight() ?
					config.getLongestSideMax() :
					(int) ((float) config.getLongestSideMax() * aspectRatio);
			int height = bitmap.getWidth() > bitmap.getHeight() ?
					(int) ((float) config.getLongestSideMax() / aspectRatio) :
					config.getLongestSideMax();

			Bitmap newBitmap = Bitmap.createScaledBitmap(
					bitmap,
					width,
					height,
					false
			);

			if (bitmap != newBitmap) {
				bitmap.recycle();
			}
			bitmap = newBitmap;
		}

		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, compression, out);
			out.flush();
		}
		bitmap.recycle();
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public static boolean copyFile(File sourceFile, File destinationFile) {
		FileInputStream fileIs = null;
		FileOutputStream fileOs = null;

		try {
			//noinspection IOResourceOpenedButNotSafelyClosed
			fileIs = new FileInputStream(sourceFile);
			//noinspection IOResourceOpenedButNotSafelyClosed
			fileOs = new FileOutputStream(destinationFile);
			byte[] buffer = new byte[1024 * 4];
			int n;
			while ((n = fileIs.read(buffer)) != -1) {
				fileOs.write(buffer, 0, n);
			}

			return true;
		} catch (Exception ignored) {
			return false;
		} finally {
			if (fileIs != null) {
				try {
					fileIs.close();
				} catch (IOException ignored) {
				}
			}
			if (fileOs != null) {
				try {
					fileOs.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public static int getLongestScreenWidth(Context context) {
		if (longestDisplayWidth == -1) {
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			longestDisplayWidth = Math.max(dm.widthPixels, dm.heightPixels);
		}

		return longestDisplayWidth;
	}

	/**
	 * Use this method to create a request options object to identify remote
	 * images which are local temporary files (e.g. photos from camera or
	 * registered file provider).
	 *
	 * <p>This will prevent glide to load stale images of files which have been
	 * modified (overwritten) on disk.
	 * @param file A file to create a cache signature for.
	 * @return An instance of {@link RequestOptions} which will tell glide not
	 * to serve images from cached which are based on outdated versions of provided
	 * file.
	 */
	public static RequestOptions getSignature(File file) {
		return new RequestOptions().signature(new MediaStoreSignature(
				"image/jpeg",
				file.lastModified(),
				0
		));
	}

	public static class MultiComparator<T> implements Comparator<T> {
		private final List<Comparator<? super T>> comparators;

		/**
		 * Constructs an instance from a list of sub-comparators
		 */
		public MultiComparator(List<Comparator<? super T>> aComparators) {
			comparators = aComparators;
		}


		/**
		 * Constructs an instance from sub-comparators
		 */
		public MultiComparator(Comparator<? super T>... aComparators) {
			this(Arrays.asList(aComparators));
		}


		@Override
		public int compare(T o1, T o2) {

			for (Comparator<? super T> c : comparators) {
				final int result = c.compare(o1, o2);
				if (result != 0) return result;
			}

			return 0;
		}

		public static <T> void sort(List<T> aList, Comparator<? super T>... aComparators) {
			Collections.sort(aList, new MultiComparator<>(aComparators));
		}
	}
}
