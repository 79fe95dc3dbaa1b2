/*
 * Wraps an android.graphics.Path and passes moveTo, lineTo, cubicTo and reset straight through to
 * it. Offsets arrive packed in one long and are split with OffsetUtils before use. The interface's
 * integer codes for boolean operations and fill types are turned into Path.Op and Path.FillType
 * values. translate and getBounds create a Matrix and a RectF on first use and reuse them on later
 * calls, so both objects are state shared across calls on one instance.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Implementation of [PathInterface] backed by Android's [Path].
 */
public final class AndroidPath implements PathInterface {

  /**
   * The wrapped path, stored as given by the constructor; every method reads or changes this one
   * object.
   */
  public final Path path;

  public AndroidPath(Path path) {
    this.path = path;
  }

  /**
   * Created by the first translate and reset on each later call, so one Matrix serves every
   * translation.
   */
  public Matrix transformMatrix;

  public float[] matrixValues;

  /**
   * Applies a pure translation to the path in place, moving every existing point; an offset with x
   * 10 and y -5 shifts each point right 10 and up 5.
   */
  public final void translate(long offset) {
    if (transformMatrix == null) {
      transformMatrix = new Matrix();
    } else {
      transformMatrix.reset();
    }
    Matrix matrix = transformMatrix;
    Intrinsics.checkNotNull(matrix);
    matrix.setTranslate(OffsetUtils.getX(offset), OffsetUtils.getY(offset));
    Matrix matrix2 = transformMatrix;
    Intrinsics.checkNotNull(matrix2);
    path.transform(matrix2);
  }

  public final void moveTo(float x, float y) {
    path.moveTo(x, y);
  }

  public final void lineTo(float x, float y) {
    path.lineTo(x, y);
  }

  public final void cubicTo(
      float x1,
      float y1,
      float x2,
      float y2,
      float x3,
      float y3) {
    path.cubicTo(x1, y1, x2, y2, x3, y3);
  }

  /**
   * Reused by getBounds as the target of computeBounds.
   */
  public RectF bounds;

  public final BoundsRect getBounds() {
    if (bounds == null) {
      bounds = new RectF();
    }
    RectF rectF = bounds;
    Intrinsics.checkNotNull(rectF);
    // The result lands in the shared RectF and is copied into a new BoundsRect, so a returned
    // value does not change when getBounds runs again.
    path.computeBounds(rectF, true);
    return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
  }

  public final void addPath(
      AndroidPath path,
      long offset) {
    if (!ComposeHelpers2.isNotNull(path)) {
      throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
    // Appends the other path's contours shifted by the offset; only this path is changed.
    this.path.addPath(path.path, OffsetUtils.getX(offset), OffsetUtils.getY(offset));

  }

  /**
   * Codes map 0 to difference, 1 to intersect, 2 to union, 4 to reverse difference, and any other
   * value, 3 included, to XOR. The result replaces this path as path1 op path2, so code 0 leaves
   * path1 minus path2. Both operands must be AndroidPath or UnsupportedOperationException is
   * thrown. The return value is Path.op's success flag.
   */
  public final boolean combine(
      PathInterface path1,
      PathInterface path2,
      int operation) {
    Path.Op op;
    if (operation == 0) {
      op = Path.Op.DIFFERENCE;
    } else {
      if (operation == 1) {
        op = Path.Op.INTERSECT;
      } else {
        if (operation == 4) {
          op = Path.Op.REVERSE_DIFFERENCE;
        } else {
          if (operation == 2) {
            op = Path.Op.UNION;
          } else {
            op = Path.Op.XOR;
          }
        }
      }
    }
    if (!(path1 instanceof AndroidPath)) {
      throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
    Path other = ((AndroidPath) path1).path;
    if (!(path2 instanceof AndroidPath)) {
      throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
    return this.path.op(other, ((AndroidPath) path2).path, op);
  }

  /**
   * Only 1 selects even-odd; every other value selects winding.
   */
  public final void setFillType(int fillType) {
    Path.FillType type;
    if (fillType == 1) {
      type = Path.FillType.EVEN_ODD;
    } else {
      type = Path.FillType.WINDING;
    }
    path.setFillType(type);

  }

  public final void reset() {
    path.reset();
  }
}
