/*
 * Pairs a decoded OpenCV Mat with a SchnipselError; both fields are package-private and start out
 * null.
 */
package de.velvorio.ms.util.schnipsel.gears;

import de.velvorio.ms.util.schnipsel.enums.SchnipselError;

import org.opencv.core.Mat;

class MatFromBitmapResult {
    Mat mat;
    SchnipselError error;
}
