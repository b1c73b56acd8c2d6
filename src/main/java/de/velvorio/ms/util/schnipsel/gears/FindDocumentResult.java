package de.velvorio.ms.util.schnipsel.gears;

import de.velvorio.ms.util.schnipsel.enums.SchnipselError;

import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;

/**
 * Either an error, or the found contour in processing size together with its corners scaled to
 * the image (both null when no document was found).
 */
public class FindDocumentResult {
    public final SchnipselError error;
    public final Point[] contourInOriginSize;
    public final MatOfPoint2f documentContour;
    public final double imageProcessHeight;

    public FindDocumentResult(SchnipselError error) {
        this(error, null, null, 0);
    }

    public FindDocumentResult(Point[] contourInOriginSize, MatOfPoint2f documentContour, double imageProcessHeight) {
        this(SchnipselError.NONE, contourInOriginSize, documentContour, imageProcessHeight);
    }

    private FindDocumentResult(SchnipselError error, Point[] contourInOriginSize, MatOfPoint2f documentContour, double imageProcessHeight) {
        this.error = error;
        this.contourInOriginSize = contourInOriginSize;
        this.documentContour = documentContour;
        this.imageProcessHeight = imageProcessHeight;
    }
}
