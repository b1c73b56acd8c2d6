package de.velvorio.ms.util.schnipsel.gears;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import de.velvorio.ms.util.schnipsel.view.ImageResultConfig;

import java.io.File;
import java.io.IOException;

/**
 * Reads image files as they are shown: rotations are kept in the EXIF orientation tag only (see
 * SchnipselProcessor.rotateImageFile), so sizes and pixels are turned by that tag here.
 */
public class BaseProcessor {

    /** Longest side that a scaled decode keeps at least; the processing heights stay far below it. */
    private static final int SCALED_LONGEST_SIDE = 1024;

    private ImageResultConfig resultConfig;

    public ImageResultConfig getResultConfig() {
        return resultConfig;
    }

    public void applyResultConfig(ImageResultConfig resultConfig) {
        this.resultConfig = resultConfig;
    }

    /**
     * Returns null when the file is missing or holds no image.
     */
    public ImageData getImageData(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int degrees = getRotationDegrees(file);
        int width = degrees % 180 == 0 ? options.outWidth : options.outHeight;
        int height = degrees % 180 == 0 ? options.outHeight : options.outWidth;
        return new ImageData(file, width, height, (double) width / height);
    }

    /**
     * Decodes the file turned by its EXIF orientation. Scaled, it is sub-sampled by a power of two
     * that keeps the longest side at SCALED_LONGEST_SIDE or more. Returns null when it can't be
     * decoded.
     */
    public Bitmap decodeBitmapFromFilePath(File file, boolean scaled) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (scaled) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int longest = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (longest / (options.inSampleSize * 2) >= SCALED_LONGEST_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        int degrees = getRotationDegrees(file);
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private int getRotationDegrees(File file) {
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
