/*
 * Holds the settings for producing a result image: a maximum for the longest side, a JPEG
 * compression value and an upscale flag. The `with…` setters return the same instance, so calls
 * can be chained. The object round-trips through an Android `Parcel`, which lets it travel in
 * fragment arguments.
 */
package de.velvorio.ms.util.schnipsel.view;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageResultConfig implements Parcelable {

    /**
     * `Integer.MIN_VALUE` marks that no maximum is set; `hasLongestSideMax` tests against exactly
     * this value, so callers should check it before using the getter.
     */
    private int longestSideMax = Integer.MIN_VALUE;
    private int jpegCompression = 100;
    private boolean upscale = false;

    public ImageResultConfig(){

    }

    public final ImageResultConfig withLongestSideMax(int longestSideMax){
        this.longestSideMax = longestSideMax;
        return this;
    }

    public final ImageResultConfig withJpegCompression(int jpegCompression){
        this.jpegCompression = jpegCompression;
        return this;
    }

    public final ImageResultConfig withUpscale(boolean upscale){
        this.upscale = upscale;
        return this;
    }

    public boolean hasLongestSideMax(){
        return longestSideMax != Integer.MIN_VALUE;
    }

    public int getLongestSideMax() {
        return this.longestSideMax;
    }

    public int getJpegCompression() {
        return this.jpegCompression;
    }

    @Deprecated
    public boolean shouldUpscale() {
        return this.upscale;
    }

    /**
     * True when the longer side exceeds the maximum or upscaling is on; e.g. 4000x3000 with a
     * maximum of 2000 gives 4000 > 2000, so true. With no maximum set, any real size exceeds
     * `Integer.MIN_VALUE`, so this is also true.
     */
    public boolean shouldScale(int originalWidth, int originalHeight) {
        return Math.max(originalWidth, originalHeight) > longestSideMax
            || upscale;
    }

    /**
     * Field order here (int, int, byte) must match the reads in the `Parcel` constructor exactly,
     * or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.longestSideMax);
        dest.writeInt(this.jpegCompression);
        dest.writeByte(this.upscale ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ImageResultConfig(Parcel in) {
        this.longestSideMax = in.readInt();
        this.jpegCompression = in.readInt();
        // Any non-zero byte counts as true, mirroring the 1/0 written above.
        this.upscale = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageResultConfig> CREATOR
        = new Parcelable.Creator<ImageResultConfig>() {
        @Override
        public ImageResultConfig createFromParcel(Parcel source) {
            return new ImageResultConfig(source);
        }

        @Override
        public ImageResultConfig[] newArray(int size) {
            return new ImageResultConfig[size];
        }
    };
}
