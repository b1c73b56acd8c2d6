package de.velvorio.ms.util.schnipsel.gears;

import java.io.File;

/**
 * An image file with its size as shown, that is after its EXIF orientation. aspect is
 * width / height.
 */
public class ImageData {
    public File file;
    public final int width;
    public final int height;
    public final double aspect;

    public ImageData(File file, int width, int height, double aspect) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.aspect = aspect;
    }
}
