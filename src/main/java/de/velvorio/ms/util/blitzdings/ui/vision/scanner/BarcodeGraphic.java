package de.velvorio.ms.util.blitzdings.ui.vision.scanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Graphic instance for rendering barcode position and size within an associated graphic
 * overlay view.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private int mId;

    private static final int[] COLOR_CHOICES = {
            Color.BLUE,
            Color.CYAN,
            Color.GREEN
    };
    private static int mCurrentColorIndex = 0;

    private Paint mRectPaint;
    private Paint mTextPaint;
    private volatile Barcode mBarcode;
    private float textWidth;

    private String text = "";
    private int handledColor = Color.RED;

    BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);

        // The index is static, so it is shared by every instance and graphics cycle blue, cyan,
        // green in creation order. It is advanced before use, so the first graphic gets cyan
        // (index 0 becomes 1).
        mCurrentColorIndex = (mCurrentColorIndex + 1) % COLOR_CHOICES.length;
        final int selectedColor = COLOR_CHOICES[mCurrentColorIndex];

        mRectPaint = new Paint();
        mRectPaint.setColor(selectedColor);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4.0f);

        mTextPaint = new Paint();
        mTextPaint.setColor(handledColor);
        mTextPaint.setTextSize(50.0f);
        mTextPaint.setFakeBoldText(true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // The width is measured once here, so draw can center the label without measuring it on
        // every frame.
        textWidth = mTextPaint.measureText(text);
        // Once text is set, the box takes the label's color, which marks the barcode as handled.
        mRectPaint.setColor(handledColor);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public Barcode getBarcode() {
        return mBarcode;
    }

    /**
     * Updates the barcode instance from the detection of the most recent frame.  Invalidates the
     * overlay to trigger a redraw.
     */
    void updateItem(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
    }

    /**
     * Draws the bounding box and, if set, the label text of the barcode on the supplied canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        // The volatile field is read once into a local, so the null check and the drawing below
        // see the same barcode even if updateItem replaces it meanwhile.
        Barcode barcode = mBarcode;

        if (barcode == null) {
            return;
        }

        // Draws the bounding box around the barcode.
        RectF rect = new RectF(barcode.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, mRectPaint);

        // Draws the label text centered on the barcode.
        if (!text.isEmpty()) {
            // x is the box center minus half the text width, and the baseline is the vertical
            // center. Example: left 100, right 300, width 80 gives x 160; top 50, bottom 150 gives
            // y 100.
            canvas.drawText(text, rect.left + ((rect.right - rect.left)/2) - (textWidth/2), rect.bottom - ((rect.bottom - rect.top)/2), mTextPaint);
        }
    }
}
