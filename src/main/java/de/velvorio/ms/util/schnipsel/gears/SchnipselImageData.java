/*
 * ImageData plus an array of OpenCV points, left null by the constructor.
 */
package de.velvorio.ms.util.schnipsel.gears;

import org.opencv.core.Point;

public class SchnipselImageData extends ImageData {
    public Point[] points;

    public SchnipselImageData(ImageData image) {
        super(image.file, image.width, image.height, image.aspect);
    }
}
