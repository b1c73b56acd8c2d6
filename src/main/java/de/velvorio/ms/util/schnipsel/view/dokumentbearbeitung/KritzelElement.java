/*
 * Represents one group of strokes drawn with a single color and width: a `KritzelPath` plus the
 * anti-aliased stroke `Paint` used to draw it on a `Canvas`. The intended width is kept in
 * `strokeWidth`, apart from the paint's width, so `scaleStroke` can change the drawn width for
 * another resolution and `normalizeStroke` can restore it. The paint itself is not parceled; both
 * constructors rebuild it from color and width via `buildPaint`.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

public class KritzelElement implements Parcelable {

    private KritzelPath path;
    private Paint paint;
    private float strokeWidth;
    private int color;

    public KritzelElement(int color, float strokeWidth) {
        path = new KritzelPath();
        this.strokeWidth = strokeWidth;
        this.color = color;
        buildPaint();
    }

    /**
     * Stroke style only, so paths are outlined and never filled; called by both constructors
     * because the `Paint` is never restored from a `Parcel`.
     */
    private void buildPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    public void scale(double scaleWidth, double scaleHeight) {
        path.scale(scaleWidth, scaleHeight);
    }

    public void setStrokeWith(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setPaintColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * Aspect and stroke width cancel out of the ratio, so scale is `originWidth / drawnWidth`;
     * e.g. origin 2000, drawn 1000 and width 5 draw at 2 × 5 = 10. Only the paint changes, so
     * `strokeWidth` stays 5 for `normalizeStroke`.
     */
    public void scaleStroke(double originWidth, double drawnWidth, double aspect) {
        // Darstellungsdichte = orgPixel/neuPixel
        double scale = (originWidth * aspect * strokeWidth) / (drawnWidth * aspect * strokeWidth);
        paint.setStrokeWidth((float) (scale * strokeWidth));
    }

    public void normalizeStroke() {
        paint.setStrokeWidth(strokeWidth);
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public KritzelPath getPath() {
        return path;
    }

    /**
     * An element counts as drawn only once its path holds parts; the model uses this to decide
     * whether to restyle an element or append a new one.
     */
    public boolean hasDrawnSomething() {
        return path.hasParts();
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.path, flags);
        dest.writeInt(paint.getColor());
        dest.writeFloat(paint.getStrokeWidth());
    }

    /**
     * Read order (path, color, width) must match `writeToParcel`.
     */
    protected KritzelElement(Parcel in) {
        this.path = in.readParcelable(KritzelPath.class.getClassLoader());
        this.color = in.readInt();
        this.strokeWidth = in.readFloat();
        buildPaint();
    }

    public static final Creator<KritzelElement> CREATOR = new Creator<KritzelElement>() {
        @Override
        public KritzelElement createFromParcel(Parcel source) {
            return new KritzelElement(source);
        }

        @Override
        public KritzelElement[] newArray(int size) {
            return new KritzelElement[size];
        }
    };
}
