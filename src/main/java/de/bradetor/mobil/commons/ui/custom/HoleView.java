/*
 * Draws a square in the XML background colour with a circular hole in its middle. The path and
 * paint are built once, on the first layout, from the view's width, and onDraw fills that path.
 * Even-odd filling leaves the circle inside the square unpainted.
 */
package de.bradetor.mobil.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import de.bradetor.mobil.commons.R;

public class HoleView extends View {
    Paint paint;
    Path path;
    boolean firstLayout = true;
    int backgroundColor = 0;

    public HoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HoleView);
        // Read as a plain int with 0 as the default.
        this.backgroundColor = a.getInt(R.styleable.HoleView_backgroundColor, 0);
        a.recycle();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path is built only on the first layout, so later size changes keep the first shape.
        if (firstLayout) {
            firstLayout = false;
            int holeGap = 10;
            int width = getWidth();
            int halfWidth = width / 2;
            // Example: width 200 gives centre 100 and radius 90, leaving a 10-pixel rim on each
            // side.
            int radius = halfWidth - holeGap;

            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);

            path = new Path();

            this.paint = new Paint();
            paint.setColor(backgroundColor);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // Both sides use the width, so the square is width by width whatever the view's height
            // is.
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, width);
            path.lineTo(0, width);
            path.close();
            path.addCircle(halfWidth, halfWidth, radius, Path.Direction.CW);
            // With EVEN_ODD the circle, covered by both the square and itself, counts as outside
            // and is left unfilled.
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas draw path
        canvas.drawPath(path, paint);
    }
}
