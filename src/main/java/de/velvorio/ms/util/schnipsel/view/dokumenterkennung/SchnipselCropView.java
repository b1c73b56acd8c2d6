/*
 * Shows an image with a draggable four-corner outline of a document, shades everything outside the
 * outline, and returns the corners in the image's own pixel coordinates. Corners arrive in
 * origin-image coordinates through setDocumentPoints or the schnipsel_data binding.
 * translatePoints scales them into view coordinates once the view has a size, and
 * getDocumentPoints scales them back. When a document is flagged as not found, a centered default
 * rectangle shaped by the expected ratio is used instead. Touches pick a corner, edge midpoint or
 * center handle and drag it. A magnified lens is drawn only while a corner is held.
 */
package de.velvorio.ms.util.schnipsel.view.dokumenterkennung;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.velvorio.ms.util.schnipsel.Util;
import de.velvorio.ms.util.schnipsel.enums.SchnipselError;
import de.velvorio.ms.util.schnipsel.enums.SchnipselState;
import de.velvorio.ms.util.schnipsel.gears.DocumentRatio;
import de.velvorio.ms.util.schnipsel.gears.SchnipselImageData;

import java.util.Arrays;
import java.util.LinkedList;

import org.opencv.core.Point;

/**
 * Registers itself as its own touch listener in init, so every gesture on the view goes through
 * onTouch.
 */
public class SchnipselCropView extends AppCompatImageView implements View.OnTouchListener {

	private SchnipselViewConfig viewConfig = new SchnipselViewConfig();

	/**
	 * The lens shows the view-sized bitmap enlarged ten times around the touched point, so 1 px of
	 * image fills 10 px of lens.
	 */
	private static final float MAGNIFIER_SCALE_FACTOR = 10f;

	/**
	 * magnifierRadius and magnifierDistance come from the view width in onSizeChanged, not from
	 * the config.
	 */
	private float magnifierRadius;
	private float magnifierDistance;
	private float pointRadius;
	private float sidePointRadius;
	private float centerPointRadius;

	private float magnifierStrokeWidth;
	private float magnifierCanvasPadding;
	private float touchDistanceTolerance;
	private float touchMoveTolerance;

	/**
	 * Together with drawedWidth/drawedHeight these give the per-axis ratios between image and view
	 * coordinates. A drawed size of zero means no bitmap has been laid out yet.
	 */
	private double originWidth;
	private double originHeight;
	private int drawedWidth;
	private int drawedHeight;

	/**
	 * Rectangle covering the whole view, rebuilt on each size change; drawMask copies it and cuts
	 * the document outline out of it.
	 */
	private Path canvasPath;

	/**
	 * Position at which the last move was applied; touchMove measures the tolerance from here.
	 */
	private float curX;
	private float curY;

	private Drawable moveDrawable;

	private Paint maskPaint;
	private Paint magnifierPaint;
	private Paint magnifierStrokePaint;
	private Paint contourPaint;
	private Paint pointPaint;
	private Paint faultyPointPaint;
	private Paint sidePointPaint;
	private Paint centerPointPaint;

	/**
	 * hasPoints means corners exist; pointsTranslated means TL..BL already hold view coordinates
	 * rather than origin-image coordinates.
	 */
	boolean hasPoints;
	boolean pointsTranslated;
	/**
	 * Set only by the schnipsel_error binding and read by translatePoints to build the default
	 * rectangle.
	 */
	private boolean noDocumentFound;
	/**
	 * Recomputed on every drawPoints; true when some corner lies inside or on the triangle formed
	 * by the other three.
	 */
	boolean hasInvalidPoint;

	/**
	 * Holds the very object of one of the nine handles, so the identity checks in moveCurrentPoint
	 * can tell which handle is being dragged.
	 */
	PointD touchedPoint;
	/**
	 * The center and edge midpoints are derived from the corners on each draw, so they always
	 * reflect the last drawn frame.
	 */
	PointD CP = new PointD(0, 0);
	PointD TLTR = new PointD(0, 0);
	PointD TRBR = new PointD(0, 0);
	PointD BRBL = new PointD(0, 0);
	PointD BLTL = new PointD(0, 0);

	/**
	 * onDraw tests membership with contains, which uses PointD.equals and therefore compares
	 * coordinate values, not identity.
	 */
	LinkedList<PointD> unmagnifiablePoints = new LinkedList<>(Arrays
	        .asList(CP, TLTR, TRBR, BRBL, BLTL));
	PointD TL;
	PointD TR;
	PointD BR;
	PointD BL;

	private RequestManager requestManager;

	private DocumentRatio expectedDocumentRatio;

	public SchnipselCropView(Context context) {
		super(context);
		init();
	}

	public SchnipselCropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SchnipselCropView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Dimensions must load before paints because magnifierStrokePaint reads magnifierStrokeWidth.
	 */
	private void init() {
		initDimensionsFromConfig();
		initPaintsFromConfig();

		canvasPath = new Path();

		setDrawingCacheEnabled(true);
		setOnTouchListener(this);

		// Bound to this view; setData reuses it both to clear the previous image and to load the
		// next one.
		requestManager = Glide.with(this);
		expectedDocumentRatio = DocumentRatio.DIN;
	}

	private void initPaintsFromConfig() {
		int maskColor = getResources().getColor(viewConfig.getMaskColor());
		int contourColor = getResources().getColor(viewConfig.getContourStrokeColor());
		float contourStrokeWidth = getResources().getDimension(viewConfig.getContourStrokeWidth());
		int pointColor = getResources().getColor(viewConfig.getPointColor());
		int sidePointColor = getResources().getColor(viewConfig.getSidePointColor());
		int faultyPointColor = getResources().getColor(viewConfig.getFaultyPointColor());
		int centerPointColor = getResources().getColor(viewConfig.getCenterPointColor());
		int magnifierStrokeColor = getResources().getColor(viewConfig.getMangnifierStrokeColor());

		// Icon drawn inside the center handle.
		moveDrawable = getResources().getDrawable(viewConfig.getMoveDrawable());

		maskPaint = new Paint();
		maskPaint.setColor(maskColor);
		maskPaint.setAntiAlias(true);
		// Filled over an even-odd path in drawMask, so only the area outside the outline gets this
		// color.
		maskPaint.setStyle(Paint.Style.FILL);

		contourPaint = new Paint();
		contourPaint.setColor(contourColor);
		contourPaint.setStrokeWidth(contourStrokeWidth);
		contourPaint.setStyle(Paint.Style.STROKE);

		pointPaint = new Paint();
		pointPaint.setColor(pointColor);
		pointPaint.setStyle(Paint.Style.FILL);

		faultyPointPaint = new Paint();
		faultyPointPaint.setColor(faultyPointColor);
		faultyPointPaint.setStyle(Paint.Style.FILL);

		sidePointPaint = new Paint();
		sidePointPaint.setColor(sidePointColor);
		sidePointPaint.setStyle(Paint.Style.FILL);

		centerPointPaint = new Paint();
		centerPointPaint.setColor(centerPointColor);
		centerPointPaint.setStyle(Paint.Style.FILL);

		// Used both for the lens ring and for the small dot marking the exact touch position.
		magnifierStrokePaint = new Paint();
		magnifierStrokePaint.setColor(magnifierStrokeColor);
		magnifierStrokePaint.setStrokeWidth(magnifierStrokeWidth);
		magnifierStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	private void initDimensionsFromConfig() {
		pointRadius = getResources().getDimension(viewConfig.getPointRadius());
		sidePointRadius = getResources().getDimension(viewConfig.getSidePointRadius());
		centerPointRadius = getResources().getDimension(viewConfig.getCenterPointRadius());
		magnifierStrokeWidth = getResources().getDimension(viewConfig.getMagnifierStrokeWidth());
		magnifierCanvasPadding = getResources().getDimension(viewConfig.getMagnifierCanvasPadding());
		touchDistanceTolerance = getResources().getDimension(viewConfig.getTouchDistanceTolerance());
		touchMoveTolerance = getResources().getDimension(viewConfig.getTouchMoveTolerance());
	}

	/**
	 * Rebuilds every dimension and paint from the new config. The magnifier shader is not rebuilt
	 * because it depends only on the bitmap.
	 */
	public void applyViewConfig(SchnipselViewConfig config) {
		viewConfig = config;
		initDimensionsFromConfig();
		initPaintsFromConfig();
		invalidate();
	}

	/**
	 * Expects at least four points ordered TL, TR, BR, BL in origin-image coordinates. Clearing
	 * pointsTranslated makes the next translatePoints scale them. Clearing noDocumentFound stops
	 * the default rectangle from replacing them.
	 */
	public void setDocumentPoints(Point[] rawPoints) {
		TL = new PointD(rawPoints[0]);
		TR = new PointD(rawPoints[1]);
		BR = new PointD(rawPoints[2]);
		BL = new PointD(rawPoints[3]);

		hasPoints = true;
		pointsTranslated = false;
		noDocumentFound = false;

		invalidate();
	}

	/**
	 * Returns null when there are no points. Translated points are scaled back by origin/drawn
	 * size: with a 1080 px wide image drawn 540 px wide, rw is 2 and view x 100 becomes 200.
	 * Untranslated points are still in image coordinates, so they are returned unchanged.
	 */
	public Point[] getDocumentPoints() {
		if (hasPoints && pointsTranslated) {
			final double rw = originWidth / drawedWidth;
			final double rh = originHeight / drawedHeight;

			// Copies keep the view's own corners in view coordinates.
			PointD scaledTL = new PointD(TL);
			PointD scaledTR = new PointD(TR);
			PointD scaledBR = new PointD(BR);
			PointD scaledBL = new PointD(BL);

			scaledTL.scale(rw, rh);
			scaledTR.scale(rw, rh);
			scaledBR.scale(rw, rh);
			scaledBL.scale(rw, rh);

			return new Point[]{
			        new Point(scaledTL.getX(), scaledTL.getY()),
			        new Point(scaledTR.getX(), scaledTR.getY()),
			        new Point(scaledBR.getX(), scaledBR.getY()),
			        new Point(scaledBL.getX(), scaledBL.getY())
			};
		} else if (hasPoints) {
			return new Point[]{
			        new Point(TL.getX(), TL.getY()),
			        new Point(TR.getX(), TR.getY()),
			        new Point(BR.getX(), BR.getY()),
			        new Point(BL.getX(), BL.getY())
			};
		}

		return null;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		canvasPath.reset();
		canvasPath.moveTo(0, 0);
		canvasPath.lineTo(getWidth(), 0);
		canvasPath.lineTo(getWidth(), getHeight());
		canvasPath.lineTo(0, getHeight());
		canvasPath.close();
		// Width/8 in integer pixels, capped at 200. COMPLEX_UNIT_PX returns the value unchanged: a
		// 1080 px view gives 135, a 2000 px view gives 200.
		magnifierRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getWidth() / 8 < 200 ? getWidth() / 8 : 200, getResources().getDisplayMetrics());
		// Width/4 capped at 350, so a 1080 px view places the lens 270 px above the finger.
		magnifierDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getWidth() / 4 < 350 ? getWidth() / 4 : 350, getResources().getDisplayMetrics());

		// The drawn size is taken as the full view size, so view and image coordinates differ only
		// by plain per-axis ratios.
		if (getDrawable() != null && getDrawable() instanceof BitmapDrawable) {
			drawedWidth = getWidth();
			drawedHeight = getHeight();
			// The magnifier samples this view-sized copy, so its coordinates match touch
			// coordinates directly.
			initShader(Bitmap.createScaledBitmap(((BitmapDrawable) getDrawable()).getBitmap(), drawedWidth, drawedHeight, false));
			translatePoints();
		}
	}

	/**
	 * Does nothing until layout has given a size. The pointsTranslated flag ensures points are
	 * scaled only once, even though both onSizeChanged and onDraw call this.
	 */
	private void translatePoints() {
		if (drawedWidth == 0 || drawedHeight == 0) {
			return;
		}

		if (hasPoints && !pointsTranslated) {
			// For example, an image of 2000x1500 drawn at 1000x750 gives rw = rh = 0.5, so (800,
			// 600) becomes (400, 300).
			final double rw = (double) drawedWidth / originWidth;
			final double rh = (double) drawedHeight / originHeight;

			TL.scale(rw, rh);
			TR.scale(rw, rh);
			BR.scale(rw, rh);
			BL.scale(rw, rh);

			pointsTranslated = true;
		} else if (noDocumentFound) {
			double minHeight;
			double minWidth;

			if (drawedWidth > drawedHeight) {
				minHeight = drawedWidth / expectedDocumentRatio.getRatio();

				if (drawedHeight > minHeight) {
					minWidth = drawedWidth - drawedWidth / 10;
				} else {
					minWidth = drawedHeight * expectedDocumentRatio.getRatio();
					minHeight = drawedHeight - drawedHeight / 10;
				}
			} else {
				minWidth = drawedWidth * expectedDocumentRatio.getRatio();

				if (drawedHeight > minWidth) {
					minWidth = drawedWidth - drawedWidth / 10;
					minHeight = drawedWidth * expectedDocumentRatio.getRatio();
				} else {
					minWidth = drawedHeight / expectedDocumentRatio.getRatio();
					minHeight = drawedHeight - drawedHeight / 10;
				}
			}

			// Keeps the rectangle within the view by falling back to 90% of that side (integer
			// tenth).
			if (drawedHeight < minHeight) {
				minHeight = drawedHeight - drawedHeight / 10;
			}

			if (drawedWidth < minWidth) {
				minWidth = drawedWidth - drawedWidth / 10;
			}

			// Centered on the view using integer halves; in the example above TL is (500 - 500,
			// 250 - 225) = (0, 25).
			TL = new PointD(drawedWidth / 2 - minWidth / 2, drawedHeight / 2 - minHeight / 2);
			TR = new PointD(drawedWidth / 2 + minWidth / 2, drawedHeight / 2 - minHeight / 2);
			BR = new PointD(drawedWidth / 2 + minWidth / 2, drawedHeight / 2 + minHeight / 2);
			BL = new PointD(drawedWidth / 2 - minWidth / 2, drawedHeight / 2 + minHeight / 2);

			hasPoints = true;
			pointsTranslated = true;
		}
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draw order matters: mask first, then outline and handles, with the lens last so it sits
		// on top.
		if (hasPoints && pointsTranslated) {
			drawMask(canvas);
			drawLines(canvas);
			drawPoints(canvas);
			drawSidePoints(canvas);
			drawCenterPoint(canvas);

			if (touchedPoint != null && !unmagnifiablePoints.contains(touchedPoint)) {
				drawMagnifier(canvas);
			}
		} else if (hasPoints) {
			translatePoints();
		}
	}

	private void drawCenterPoint(Canvas canvas) {
		// The center handle is the average of the four corners, recomputed here so it follows
		// every corner move.
		CP.x = (TL.x + TR.x + BR.x + BL.x) / 4;
		CP.y = (TL.y + TR.y + BR.y + BL.y) / 4;
		canvas.drawCircle(CP.x.intValue(), CP.y.intValue(), centerPointRadius, centerPointPaint);
		// The icon is inset from the handle circle by touchMoveTolerance on each side.
		int dw = (int) (centerPointRadius - touchMoveTolerance);
		moveDrawable.setBounds(CP.x.intValue() - dw, CP.y.intValue() - dw, CP.x.intValue() + dw, CP.y.intValue() + dw);
		moveDrawable.draw(canvas);
	}

	private void drawSidePoints(Canvas canvas) {
		// The midpoints are updated in place, so findTouchedPoint and moveCurrentPoint keep seeing
		// the same objects.
		findAndSetMiddleBetweenPoints(TLTR, TL, TR);
		findAndSetMiddleBetweenPoints(TRBR, TR, BR);
		findAndSetMiddleBetweenPoints(BRBL, BR, BL);
		findAndSetMiddleBetweenPoints(BLTL, BL, TL);

		canvas.drawCircle(TLTR.x.intValue(), TLTR.y.intValue(), sidePointRadius, sidePointPaint);
		canvas.drawCircle(TRBR.x.intValue(), TRBR.y.intValue(), sidePointRadius, sidePointPaint);
		canvas.drawCircle(BRBL.x.intValue(), BRBL.y.intValue(), sidePointRadius, sidePointPaint);
		canvas.drawCircle(BLTL.x.intValue(), BLTL.y.intValue(), sidePointRadius, sidePointPaint);
	}

	private void initShader(Bitmap bitmap) {
		// With CLAMP, sampling past the bitmap edge repeats the edge pixels, so the lens stays
		// filled near the borders.
		BitmapShader mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		magnifierPaint = new Paint();
		magnifierPaint.setShader(mShader);
	}

	private void drawMagnifier(Canvas canvas) {
		PointD magnifierCenter = new PointD(touchedPoint);

		// Checks whether a lens placed magnifierDistance above the finger would cross the top
		// padding.
		boolean magnifierBounds = 0 > magnifierCenter.getY() - magnifierDistance - magnifierRadius - magnifierCanvasPadding;
		boolean widthBoundLeft = magnifierCenter.getX() < magnifierRadius + magnifierCanvasPadding;
		boolean widthBoundRight = canvas.getWidth() - magnifierCenter.getX() < magnifierRadius + magnifierCanvasPadding;

		if (magnifierBounds) {
			// Instead, the lens moves to the top limit and slides sideways so it stays
			// magnifierDistance from the finger, toward the wider side. With a distance of 270 and
			// an overshoot of 70, it sits 200 px higher and xDiff = sqrt(72900 - 40000), about 181
			// px to the side.
			double heightAfterTouchBound = Math.abs(magnifierCenter.getY() - magnifierDistance - magnifierRadius - magnifierCanvasPadding);
			magnifierCenter.setY(magnifierRadius + magnifierDistance + magnifierCanvasPadding);
			double xDiff = Math.sqrt(Math.pow(magnifierDistance, 2) - Math.pow(magnifierDistance - heightAfterTouchBound, 2));

			if (magnifierCenter.getX() < canvas.getWidth() - magnifierCenter.getX()) {
				magnifierCenter.setX(Math.max(magnifierCenter.getX() + xDiff, magnifierRadius + magnifierCanvasPadding));
			} else {
				magnifierCenter.setX(Math.min(magnifierCenter.getX() - xDiff, canvas.getWidth() - magnifierRadius - magnifierCanvasPadding));
			}
		} else if (widthBoundLeft) {
			magnifierCenter.setX(magnifierRadius + magnifierCanvasPadding);
		} else if (widthBoundRight) {
			magnifierCenter.setX(canvas.getWidth() - magnifierRadius - magnifierCanvasPadding);
		}

		// In the top-bound case this lands on radius plus padding, because y was preset to radius
		// + distance + padding.
		magnifierCenter.setY(magnifierCenter.getY() - magnifierDistance);

		Matrix matrix = new Matrix();
		// Scaling about the touched point keeps that pixel fixed; the translation then moves it to
		// the lens center.
		matrix.postScale(MAGNIFIER_SCALE_FACTOR, MAGNIFIER_SCALE_FACTOR, touchedPoint.getX(), touchedPoint.getY());
		matrix.postTranslate(magnifierCenter.getX() - touchedPoint.getX(), magnifierCenter.getY() - touchedPoint.getY());
		magnifierPaint.getShader().setLocalMatrix(matrix);

		// A slightly larger disc forms the ring, the shader disc shows the zoomed image, and the
		// small disc marks the exact point.
		canvas.drawCircle(magnifierCenter.getX(), magnifierCenter.getY(), magnifierRadius + magnifierStrokeWidth, magnifierStrokePaint);
		canvas.drawCircle(magnifierCenter.getX(), magnifierCenter.getY(), magnifierRadius, magnifierPaint);
		canvas.drawCircle(magnifierCenter.getX(), magnifierCenter.getY(), magnifierStrokeWidth, magnifierStrokePaint);
	}

	private void drawMask(Canvas canvas) {
		// Even-odd filling turns the document outline into a hole inside the view rectangle,
		// whatever the corners' winding.
		Path maskPath = new Path(canvasPath);
		maskPath.moveTo(TL.getX(), TL.getY());
		maskPath.lineTo(TR.getX(), TR.getY());
		maskPath.lineTo(BR.getX(), BR.getY());
		maskPath.lineTo(BL.getX(), BL.getY());
		maskPath.close();

		maskPath.setFillType(Path.FillType.EVEN_ODD);

		canvas.drawPath(maskPath, maskPaint);
	}

	private void drawPoints(Canvas canvas) {
		// Reset before the checks so the flag describes only the current frame.
		hasInvalidPoint = false;

		// Each corner is tested against the triangle of the other three corners.
		checkIfPointIsValidAndDraw(canvas, TL, TR, BR, BL);
		checkIfPointIsValidAndDraw(canvas, TR, TL, BR, BL);
		checkIfPointIsValidAndDraw(canvas, BR, TR, TL, BL);
		checkIfPointIsValidAndDraw(canvas, BL, TR, BR, TL);
	}

	private void checkIfPointIsValidAndDraw(Canvas canvas, PointD currentPoint, PointD v1, PointD v2,
	        PointD v3) {
		if (pointOutsideTriangle(currentPoint, v1, v2, v3)) {
			canvas.drawCircle(currentPoint.getX(), currentPoint.getY(), pointRadius, pointPaint);
		} else {
			hasInvalidPoint = true;
			canvas.drawCircle(currentPoint.getX(), currentPoint.getY(), pointRadius, faultyPointPaint);
		}
	}

	/**
	 * The three signs tell which side of each triangle edge pt lies on. The point is outside only
	 * when both signs occur. A zero from lying on an edge, with the rest one sign, counts as
	 * inside. A degenerate triangle with all zeros also returns false.
	 */
	private boolean pointOutsideTriangle(PointD pt, PointD v1, PointD v2, PointD v3) {
		double d1 = sign(pt, v1, v2);
		double d2 = sign(pt, v2, v3);
		double d3 = sign(pt, v3, v1);

		boolean has_neg = (d1 < 0) || (d2 < 0) || (d3 < 0);
		boolean has_pos = (d1 > 0) || (d2 > 0) || (d3 > 0);

		return has_neg && has_pos;
	}

	/**
	 * 2D cross product of (p1 - p3) and (p2 - p3); its sign tells which side of the line through
	 * p2 and p3 p1 lies on.
	 */
	private double sign(PointD p1, PointD p2, PointD p3) {
		return (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y);
	}

	private void drawLines(Canvas canvas) {
		canvas.drawLine(TL.getX(), TL.getY(), TR.getX(), TR.getY(), contourPaint);
		canvas.drawLine(TR.getX(), TR.getY(), BR.getX(), BR.getY(), contourPaint);
		canvas.drawLine(BR.getX(), BR.getY(), BL.getX(), BL.getY(), contourPaint);
		canvas.drawLine(BL.getX(), BL.getY(), TL.getX(), TL.getY(), contourPaint);
	}

	/**
	 * Must be set before translation; the ratios in translatePoints and getDocumentPoints divide
	 * by or into these values.
	 */
	public void setOriginImageSize(double width, double height) {
		originWidth = width;
		originHeight = height;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		PointF point = new PointF(event.getX(), event.getY());

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDown(point);
				break;
			case MotionEvent.ACTION_MOVE:
				touchMove(point);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				touchUp();
				break;
		}

		// Returns true and blocks the parent from intercepting, so scrolling containers cannot
		// take over a drag. Other actions, such as a second pointer, are ignored.
		getParent().requestDisallowInterceptTouchEvent(true);
		return true;
	}

	private void touchDown(PointF eventP) {
		// A handle is picked only when none is held. Every down event still resets the move
		// reference.
		if (touchedPoint == null) {
			touchedPoint = findTouchedPoint(eventP);
		}

		curX = eventP.x;
		curY = eventP.y;
	}

	private void touchMove(PointF eventP) {
		if (touchedPoint != null) {
			float dx = Math.abs(eventP.x - curX);
			float dy = Math.abs(eventP.y - curY);
			// Moves apply only after the finger travels touchMoveTolerance along either axis from
			// the last applied position, which ignores jitter.
			if (dx >= touchMoveTolerance || dy >= touchMoveTolerance) {
				moveCurrentPoint(eventP);

				curX = eventP.x;
				curY = eventP.y;
			}
		}
	}

	private void touchUp() {
		if (touchedPoint != null) {
			// Clearing the handle hides the lens on the redraw.
			touchedPoint = null;
			invalidate();
		}
	}

	private void moveCurrentPoint(PointF eventP) {
		// Only the touch position is clamped; corners shifted by dx/dy below are not.
		respectBounds(eventP);
		double dx, dy;
		// The center and edge handles shift their corners by the offset from the handle's current
		// position. A corner handle changes only through the final set.
		if (touchedPoint == CP) {
			dx = eventP.x - CP.x;
			dy = eventP.y - CP.y;
			moveOtherPoint(TL, dx, dy);
			moveOtherPoint(TR, dx, dy);
			moveOtherPoint(BR, dx, dy);
			moveOtherPoint(BL, dx, dy);
		} else if (touchedPoint == TLTR) {
			dx = eventP.x - TLTR.x;
			dy = eventP.y - TLTR.y;
			moveOtherPoint(TL, dx, dy);
			moveOtherPoint(TR, dx, dy);
		} else if (touchedPoint == TRBR) {
			dx = eventP.x - TRBR.x;
			dy = eventP.y - TRBR.y;
			moveOtherPoint(TR, dx, dy);
			moveOtherPoint(BR, dx, dy);
		} else if (touchedPoint == BRBL) {
			dx = eventP.x - BRBL.x;
			dy = eventP.y - BRBL.y;
			moveOtherPoint(BR, dx, dy);
			moveOtherPoint(BL, dx, dy);
		} else if (touchedPoint == BLTL) {
			dx = eventP.x - BLTL.x;
			dy = eventP.y - BLTL.y;
			moveOtherPoint(BL, dx, dy);
			moveOtherPoint(TL, dx, dy);
		}
		// Writes the clamped position into the handle; the center and midpoints are recomputed
		// from the corners on the next draw.
		touchedPoint.set(eventP);
		invalidate();
	}

	/**
	 * Modifies the given PointF in place, limiting it to [0, width] x [0, height].
	 */
	private void respectBounds(PointF eventP) {
		if (eventP.x < 0)
			eventP.x = 0;
		if (eventP.x > getWidth())
			eventP.x = getWidth();
		if (eventP.y < 0)
			eventP.y = 0;
		if (eventP.y > getHeight())
			eventP.y = getHeight();
	}

	private void moveOtherPoint(PointD point, double dx, double dy) {
		point.setX(point.getX() + dx);
		point.setY(point.getY() + dy);
	}

	/**
	 * Corners are tested first, then the center, then the edge midpoints. The first within
	 * tolerance wins, so where handles overlap a corner takes priority. Returns the live object.
	 */
	private PointD findTouchedPoint(PointF eventP) {
		if (!hasPoints) {
			return null;
		}

		if (distanceBetweenPoints(eventP, TL) < touchDistanceTolerance) {
			return TL;
		}

		if (distanceBetweenPoints(eventP, TR) < touchDistanceTolerance) {
			return TR;
		}

		if (distanceBetweenPoints(eventP, BR) < touchDistanceTolerance) {
			return BR;
		}

		if (distanceBetweenPoints(eventP, BL) < touchDistanceTolerance) {
			return BL;
		}

		if (distanceBetweenPoints(eventP, CP) < touchDistanceTolerance) {
			return CP;
		}

		if (distanceBetweenPoints(eventP, TLTR) < touchDistanceTolerance) {
			return TLTR;
		}

		if (distanceBetweenPoints(eventP, TRBR) < touchDistanceTolerance) {
			return TRBR;
		}

		if (distanceBetweenPoints(eventP, BRBL) < touchDistanceTolerance) {
			return BRBL;
		}

		if (distanceBetweenPoints(eventP, BLTL) < touchDistanceTolerance) {
			return BLTL;
		}

		return null;
	}

	/**
	 * Euclidean distance; points 3 and 4 apart on each axis are 5 apart.
	 */
	public float distanceBetweenPoints(PointF eventP, PointD point) {
		return (float) Math.sqrt((eventP.x - point.x) * (eventP.x - point.x) + (eventP.y - point.y) * (eventP.y - point.y));
	}

	public void findAndSetMiddleBetweenPoints(PointD pointToSet, PointD p1, PointD p2) {
		pointToSet.x = (p1.x + p2.x) / 2;
		pointToSet.y = (p1.y + p2.y) / 2;
	}

	/**
	 * Keeps the point objects but hides the outline until new points arrive or are generated.
	 */
	private void reset() {
		hasPoints = false;
		pointsTranslated = false;
		noDocumentFound = false;
		invalidate();
	}

	@BindingAdapter("schnipsel_error")
	public static void setCurrentError(SchnipselCropView cropView, SchnipselError error) {
		// Other errors leave the flag unchanged. There is no invalidate, so it takes effect at the
		// next translatePoints.
		if (error == SchnipselError.DOCUMENT_NOT_FOUND) {
			cropView.noDocumentFound = true;
		}
	}

	@BindingAdapter("schnipsel_document_ratio")
	public static void setDocumentRatio(SchnipselCropView cropView, DocumentRatio documentRatio) {
		// A null ratio keeps the previous one, DIN by default.
		if (documentRatio != null) {
			cropView.expectedDocumentRatio = documentRatio;
		}
	}

	@BindingAdapter("schnipsel_state")
	public static void setCurrentState(SchnipselCropView cropView, SchnipselState state) {
		// Only TRANSFORMED hides the outline; other states leave it as is.
		if (state == SchnipselState.TRANSFORMED) {
			cropView.reset();
		}
	}

	@BindingAdapter("schnipsel_data")
	public static void setData(final SchnipselCropView cropView, final SchnipselImageData data) {
		if (data != null) {
			// Points from data are in image coordinates; reset first clears any stale flags.
			cropView.setOriginImageSize(data.width, data.height);
			if (data.points != null) {
				cropView.reset();
				cropView.setDocumentPoints(data.points);
			} else {
				cropView.reset();
			}

			// Clearing the old load and collapsing the layout makes the next real layout report a
			// size change. onSizeChanged then rebuilds the shader and runs translatePoints for the
			// new image.
			cropView.requestManager.clear(cropView);
			cropView.layout(0, 0, 0, 0);

			// When the file is missing, the view stays cleared with no image.
			if (!data.file.exists()) {
				return;
			}

			Util.getLongestScreenWidth(cropView.getContext());

			cropView.requestManager
			        .load(data.file)
			        .apply(Util.getSignature(data.file))
			        .into(cropView);
		} else {
			cropView.requestManager.clear(cropView);
		}
	}

	/**
	 * Mutable point stored as boxed doubles; getX/getY narrow to float for Canvas calls. Equality
	 * and hash code are by coordinate value.
	 */
	static class PointD {

		private Double x;
		private Double y;

		PointD(Point point) {
			this.x = point.x;
			this.y = point.y;
		}

		PointD(PointD p) {
			this.x = p.x;
			this.y = p.y;
		}

		PointD(double x, double y) {
			this.x = x;
			this.y = y;
		}

		/**
		 * Scales each axis separately, as image-to-view mapping needs when aspect ratios differ.
		 */
		void scale(double rw, double rh) {
			this.x *= rw;
			this.y *= rh;
		}

		float getX() {
			return x.floatValue();
		}

		float getY() {
			return y.floatValue();
		}

		void set(PointF eventP) {
			this.x = (double) eventP.x;
			this.y = (double) eventP.y;
		}

		void setX(double posX) {
			this.x = posX;
		}

		void setY(double posY) {
			this.y = posY;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;

			PointD pointD = (PointD) o;

			// Double.equals compares exact bit patterns, so 0.0 and -0.0 differ while NaN equals
			// NaN.
			return x.equals(pointD.x) && y.equals(pointD.y);
		}

		@Override
		public int hashCode() {
			int result = x.hashCode();
			result = 31 * result + y.hashCode();
			return result;
		}
	}
}
