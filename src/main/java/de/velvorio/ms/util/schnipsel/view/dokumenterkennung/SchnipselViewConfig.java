/*
 * Carries the drawing and touch settings for a schnipsel view as sixteen int fields. It offers
 * chainable with-setters, plain getters and Android Parcelable support, so a configuration can
 * travel inside a Bundle or Intent. Every field starts as an R.color, R.dimen or R.drawable
 * resource id, not a resolved color or pixel size, so the getters return those ids unless a caller
 * overwrites them. Serialization writes and reads the fields as ints in one fixed order, and the
 * parcel constructor must mirror writeToParcel exactly.
 */
package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import android.os.Parcel;
import android.os.Parcelable;

import de.velvorio.ms.util.schnipsel.R;

/**
 * holds the configuration values
 */
@SuppressWarnings("WeakerAccess")
public class SchnipselViewConfig implements Parcelable {
    /**
     * Defaults are resource ids from the library's R class. The field stores the id itself, not
     * the value it names, so turning it into an actual color or size is left to whoever consumes
     * the getter.
     */
    private int maskColor = R.color.schnipsel_transparent_black;
    private int contourStrokeColor = R.color.schnipsel_transparent_white;
    private int contourStrokeWidth = R.dimen.schnipsel_contour_stroke_width;
    private int pointColor = R.color.schnipsel_transparent_white;
    private int sidePointColor = R.color.schnipsel_transparent_white;
    private int faultyPointColor = R.color.schnipsel_transparent_red;
    private int centerPointColor = R.color.schnipsel_transparent_black_cp;
    private int mangnifierStrokeColor = R.color.schnipsel_transparent_white;
    private int moveDrawable = R.drawable.ic_move;
    private int pointRadius = R.dimen.schnipsel_point_radius;
    private int sidePointRadius = R.dimen.schnipsel_side_point_radius;
    private int centerPointRadius = R.dimen.schnipsel_center_point_radius;
    private int magnifierStrokeWidth = R.dimen.schnipsel_magnifier_stroke_width;
    private int magnifierCanvasPadding = R.dimen.schnipsel_magnifier_canvas_padding;
    private int touchDistanceTolerance = R.dimen.schnipsel_touch_distance_tolerance;
    private int touchMoveTolerance = R.dimen.schnipsel_touch_move_tolerance;


    /**
     * The empty constructor leaves every field at its resource-id default; callers then adjust
     * single values through the with-methods.
     */
    public SchnipselViewConfig() {
    }

    /**
     * Restores an instance by reading sixteen ints in the same order writeToParcel emits them. A
     * parcel carries no field names, so swapping two reads would silently exchange their values
     * instead of failing. For example, sidePointRadius and centerPointRadius sit next to each
     * other and could be swapped unnoticed.
     */
    protected SchnipselViewConfig(Parcel in) {
        maskColor = in.readInt();
        contourStrokeColor = in.readInt();
        contourStrokeWidth = in.readInt();
        pointColor = in.readInt();
        sidePointColor = in.readInt();
        faultyPointColor = in.readInt();
        centerPointColor = in.readInt();
        mangnifierStrokeColor = in.readInt();
        moveDrawable = in.readInt();
        pointRadius = in.readInt();
        sidePointRadius = in.readInt();
        centerPointRadius = in.readInt();
        magnifierStrokeWidth = in.readInt();
        magnifierCanvasPadding = in.readInt();
        touchDistanceTolerance = in.readInt();
        touchMoveTolerance = in.readInt();
    }

    /**
     * Each with-method overwrites one field and returns this, so calls chain. For example, new
     * SchnipselViewConfig().withMaskColor(a).withPointRadius(b) changes only those two fields and
     * keeps the other fourteen defaults. The methods are final, so subclasses cannot change this
     * behaviour.
     */
    public final SchnipselViewConfig withMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public final SchnipselViewConfig withCountourStrokeColor(int contourStrokeColor) {
        this.contourStrokeColor = contourStrokeColor;
        return this;
    }

    public final SchnipselViewConfig withContourStrokeWidth(int contourStrokeWidth) {
        this.contourStrokeWidth = contourStrokeWidth;
        return this;
    }

    public final SchnipselViewConfig withPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public final SchnipselViewConfig withSidePointColor(int sidePointColor) {
        this.sidePointColor = sidePointColor;
        return this;
    }

    public final SchnipselViewConfig withFaultyPointColor(int faultyPointColor) {
        this.faultyPointColor = faultyPointColor;
        return this;
    }

    public final SchnipselViewConfig withCenterPointColor(int centerPointColor) {
        this.centerPointColor = centerPointColor;
        return this;
    }

    /**
     * Stores into mangnifierStrokeColor, which is the field read back by getMangnifierStrokeColor.
     */
    public final SchnipselViewConfig withMagnifierStrokeColor(int mangnifierStrokeColor) {
        this.mangnifierStrokeColor = mangnifierStrokeColor;
        return this;
    }

    public final SchnipselViewConfig withMoveDrawable(int moveDrawable) {
        this.moveDrawable = moveDrawable;
        return this;
    }
    public final SchnipselViewConfig withPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public final SchnipselViewConfig withCenterPointRadius(int centerPointRadius) {
        this.centerPointRadius = centerPointRadius;
        return this;
    }

    public final SchnipselViewConfig withSidePointRadius(int sidePointRadius) {
        this.sidePointRadius = sidePointRadius;
        return this;
    }

    public final SchnipselViewConfig withMagnifierStrokeWidth(int magnifierStrokeWidth) {
        this.magnifierStrokeWidth = magnifierStrokeWidth;
        return this;
    }

    public final SchnipselViewConfig withMagnifierCanvasPadding(int magnifierCanvasPadding) {
        this.magnifierCanvasPadding = magnifierCanvasPadding;
        return this;
    }

    public final SchnipselViewConfig withTouchDistanceTolerance(int touchDistanceTolerance) {
        this.touchDistanceTolerance = touchDistanceTolerance;
        return this;
    }

    public final SchnipselViewConfig withTouchMoveTolerance(int touchMoveTolerance) {
        this.touchMoveTolerance = touchMoveTolerance;
        return this;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getContourStrokeColor() {
        return contourStrokeColor;
    }

    public int getContourStrokeWidth() {
        return contourStrokeWidth;
    }

    public int getPointColor() {
        return pointColor;
    }

    public int getSidePointColor() {
        return sidePointColor;
    }

    public int getFaultyPointColor() {
        return faultyPointColor;
    }

    public int getCenterPointColor() {
        return centerPointColor;
    }

    public int getMangnifierStrokeColor() {
        return mangnifierStrokeColor;
    }

    public int getMoveDrawable() {
        return moveDrawable;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public int getCenterPointRadius() {
        return centerPointRadius;
    }

    public int getSidePointRadius() {
        return sidePointRadius;
    }

    public int getMagnifierStrokeWidth() {
        return magnifierStrokeWidth;
    }

    public int getMagnifierCanvasPadding() {
        return magnifierCanvasPadding;
    }

    public int getTouchDistanceTolerance() {
        return touchDistanceTolerance;
    }

    public int getTouchMoveTolerance() {
        return touchMoveTolerance;
    }

    /**
     * Writes the fields in the same order the parcel constructor reads them. A new field must be
     * added at the same position in both places, or every value after the mismatch is read into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maskColor);
        dest.writeInt(contourStrokeColor);
        dest.writeInt(contourStrokeWidth);
        dest.writeInt(pointColor);
        dest.writeInt(sidePointColor);
        dest.writeInt(faultyPointColor);
        dest.writeInt(centerPointColor);
        dest.writeInt(mangnifierStrokeColor);
        dest.writeInt(moveDrawable);
        dest.writeInt(pointRadius);
        dest.writeInt(sidePointRadius);
        dest.writeInt(centerPointRadius);
        dest.writeInt(magnifierStrokeWidth);
        dest.writeInt(magnifierCanvasPadding);
        dest.writeInt(touchDistanceTolerance);
        dest.writeInt(touchMoveTolerance);
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory the Parcelable machinery requires. It rebuilds instances through the parcel
     * constructor and allocates typed arrays of them.
     */
    public static final Creator<SchnipselViewConfig> CREATOR = new Creator<SchnipselViewConfig>() {
        @Override
        public SchnipselViewConfig createFromParcel(Parcel in) {
            return new SchnipselViewConfig(in);
        }

        @Override
        public SchnipselViewConfig[] newArray(int size) {
            return new SchnipselViewConfig[size];
        }
    };
}
