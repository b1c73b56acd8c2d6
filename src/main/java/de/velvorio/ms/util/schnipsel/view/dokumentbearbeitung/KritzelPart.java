/*
 * Records one freehand stroke as plain data: a start point, two parallel lists of quadratic-curve
 * control and end points, and an optional circle. The stroke can be scaled in place, written to a
 * Parcel and rebuilt from one. KritzelPath fills it through its Path overrides and replays it when
 * it rebuilds its geometry.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class KritzelPart implements Parcelable {

  private PointF startPoint;

  /**
   * Holds control points, where entry i pairs with entry i of quadTo; apart from the Parcel
   * constructor, addQuadTos is the only method that adds to either list, so both stay the same
   * length.
   */
  private ArrayList<PointF> quadFrom;

  private ArrayList<PointF> quadTo;

  /**
   * Stays null until setCircle is called, and both scale and the replay in KritzelPath skip the
   * circle while it is null.
   */
  private PointF circle;

  private float circleRadius;

  private Path.Direction dir;

  public KritzelPart(float x, float y) {
    startPoint = new PointF(x, y);
    quadFrom = new ArrayList<>();
    quadTo = new ArrayList<>();
  }

  public PointF getStartPoint() {
    return startPoint;
  }

  public ArrayList<PointF> getQuadFrom() {
    return quadFrom;
  }

  public ArrayList<PointF> getQuadTo() {
    return quadTo;
  }

  public void addQuadTos(float xFrom, float yFrom, float xTo, float yTo) {
    quadFrom.add(new PointF(xFrom, yFrom));
    quadTo.add(new PointF(xTo, yTo));
  }

  public PointF getCircle() {
    return circle;
  }

  public float getCircleRadius() {
    return circleRadius;
  }

  public Path.Direction getDir() {
    return dir;
  }

  public void setCircle(float centerX, float centerY, float radius, Path.Direction dir) {
    circle = new PointF(centerX, centerY);
    circleRadius = radius;
    this.dir = dir;
  }

  /**
   * Multiplies every stored point in place, x by scaleWidth and y by scaleHeight, and leaves
   * circleRadius unchanged; with factors 0.5 and 2, (100, 40) becomes (50, 80).
   */
  public void scale(float scaleWidth, float scaleHeight) {
    scale(startPoint, scaleWidth, scaleHeight);
    for (PointF p : quadFrom) {
      scale(p, scaleWidth, scaleHeight);
    }
    for (PointF p : quadTo) {
      scale(p, scaleWidth, scaleHeight);
    }
    if (circle != null) {
      scale(circle, scaleWidth, scaleHeight);
    }
  }

  private void scale(PointF pf, float scaleWidth, float scaleHeight) {
    pf.set(pf.x * scaleWidth, pf.y * scaleHeight);
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.startPoint, flags);
    dest.writeTypedList(this.quadFrom);
    dest.writeTypedList(this.quadTo);
    dest.writeParcelable(this.circle, flags);
    dest.writeFloat(this.circleRadius);
    // A null direction is written as -1 and any other as its ordinal; the Parcel constructor must
    // read the fields back in exactly this order.
    dest.writeInt(this.dir == null ? -1 : this.dir.ordinal());
  }

  protected KritzelPart(Parcel in) {
    this.startPoint = in.readParcelable(PointF.class.getClassLoader());
    this.quadFrom = in.createTypedArrayList(PointF.CREATOR);
    this.quadTo = in.createTypedArrayList(PointF.CREATOR);
    this.circle = in.readParcelable(PointF.class.getClassLoader());
    this.circleRadius = in.readFloat();
    int tmpDir = in.readInt();
    this.dir = tmpDir == -1 ? null : Path.Direction.values()[tmpDir];
  }

  public static final Creator<KritzelPart> CREATOR = new Creator<KritzelPart>() {
    @Override
    public KritzelPart createFromParcel(Parcel source) {
      return new KritzelPart(source);
    }

    @Override
    public KritzelPart[] newArray(int size) {
      return new KritzelPart[size];
    }
  };
}
