/*
 * Finds a four-cornered document outline in a photo and warps the photo so that outline becomes an
 * upright rectangle, and also rewrites EXIF orientation and rescales saved results. findDocument
 * decodes a scaled bitmap, shrinks it to a working height, merges three edge images, and searches
 * the contours for a large convex quadrilateral, retrying at taller working heights; it then maps
 * the corners back to the original image size. transformDocument later takes a contour, decodes
 * the full-size image, and applies a perspective warp that uses the corners as pixel coordinates
 * in that image. Each OpenCV Mat is released by the method that last uses it, so several helpers
 * consume their input Mats.
 */
package de.velvorio.ms.util.schnipsel.gears;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import de.velvorio.ms.util.schnipsel.Util;
import de.velvorio.ms.util.schnipsel.enums.RotationDegree;
import de.velvorio.ms.util.schnipsel.enums.SchnipselError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class SchnipselProcessor extends BaseProcessor {

    /**
     * Working height in pixels for the first detection attempt; findDocument raises it in steps of
     * 50 up to 500, giving at most five attempts (300, 350, 400, 450, 500).
     */
    private static final int INITIAL_PROCESS_HEIGHT = 300;

    @Inject
    public SchnipselProcessor() {
    }

    @Override
    public SchnipselImageData getImageData(File imgFile) {
        // A null result from the base class means the image data could not be read, and that null
        // is passed on to the caller unchanged.
        ImageData imageData = super.getImageData(imgFile);

        if(imageData == null) {
            return null;
        }

        return new SchnipselImageData(imageData);
    }

    public FindDocumentResult findDocument(File imgFile, ImageData imageData, DocumentRatio ratio) {
        MatOfPoint2f documentContour = null;

        double imageProcessHeight = INITIAL_PROCESS_HEIGHT;
        // If all five attempts fail, the loop ends with the height at 550 and a null contour;
        // getContourInOriginSize then returns null, so the result carries no points.
        while (documentContour == null && imageProcessHeight <= 500) {
            // The bitmap is decoded again on every pass because getPreProcessMat resizes the Mat
            // in place and then releases it.
            MatFromBitmapResult matResult = getMatFromBitmap(imgFile, true);
            if(matResult.error != null) return new FindDocumentResult(matResult.error);
            Mat originalMat = matResult.mat;
            if(originalMat == null) return new FindDocumentResult(SchnipselError.PROCESSING_ERROR);

            // The working image is imageProcessHeight * aspect wide, so aspect is width over
            // height; for example, height 300 and aspect 0.75 give a 225x300 image.
            Mat stepMat = getPreProcessMat(originalMat, imageProcessHeight, imageData.aspect);
            if(stepMat == null) return new FindDocumentResult(SchnipselError.PROCESSING_ERROR);

            documentContour = findDocumentContour(stepMat, ratio);
            if(documentContour == null) {
                imageProcessHeight = imageProcessHeight + 50;
            }
        }

        Point[] points = getContourInOriginSize(imageData, documentContour, imageProcessHeight);

        return new FindDocumentResult(points, documentContour, imageProcessHeight);
    }

    public SchnipselError transformDocument(File sourceFile, File targetFile,
                                            MatOfPoint2f documentContour, DocumentRatio documentRatio, boolean forceDocumentRatio) {
        // Decoded unscaled, so the warp runs at full resolution and the contour corners must
        // already be in full-size pixel coordinates.
        MatFromBitmapResult matResult = getMatFromBitmap(sourceFile, false);
        if(matResult.error != null) return matResult.error;
        Mat originalMat = matResult.mat;
        if(originalMat == null) return SchnipselError.PROCESSING_ERROR;

        // Works on a copy, so the caller's documentContour is never released here and stays usable
        // afterwards.
        MatOfPoint2f squareCorners = new MatOfPoint2f(documentContour);

        Mat warpedMat = fourPointTransform(originalMat, squareCorners, documentRatio, forceDocumentRatio);
        squareCorners.release();

        originalMat.release();

        // The bitmap is sized from warpedMat because matToBitmap needs the Mat and the Bitmap to
        // have equal dimensions.
        Bitmap warpedBitmap = Bitmap.createBitmap(warpedMat.width(), warpedMat.height(), Bitmap.Config.ARGB_8888);

        Utils.matToBitmap(warpedMat, warpedBitmap);
        warpedMat.release();

        try {
            Util.saveBitmap(warpedBitmap, targetFile);
        } catch (IOException e) {
            return SchnipselError.COULD_NOT_SAVE_FILE;
        }
        return SchnipselError.NONE;
    }

    /**
     * Only the EXIF orientation tag is rewritten; the pixel data is left untouched. Values 1, 6, 3
     * and 8 are the EXIF codes for normal, 90°, 180° and 270° clockwise, so each case adds the
     * requested turn to the current one. For example, ROTATE_90 plus cw90 gives "3" (180°).
     * Mirrored orientations match no case, so the tag stays unchanged but is still saved and the
     * method returns true.
     */
    public boolean rotateImageFile(File file, RotationDegree degree) {
        if(file != null) {
            try {
                ExifInterface exif = new ExifInterface(file.getPath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                switch(degree) {
                    case cw90:
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_NORMAL:
                            case ExifInterface.ORIENTATION_UNDEFINED:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
                        }
                        break;
                    case cw180:
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_NORMAL:
                            case ExifInterface.ORIENTATION_UNDEFINED:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
                        }
                        break;
                    case ccw90:
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_NORMAL:
                            case ExifInterface.ORIENTATION_UNDEFINED:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
                        }
                        break;
                }

                exif.saveAttributes();
            } catch (IOException ex) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns either an error or a Mat, never both. The scaled flag is forwarded to the decoder,
     * and a null file or an undecodable file yields FILE_NOT_READABLE.
     */
    private MatFromBitmapResult getMatFromBitmap(File file, boolean scaled) {
        MatFromBitmapResult result = new MatFromBitmapResult();
        if(file == null) {
            result.error = SchnipselError.FILE_NOT_READABLE;
            return result;
        }
        try {
            Bitmap originalBitmap = decodeBitmapFromFilePath(file, scaled);

            if (originalBitmap == null) {
                result.error = SchnipselError.FILE_NOT_READABLE;
                return result;
            }

            Mat originalMat = new Mat();
            Utils.bitmapToMat(originalBitmap, originalMat);
            // The pixels are copied into the Mat, so the Bitmap can be recycled right away to free
            // memory before the heavier OpenCV steps.
            originalBitmap.recycle();
            result.mat = originalMat;
        } catch(OutOfMemoryError error) {
            result.error = SchnipselError.OUT_OF_MEMORY;
            return result;
        }
        return result;
    }

    /**
     * Ermittelt einen Marker/eine Kontur innerhalb der Bilddaten die als Dokument angesehen wird. Damit alle
     * Transformationen hinterher korrekt funktionieren muss dieser Marker:
     *  - viereckig
     *  - konvex sein
     *  - mindestens 4% der Gesamtgröße des Bildes einnehmen
     *
     * null wird zurückgegeben, wenn kein passender Marker gefunden wurde.
     *
     * @param stepMat Bilddaten die verarbeitet werden
     * @return die vier Eckpunkte des gefundenen Markers oder null
     */
    private MatOfPoint2f findDocumentContour(Mat stepMat, DocumentRatio ratio) {
        double workingSize = stepMat.size().area();
        // One twenty-fifth of the area is the 4% minimum; for example, a 225x300 working image
        // (67500 px) needs a contour area above 2700.
        double minMarkerSize = workingSize / 25;
        List<MatOfPoint> contours = new ArrayList<>();
        Mat hierarchy = new Mat();
        Imgproc.findContours(stepMat, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        // The edge Mat from getPreProcessMat is consumed here, so the caller must not reuse it.
        stepMat.release();
        hierarchy.release();

        if(ratio != null) {
            // Given a ratio, the contours are sorted with two comparators: one puts the larger
            // area first, the other puts the contour whose bounding box height/width lies closer
            // to the expected ratio first. Without a ratio, the order from findContours is kept.
            Util.MultiComparator.sort(contours,
                    (o1, o2) -> Double.compare(Imgproc.contourArea(o2), Imgproc.contourArea(o1)),
                    (o1, o2) -> {
                        Rect o1Box = Imgproc.boundingRect(o1);
                        Rect o2Box = Imgproc.boundingRect(o2);
                        double o1Ratio = (double) o1Box.height / o1Box.width;
                        double o2Ratio = (double) o2Box.height / o2Box.width;
                        double expectedRatio = ratio.getRatio();

                        return Double.compare(Math.abs(o1Ratio - expectedRatio), Math.abs(o2Ratio - expectedRatio));
                    });
        }

        for(MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            double peri = Imgproc.arcLength(curve, true);
            MatOfPoint2f approx = new MatOfPoint2f();
            // The tolerance is 2% of the perimeter; for example, a perimeter of 1000 px lets the
            // polygon deviate by 20 px, which collapses slightly ragged paper edges into four
            // corners.
            Imgproc.approxPolyDP(curve, approx, 0.02 * peri, true);
            curve.release();

            if(approx.toArray().length == 4 && Imgproc.contourArea(approx) > minMarkerSize) {
                MatOfPoint approxInt = new MatOfPoint();
                // isContourConvex is called on an integer copy (CV_32S) of the float corners,
                // which is released immediately after the check.
                approx.convertTo(approxInt, CvType.CV_32S);
                boolean convex = Imgproc.isContourConvex(approxInt);
                approxInt.release();
                if(convex) {
                    // All contours, including the ones not yet visited, are released before
                    // returning; the returned approx is owned by the caller.
                    for(MatOfPoint c : contours) c.release();
                    return approx;
                }
            }
            approx.release();
            contour.release();
        }
        return null;
    }

    /**
     * Scales the working-size corners back to the original pixel size and rejects the result if
     * any corner lands outside the image. The array has four slots because findDocumentContour
     * only returns four-point contours. For example, with a 3000x4000 original, aspect 0.75 and
     * height 300, both factors are 4000/300 ≈ 13.33.
     */
    private Point[] getContourInOriginSize(ImageData imageData, MatOfPoint2f contour, double imageProcessHeight) {
        if(contour == null) return null;
        Point[] resultPoints = new Point[4];
        double factorY = imageData.height / imageProcessHeight;
        double factorX = imageData.width / (imageData.aspect * imageProcessHeight);

        int i = 0;
        for(Point point : contour.toArray()) {
            resultPoints[i++] = new Point(point.x * factorX, point.y * factorY);
        }

        for (Point p : resultPoints) {
            if(p.x < 0 || p.x > imageData.width) {
                return null;
            } else if (p.y < 0 || p.y > imageData.height) {
                return null;
            }
        }

        return resultPoints;
    }

    /**
     * Resizes the input in place and releases it at the end, so the caller must pass a Mat it no
     * longer needs.
     */
    private Mat getPreProcessMat(Mat stepMat, double imageProcessHeight, double imageProcessAspect) {
        if(stepMat == null) return null;
        /* Converts image to canny edges image in three variations + adding all edges together:
           1. 8bit gray color + Gauss + Canny without changes in pixel values
           2. 8bit gray, image LUT with ^(10/3), Gauss, detect edges (canny)
           3. 8bit gray, threshold > 50 => 255, Gauss, detect edges (canny)
         */
        Mat cannyEdgesResult = new Mat();
        Imgproc.resize(stepMat, stepMat, new Size(imageProcessHeight * imageProcessAspect, imageProcessHeight));
        Imgproc.cvtColor(stepMat, stepMat, Imgproc.COLOR_RGB2GRAY);
        Mat stepMat2 = new Mat();
        Imgproc.GaussianBlur(stepMat, stepMat2, new Size(5,5),0);
        Imgproc.Canny(stepMat2, cannyEdgesResult,75, 200, 5, false);

        Mat LUT = new Mat(1, 256, CvType.CV_8UC1);
        LUT.setTo(new Scalar(0));
        double exp = 10/3d;

        for (int i = 0; i < 256; i++) {
            // Raising i/255 to the power 10/3 darkens mid-tones strongly; for example, 128 maps to
            // about 26, while 255 stays 255. This spreads out the differences between bright
            // values, such as white paper on a light background.
            LUT.put(0, i, Math.pow(i/255d, exp)*255);
        }

        Core.LUT(stepMat, LUT, stepMat2);
        LUT.release();

        Imgproc.GaussianBlur(stepMat2, stepMat2, new Size(5,5),0);
        Imgproc.Canny(stepMat2, stepMat2, 75, 200, 5, false);
        // Core.add saturates 8-bit values at 255, so edge pixels found by any of the three
        // variants remain 255 and the result is their union.
        Core.add(cannyEdgesResult, stepMat2, cannyEdgesResult);
        Imgproc.threshold(stepMat, stepMat2, 50, 255, Imgproc.THRESH_BINARY);
        Imgproc.GaussianBlur(stepMat2, stepMat2, new Size(5,5),0);
        Imgproc.Canny(stepMat2, stepMat2,75, 200, 5, false);
        Core.add(cannyEdgesResult, stepMat2, cannyEdgesResult);
        stepMat.release();
        stepMat2.release();

        return cannyEdgesResult;
    }

    /**
     * Orders the four corners by role, measures the longest top/bottom and left/right edges,
     * optionally forces the output ratio, and warps the quad onto a rectangle of that size.
     */
    private Mat fourPointTransform(Mat imageMat, Mat pointsMat, DocumentRatio documentRatio, boolean forceDocumentRatio) {
        Point[] points = new MatOfPoint2f(pointsMat).toArray();
        Point[] orderedPoints = new Point[4];

        // In image coordinates, where y grows downward, the smallest x+y is the top-left corner
        // (slot 0) and the largest is bottom-right (slot 2). For example, with corners (10,10),
        // (200,20), (210,300), (5,290), the sums are 20, 220, 510, 295.
        putMinMaxSumIntoArray(points,orderedPoints, 0, 2);
        // The largest x−y is top-right (slot 1) and the smallest is bottom-left (slot 3); for the
        // same corners, the differences are 0, 180, −90, −285.
        putMinMaxDiffIntoArray(points,orderedPoints,3, 1);

        /* Bottom right - Bottom left / Top right - Top left */
        double widthA = Math.max(getDistanceBetweenPoints(orderedPoints, 2,3),
                getDistanceBetweenPoints(orderedPoints,1,0));

        /* Top right - Bottom right / Top left - Bottom left */
        double heightA = Math.max(getDistanceBetweenPoints(orderedPoints, 1,2),
                getDistanceBetweenPoints(orderedPoints,0,3));
        // Despite its name, heightGreater is true when the width exceeds the height.
        boolean heightGreater = false;
        if(widthA > heightA) heightGreater = true;
        // The ratio is treated as height/width: portrait keeps the height and derives the width,
        // and landscape keeps the width and derives the height. For example, a 800x1000 region
        // with ratio 1.414 becomes about 707x1000.
        if(documentRatio != null && forceDocumentRatio) {
            if(!heightGreater) widthA = heightA / documentRatio.getRatio();
            if(heightGreater) heightA = widthA * documentRatio.getRatio();
        }

        /* Define new dimensions */
        Point[] dstMatPoints = new Point[] {
                new Point(0,0),
                new Point(widthA - 1, 0),
                new Point(widthA - 1, heightA - 1),
                new Point(0, heightA - 1)
        };

        /* Calculate transformation-matrix */
        Mat transform = Imgproc.getPerspectiveTransform(
                new MatOfPoint2f(orderedPoints),
                new MatOfPoint2f(dstMatPoints));

        Mat result = new Mat();

        /* Transform image with matrix */
        Imgproc.warpPerspective(imageMat, result, transform, new Size(widthA, heightA));
        transform.release();

        return result;
    }

    private double getDistanceBetweenPoints(Point[] points, int pointA, int pointB) {
        return Math.sqrt(Math.pow(Math.abs(points[pointA].x - points[pointB].x), 2)
                + Math.pow(Math.abs(points[pointA].y - points[pointB].y), 2));
    }

    /**
     * Puts the point with the smallest x+y into slot minPosOut and the one with the largest into
     * maxPosOut.
     */
    private void putMinMaxSumIntoArray(Point[] in, Point[] out, int minPosOut, int maxPosOut) {
        putMinMaxIntoArray(in, out, minPosOut, maxPosOut, true);
    }

    /**
     * Same as the sum variant, but ranks the points by x−y.
     */
    private void putMinMaxDiffIntoArray(Point[] in, Point[] out, int minPosOut, int maxPosOut) {
        putMinMaxIntoArray(in, out, minPosOut, maxPosOut, false);
    }

    private void putMinMaxIntoArray(Point[] in, Point[] out, int minPosOut, int maxPosOut, boolean isSum) {
        double minValue = Double.MAX_VALUE;
        double maxValue = -Double.MAX_VALUE;
        int minPos = 0, maxPos = 0;

        for(int i = 0; i < in.length; i++) {
            double factor = isSum ? in[i].x + in[i].y : in[i].x - in[i].y;
             // The comparisons are strict, so on ties the point with the lowest index wins for
             // both min and max.
             if(factor < minValue) {
                minPos = i;
                minValue = factor;
            }
            if(factor > maxValue) {
                maxPos = i;
                maxValue = factor;
            }
        }

        out[minPosOut] = in[minPos];
        out[maxPosOut] = in[maxPos];
    }

    /**
     * Rescales an already written result file in place when the result configuration asks for it.
     * No configuration counts as success, and read, decode or save failures return false.
     */
    public boolean applyResultConfigBeforeSave(File inputFile) {
        if(getResultConfig() == null) return true;
        SchnipselImageData inputSize = getImageData(inputFile);
        if(inputSize == null) return false;

        if(getResultConfig().shouldScale(inputSize.width, inputSize.height)) {
            // Decoded unscaled so that the rescaling in saveBitmap starts from the full-size
            // pixels; the original file is then overwritten.
            Bitmap outputBitmap = decodeBitmapFromFilePath(inputFile, false);
            if(outputBitmap == null) return false;
            try {
                Util.saveBitmap(outputBitmap, inputFile, getResultConfig());
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }
}
