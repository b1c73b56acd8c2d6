/*
 * Draws like an ordinary android Path but also logs each moveTo, quadTo and addCircle call as
 * KritzelPart records. Only that log is parceled, not the Path geometry. On unparceling and after
 * removeLastPart, the log is replayed through the superclass methods to rebuild the geometry. Each
 * moveTo opens a new part, and later curves or circles attach to the newest part.
 */
package de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class KritzelPath extends Path implements Parcelable {

  private ArrayList<KritzelPart> kritzelParts;

  public KritzelPath() {
    kritzelParts = new ArrayList<>();
  }

  boolean hasParts() {
    return !kritzelParts.isEmpty();
  }

  @Override
  public void moveTo(float x, float y) {
    super.moveTo(x, y);
    kritzelParts.add(new KritzelPart(x, y));
  }

  @Override
  public void quadTo(float x1, float y1, float x2, float y2) {
    super.quadTo(x1, y1, x2, y2);
    // A curve with no earlier moveTo gets a part started at its control point, so there is a part
    // to record it in.
    if (kritzelParts.isEmpty()) {
       kritzelParts.add(new KritzelPart(x1, y1));
    }
    kritzelParts.get(kritzelParts.size() - 1).addQuadTos(x1, y1, x2, y2);
  }

  @Override
  public void addCircle(float centerX, float centerY, float radius, Direction dir) {
    super.addCircle(centerX, centerY, radius, dir);
    if (kritzelParts.isEmpty()) {
      kritzelParts.add(new KritzelPart(centerX, centerY));
    }
    kritzelParts.get(kritzelParts.size() -1).setCircle(centerX, centerY, radius, dir);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.kritzelParts);
  }

  protected KritzelPath(Parcel in) {
    this.kritzelParts = in.createTypedArrayList(KritzelPart.CREATOR);
    rebuildKritzelParts();
  }

  /**
   * Calls the super methods directly because the overrides would append new parts to the list
   * being iterated, which would duplicate the record and break the loop with a concurrent
   * modification.
   */
  private void rebuildKritzelParts() {
    for (KritzelPart part : kritzelParts) {
      super.moveTo(part.getStartPoint().x, part.getStartPoint().y);
      ArrayList<PointF> quadFrom = part.getQuadFrom();
      ArrayList<PointF> quadTo = part.getQuadTo();
      for (int i = 0; i < quadFrom.size(); i ++) {
        super.quadTo(quadFrom.get(i).x, quadFrom.get(i).y, quadTo.get(i).x, quadTo.get(i).y);
      }
      if (part.getCircle() != null) {
        super.addCircle(part.getCircle().x, part.getCircle().y, part.getCircleRadius(), part.getDir());
      }
    }

  }

  public static final Creator<KritzelPath> CREATOR = new Creator<KritzelPath>() {
    @Override
    public KritzelPath createFromParcel(Parcel source) {
      return new KritzelPath(source);
    }

    @Override
    public KritzelPath[] newArray(int size) {
      return new KritzelPath[size];
    }
  };

  public void scale(double scaleWidth, double scaleHeight) {
    Matrix m = new Matrix();
    m.setScale((float)scaleWidth, (float) scaleHeight, 0, 0);
    // Scales the geometry about (0, 0) and then scales the recorded points by the same factors, so
    // a later replay reproduces the scaled shape.
    transform(m);
    for (KritzelPart part : kritzelParts) {
      part.scale((float)scaleWidth, (float)scaleHeight);
    }
  }

  public void removeLastPart() {
    if (kritzelParts == null || kritzelParts.isEmpty()) {
      return;
    }
    int size = kritzelParts.size();
    kritzelParts.remove(size -1);
    // reset clears only the Path geometry and keeps the trimmed parts list, which is then
    // replayed.
    reset();
    rebuildKritzelParts();
  }
}
