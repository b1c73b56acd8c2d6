/*
 * Shows an image loaded with Glide and lets the user draw freehand strokes over it. Touch input
 * goes to the path of the newest KritzelElement, and every element is drawn over the image.
 * Elements arrive in original image coordinates and are scaled to the view size once a bitmap is
 * laid out. elementsTranslated tracks which coordinates they are in, and getKritzelElements scales
 * them back before returning them. setData supplies elements, image and event id, and the first
 * finished touch posts a changed event.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.velvorio.ms.util.schnipsel.Util;
import de.velvorio.ms.util.schnipsel.enums.KritzelState;
import de.velvorio.ms.util.schnipsel.events.kritzel.KritzelStateEvent;
import de.velvorio.ms.util.schnipsel.gears.KritzelImageData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KritzelView extends AppCompatImageView implements View.OnTouchListener {

  private static final int TOUCH_TOLERANCE = 4;
  private List<KritzelElement> kritzelElements;
  private float curX;
  private float curY;

  private boolean hasChanged;

  private boolean elementsTranslated = false;

  private double originWidth;
  private double originHeight;
  private double aspect;

  private String eventUUID;

  private boolean drawPoint;

  private RequestManager requestManager;
  private int drawedWidth;
  private int drawedHeight;

  public KritzelView(Context context) {
    super(context);
    kritzelElements = new ArrayList<>();
    init();
  }

  public KritzelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    kritzelElements = new ArrayList<>();
    init();
  }

  public KritzelView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    kritzelElements = new ArrayList<>();
    init();
  }

  public void setOriginImageSize(double width, double height, double aspect) {
    this.originWidth = width;
    this.originHeight = height;
    this.aspect = aspect;
  }

  public List<KritzelElement> getKritzelElements() {
    // Scaling back changes the held elements, so they stay in original coordinates until the next
    // size change.
    if (elementsTranslated) {
      scaleDrawnElements(true);
      return kritzelElements;
    }
    return kritzelElements;
  }

  @Override
  protected void onSizeChanged(int w, int h, int ow, int oh) {
    super.onSizeChanged(w, h, ow, oh);
    // Runs only when a bitmap drawable is set. Elements already in view coordinates are first
    // scaled back using the old drawn size, before that size is overwritten, and then scaled to
    // the new size.
    if (getDrawable() != null && getDrawable() instanceof BitmapDrawable) {
      if (elementsTranslated) {
        scaleDrawnElements(true);
      }
      drawedWidth = getWidth();
      drawedHeight = getHeight();
      scaleDrawnElements(false);
    }
  }

  // fixStroke: scale back to the original image size, otherwise to the displayed size
  private void scaleDrawnElements(boolean fixStroke) {

    // With fixStroke the factor is original over drawn, otherwise drawn over original; an image
    // 2000 wide shown 1000 wide gives 0.5 toward the view and 2 back.
    double scW =  (fixStroke ? originWidth : drawedWidth) / (fixStroke ? drawedWidth : originWidth);
    double scH =  (fixStroke ? originHeight : drawedHeight) / (fixStroke ? drawedHeight : originHeight);
    for (KritzelElement e : kritzelElements) {
      e.scale(scW, scH);
      if (fixStroke) {
        e.scaleStroke(originWidth, drawedWidth, aspect);
      } else {
        e.normalizeStroke();
      }
    }
    elementsTranslated = !fixStroke;
  }




  private void init() {
    setFocusable(true);
    requestManager = Glide.with(this);
    setOnTouchListener(this);
  }

  public void repaint() {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (canvas != null) {
      paint(canvas);
    }
  }

  protected void paint(Canvas canvas) {
    for (KritzelElement e  : kritzelElements) {
      e.draw(canvas);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (!isEnabled()) {
      return true;
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDown(x, y);
        break;
      case MotionEvent.ACTION_MOVE:
        touchMove(x, y);
        break;
      case MotionEvent.ACTION_UP:
        touchUp();
        break;
    }
    repaint();
    return true;
  }


  private void touchDown(float x, float y) {
    drawPoint = true;
    Path p  = getCurrentPath();
    if (p != null) {
      p.moveTo(x, y);
    }
    curX = x;
    curY = y;
  }


  private void touchMove(float x, float y) {
    float dx = Math.abs(x - curX);
    float dy = Math.abs(y - curY);
    // Moves under 4 pixels on both axes are ignored and do not advance curX and curY. Any larger
    // move adds a curve with the previous point as control and the midpoint as end, so a move from
    // (10, 10) to (15, 10) ends the curve at (12.5, 10).
    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
      drawPoint = false;
      Path p  = getCurrentPath();
      if (p != null) {
        float cx = (x + curX) / 2;
        float cy = (y + curY) / 2;
        p.quadTo(curX, curY, cx, cy);
      }
      curX = x;
      curY = y;
    }
  }

  private void touchUp() {
    // A touch that never moved past the tolerance leaves a dot, drawn as a circle of radius 1 at
    // the down point.
    if (drawPoint) {
      Path p  = getCurrentPath();
      if (p != null) {
        p.addCircle(curX, curY , 1, Path.Direction.CW);
      }
    }
    // The change event is posted only once until setData resets hasChanged, and the id is attached
    // only when one was supplied.
    if (!hasChanged) {
      hasChanged = true;
      KritzelStateEvent event = new KritzelStateEvent(KritzelState.IDLE_WITH_CHANGES);
      if (!TextUtils.isEmpty(eventUUID)) {
        event.setUuid(eventUUID);
      }
      EventBus.getDefault().post(event);
    }
    repaint();
  }

  private Path getCurrentPath() {
    // With no elements there is no path, so touches change nothing except the tracked point.
    if (kritzelElements.isEmpty()) {
      return null;
    }
    return kritzelElements.get(kritzelElements.size()-1).getPath();
  }

  @BindingAdapter("kritzel_data")
  public static void setData(KritzelView v, KritzelImageData d) {
    if (d != null) {
      v.eventUUID = d.eventUUID;
      // Incoming elements are taken to be in original coordinates, so no scale-back is pending.
      v.elementsTranslated = false;

      v.setOriginImageSize(d.width, d.height,d.aspect);
      v.setKritzelElements(d.kritzelElements);
      v.hasChanged = !d.kritzelElements.isEmpty() && d.kritzelElements.get(0).hasDrawnSomething();
      v.requestManager.clear(v);
      // Collapsing the bounds to zero makes the next real layout a size change, so onSizeChanged
      // scales the new elements.
      v.layout(0, 0, 0, 0);
      // A missing file leaves the view cleared and without an image.
      if (!d.file.exists()) {
        return;
      }
      Util.getLongestScreenWidth(v.getContext());
      v.requestManager
          .load(d.file)
          .apply(Util.getSignature(d.file))
          .into(v);
    } else {
      v.requestManager.clear(v);
    }
  }

  private void setKritzelElements(List<KritzelElement> kritzelElements) {
    // Copies the list but shares the element objects, so scaling also changes the caller's
    // elements.
    this.kritzelElements = new ArrayList<>(kritzelElements);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }
}
