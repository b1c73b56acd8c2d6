/*
 * A view that draws one row of dashes across its width, or one column down its height. init reads
 * the colour, cap style, dash length, gap, stroke width and orientation once at construction.
 * onDraw then repeats one line segment built from those values along the canvas.
 */
package de.velvorio.ms.util.trampolin.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import de.velvorio.ms.util.trampolin.R;

public class DashedLine extends View {

	/**
	 * These are defaults only, because init replaces both with the attribute value or 20 pixels.
	 */
	protected float dashGap = 20.0f;
	protected float dashLength = 20.0f;

	protected Paint paint;
	private float start = 0.0f;
	private float strokeWidth = 0.0f;
	private float halfWidth = 0.0f;
	private boolean vertical = false;


	public DashedLine(Context context) {
		super(context);
		init(context, null, 0, 0);
	}

	public DashedLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public DashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr, 0);
	}

	@TargetApi(21)
	public DashedLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs, defStyleAttr, defStyleRes);
	}

	protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);

		TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DashedLine, defStyleAttr, defStyleRes);

		// When an attribute is absent, these fallbacks apply: black, round caps, 20 px dash and
		// gap, and a 2 px width.
		paint.setColor(array.getColor(R.styleable.DashedLine_dashColor, Color.BLACK));
		paint.setStrokeCap(array.getBoolean(R.styleable.DashedLine_dashRounded, true) ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
		dashGap = array.getDimensionPixelSize(R.styleable.DashedLine_dashGap, 20);
		dashLength = array.getDimensionPixelSize(R.styleable.DashedLine_dashLength, 20);
		strokeWidth = array.getDimensionPixelSize(R.styleable.DashedLine_dashWidth, 2);
		// Half the stroke width moves the line in from the edge, so the stroke is not clipped on
		// the cross axis.
		halfWidth = strokeWidth / 2;
		vertical = array.getBoolean(R.styleable.DashedLine_dashVertical, false);

		array.recycle();
		paint.setStrokeWidth(strokeWidth);
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		super.onDraw(canvas);
		// Each segment is drawn dashLength - strokeWidth long because the caps add half the width
		// at both ends. With the defaults, the first segment runs from 1 to 19, or 0 to 20
		// including caps, and the next one starts at 41.
		start = halfWidth;
		// The do-while draws at least one dash even on an empty canvas. The loop stops once start
		// passes the canvas height, for vertical, or its width.
		do {
			if (vertical) {
				canvas.drawLine(halfWidth, start, halfWidth, start + dashLength - strokeWidth, paint);
			} else {
				canvas.drawLine(start, halfWidth, start + dashLength - strokeWidth, halfWidth, paint);
			}
			start += dashLength + dashGap;
		} while (start <= (vertical ? canvas.getHeight() : canvas.getWidth()));
	}
}
