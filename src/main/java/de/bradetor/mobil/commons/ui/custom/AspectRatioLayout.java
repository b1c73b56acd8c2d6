/*
 * A RelativeLayout that sizes itself to a width-to-height ratio taken from XML attributes, 16:9 by
 * default. Every constructor runs init, so the ratio is set before the first measure. onMeasure
 * turns the incoming specs into EXACTLY specs that keep the ratio within the space offered.
 * RelativeLayout then measures the children with those specs.
 */
package de.bradetor.mobil.commons.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.bradetor.mobil.commons.R;

public class AspectRatioLayout extends RelativeLayout {
    private int width;
    private int height;
    private int w;
    private int h;
    private int measuredWidth;
    private int measuredHeight;
    private float aspectRatio;

    public AspectRatioLayout(Context context) {
        super(context);
        init(context, null);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, as from the code-only constructor, both getInt calls return their
        // defaults.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout);
        this.width = a.getInt(R.styleable.AspectRatioLayout_aspectRatioWidth, 16);
        this.height = a.getInt(R.styleable.AspectRatioLayout_aspectRatioHeight, 9);
        // Float division: the default 16 / 9 gives about 1.778.
        this.aspectRatio = (float) this.width / this.height;
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED counts as unlimited, so the Math.min below always picks the size computed
        // from the other side.
        int w = (widthMode == MeasureSpec.UNSPECIFIED) ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int h = (heightMode == MeasureSpec.UNSPECIFIED) ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);

        // When both sides are fixed, the specs pass through unchanged and the ratio is not
        // enforced.
        if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {
            this.measuredWidth = widthMeasureSpec;
            this.measuredHeight = heightMeasureSpec;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // based on the height & aspect ratio, set the width
            int maxWidth = (int) Math.min(w , Math.ceil(h * this.aspectRatio));
            // Example with ratio 16:9, exact height 900 and width at most 2000: width is
            // ceil(1600) = 1600 and height ceil(900) = 900. With width at most 1000, width is 1000
            // and height ceil(562.5) = 563, below the exact 900 offered.
            this.measuredWidth = maxWidth;
            this.measuredHeight = (int) Math.ceil(maxWidth / this.aspectRatio);
            this.measuredWidth = MeasureSpec.makeMeasureSpec(this.measuredWidth, MeasureSpec.EXACTLY);
            this.measuredHeight = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            // based on the width & aspect ratio, set the height
            int maxHeight = (int) Math.min(h, Math.ceil(w / this.aspectRatio));
            // Example with ratio 16:9 and exact width 1600: height is min(h, 900) = 900 and width
            // ceil(1600) = 1600.
            this.measuredHeight = maxHeight;
            this.measuredWidth = (int) Math.ceil(maxHeight * this.aspectRatio);
            this.measuredHeight = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY);
            this.measuredWidth = MeasureSpec.makeMeasureSpec(this.measuredWidth, MeasureSpec.EXACTLY);
        } else {
            // neither height or width are set, so aim for the max
            if (w > h * this.aspectRatio) {
                // The width offered exceeds what the height needs, so height is the limit and its
                // spec passes unchanged. Example: w 2000, h 900 gives width ceil(1600) = 1600.
                this.measuredHeight = heightMeasureSpec;
                this.measuredWidth = (int) Math.ceil(h * this.aspectRatio);
                this.measuredWidth = MeasureSpec.makeMeasureSpec(this.measuredWidth, MeasureSpec.EXACTLY);
            } else {
                // Otherwise width is the limit, and height becomes ceil(w / ratio), for example
                // 1000 / 1.778 gives 563.
                this.measuredWidth = widthMeasureSpec;
                this.measuredHeight = (int) Math.ceil(w / this.aspectRatio);
                this.measuredHeight = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY);
            }
        }
        // The fields hold measure specs, not pixel sizes, and are handed straight to
        // RelativeLayout.
        super.onMeasure(this.measuredWidth, this.measuredHeight);
    }
}
