package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.shadow.ShadowRenderer;

/**
 * Lower level mutable representation of a shape drawing via a Path. Shape operations are defined
 * and then applied to a Path (which represents the final shape mask). The PathOperations (ex.
 * {@link ArcOperation} and {@link LineOperation}) allow the ability to implement drawing
 * functions that give the ShapePath enough information to calculate where an edge of the shape
 * lies.
 */
public class ShapePath {
  /**
   * Outline operations, replayed in insertion order by applyToPath.
   */
  private final List<PathOperation> pathOperations = new ArrayList<>();
  /**
   * Shadow operations run alongside pathOperations, plus the corner arcs addShadowArc inserts
   * between them.
   */
  private final List<ShadowOperation> shadowOperations = new ArrayList<>();

  private boolean containsIncompatibleShadowOp;

  /** Start coordinates for the shape. */
  @Deprecated public float startX;
  @Deprecated public float startY;

  /** End coordinates for the shape. This should be updated after any operation. */
  @Deprecated public float endX;
  @Deprecated public float endY;

  /** Start and end angle of the shape operation relative to center in degrees. */
  @Deprecated public float endAngle;
  @Deprecated public float currentAngle;

  /** Constructs a ShapePath instance. */
  public ShapePath() {
    // Starts at the origin with current and end angle both 270, so a fresh path holds no
    // operations.
    moveTo(0, 0);
  }

  /**
   * Fills the turn from the current angle to arcEndAngle with a zero-radius corner arc at the
   * current end point, then adopts arcEndAngle.
   */
  private void addShadowArc(final float arcEndAngle) {
    if (getCurrentAngle() == arcEndAngle) {
      // No need to add a no-op arc.
      return;
    }
    // Java % keeps the dividend's sign, so adding 360 keeps the sweep non-negative while the
    // difference stays above -360. Example: current 270, target 0 gives (0 - 270 + 360) % 360 =
    // 90.
    float nonNegativeSweep = (arcEndAngle - getCurrentAngle() + 360f) % 360f;
    if (nonNegativeSweep > 180) {
      // If the sweep is greater than 180 degrees, we are not going to see the arc at all so no need
      // to add it.
      return;
    }
    // All four bounds are the end point, so the arc has no radius and only marks a corner.
    ArcOperation arcOp = new ArcOperation(getEndX(), getEndY(), getEndX(), getEndY());
    arcOp.setStartAngle(getCurrentAngle());
    arcOp.setSweepAngle(nonNegativeSweep);
    shadowOperations.add(new ArcShadowOperation(arcOp));
    setCurrentAngle(arcEndAngle);
  }

  /**
   * Adds a shadow operation by first adding the shadow operation of the arc needed to align with
   * the beginning of the given ShadowOperation and then adding the ShadowOperation itself. After
   * this operation, the new current angle will align with endShadowAngle.
   */
  private void addShadowOperation(
      final ShadowOperation shadowOperation,
      final float startShadowAngle,
      final float endShadowAngle) {
    // The joining arc must come first so the corner sits before the operation that starts at
    // startShadowAngle.
    addShadowArc(startShadowAngle);
    shadowOperations.add(shadowOperation);
    setCurrentAngle(endShadowAngle);
  }

  private float getCurrentAngle() {
    return currentAngle;
  }

  private float getEndAngle() {
    return endAngle;
  }

  private void setCurrentAngle(float currentAngle) {
    this.currentAngle = currentAngle;
  }

  private void setEndAngle(float endAngle) {
    this.endAngle = endAngle;
  }

  private void setEndX(float endX) {
    this.endX = endX;
  }

  private void setEndY(float endY) {
    this.endY = endY;
  }

  private void setStartX(float startX) {
    this.startX = startX;
  }

  private void setStartY(float startY) {
    this.startY = startY;
  }

  /**
   * Adds arc operations corner arc shape. Incorporates angle sweeping into coordinate start/end
   * updates.
   *
   * @param left coordinate for left edge of the arc's rectangular bounds
   * @param top coordinate for top edge of the arc's rectangular bounds
   * @param right coordinate for right edge of the arc's rectangular bounds
   * @param bottom coordinate for bottom edge of the arc's rectangular bounds
   * @param startAngle where the arc begins
   * @param sweepAngle sweep of the arc clockwise in degrees
   */
  public void addArc(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle) {
    ArcOperation arcOperation = new ArcOperation(left, top, right, bottom);
    arcOperation.setStartAngle(startAngle);
    arcOperation.setSweepAngle(sweepAngle);
    pathOperations.add(arcOperation);
    ArcShadowOperation arcShadowOperation = new ArcShadowOperation(arcOperation);

    // The outline's end angle, before any 180-degree turn applied to the shadow angles.
    float endAngle = (startAngle + sweepAngle);
    // A negative sweep reverses the direction of travel along the arc.
    boolean drawClockwise = sweepAngle < 0;
    // Calculated the angle where the complimentary shadow op should start so that it aligns
    // properly with the straightline shape operation.
    float startShadowAngle = drawClockwise ? (180 + startAngle) % 360 : startAngle;
    // Calculated the angle where the complimentary shadow op should end so that it aligns properly
    // with the next shape operation.
    float endShadowAngle = drawClockwise ? (180 + endAngle) % 360 : endAngle;
    addShadowOperation(arcShadowOperation, startShadowAngle, endShadowAngle);

    // Point on the ellipse defined by this rect at the end angle
    float nextX = (left + right) * .5f + ((right - left) / 2f) * (float) Math.cos(Math.toRadians(endAngle));
    float nextY = (top + bottom) * .5f + ((bottom - top) / 2f) * (float) Math.sin(Math.toRadians(endAngle));

    // Only the end point moves; the start point stays where reset put it.
    setEndX(nextX);
    setEndY(nextY);
  }

  /** Applies ShapePath operations to the given path. */
  public void applyToPath(Matrix transform, Path path) {
    // Each operation appends to the path, so order decides the outline.
    for (int i = 0; i < pathOperations.size(); i++) {
      pathOperations.get(i).applyToPath(transform, path);
    }
  }

  boolean isContainsIncompatibleShadowOp() {
    return containsIncompatibleShadowOp;
  }

  /**
   * Saves the current shadow operations into a single shadow operation that draws them with a
   * copy of the given transform.
   */
  @NonNull
  ShadowOperation createShadowSnapshot(final Matrix transform) {
    // Add one last shadow operation to make sure the shadow ends at the start of the shape path
    // operations.
    addShadowArc(getEndAngle());

    // Copies the matrix so later changes to the caller's transform do not change the snapshot.
    final Matrix currentTransform = new Matrix(transform);
    // Copies the list, so later reset or new operations leave the snapshot unchanged; the
    // operation objects themselves are shared.
    final List<ShadowOperation> snapshot = new ArrayList<>(shadowOperations);
    return new ShadowOperation() {
      @Override
      public void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
        for (ShadowOperation shadowOperation : snapshot) {
          // The captured transform is used; the transform passed to draw is ignored.
          shadowOperation.draw(currentTransform, shadowRenderer, shadowElevation, canvas);
        }
      }
    };
  }

  float getEndX() {
    return endX;
  }

  float getEndY() {
    return endY;
  }

  float getStartX() {
    return startX;
  }

  float getStartY() {
    return startY;
  }

  /**
   * Adds a line from the current end point to the given point.
   */
  public void lineTo(float x, float y) {
    LineOperation operation = new LineOperation();
    operation.endX = x;
    operation.endY = y;
    pathOperations.add(operation);
    // Must be built before setEndX and setEndY so it captures the line's start point.
    LineShadowOperation lineShadowOperation = new LineShadowOperation(operation, getEndX(), getEndY());
    // A straight line does not turn, so start and end shadow angles match. Example: a rightward
    // horizontal line gives atan(0) = 0, so the angle is 270.
    float angle = lineShadowOperation.getShadowAngle() + 270;
    addShadowOperation(lineShadowOperation, angle, angle);
    setEndX(x);
    setEndY(y);
  }

  public void moveTo(float x, float y) {
    // Goes through reset, so every earlier operation is discarded rather than a new subpath
    // started.
    reset(x, y, 270, 0);
  }

  public void reset(float startX, float startY, float startAngle, float sweepAngle) {
    setStartX(startX);
    setStartY(startY);

    setEndX(startX);
    setEndY(startY);

    setCurrentAngle(startAngle);
    // Example: startAngle 270 and sweepAngle 180 give (450) % 360 = 90, the angle the closing arc
    // of createShadowSnapshot aims for.
    setEndAngle((startAngle + sweepAngle) % 360);

    pathOperations.clear();
    shadowOperations.clear();
    // Clearing both lists together keeps shadow operations in step with outline operations.
    containsIncompatibleShadowOp = false;
  }

  static class ArcShadowOperation extends ShadowOperation {
    private final ArcOperation arcOperation;

    public ArcShadowOperation(ArcOperation arcOperation) {
      this.arcOperation = arcOperation;
    }

    @Override
    public void draw(Matrix transform, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas) {
      final float startAngle = arcOperation.getStartAngle();
      final float sweepAngle = arcOperation.getSweepAngle();
      RectF arcBounds = new RectF(arcOperation.getLeft(), arcOperation.getTop(), arcOperation.getRight(), arcOperation.getBottom());
      shadowRenderer.drawCornerShadow(canvas, transform, arcBounds, shadowElevation, startAngle, sweepAngle);
    }
  }

  public static class ArcOperation extends PathOperation {
    /**
     * One RectF shared by every ArcOperation; it holds bounds only during an applyToPath call.
     */
    private static final RectF rect = new RectF();

    @Deprecated public float left;
    @Deprecated public float top;
    @Deprecated public float right;
    @Deprecated public float bottom;
    @Deprecated public float startAngle;
    @Deprecated public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
      setLeft(left);
      setTop(top);
      setRight(right);
      setBottom(bottom);
    }

    private float getBottom() {
      return bottom;
    }

    private float getLeft() {
      return left;
    }

    private float getRight() {
      return right;
    }

    private float getStartAngle() {
      return startAngle;
    }

    private float getSweepAngle() {
      return sweepAngle;
    }

    private float getTop() {
      return top;
    }

    private void setBottom(float bottom) {
      this.bottom = bottom;
    }

    private void setLeft(float left) {
      this.left = left;
    }

    private void setRight(float right) {
      this.right = right;
    }

    private void setStartAngle(float startAngle) {
      this.startAngle = startAngle;
    }

    private void setSweepAngle(float sweepAngle) {
      this.sweepAngle = sweepAngle;
    }

    private void setTop(float top) {
      this.top = top;
    }

    @Override
    public void applyToPath(@NonNull Matrix transform, @NonNull Path path) {
      // The per-instance matrix is reused as scratch space for the inverse, avoiding an allocation
      // per call.
      Matrix inverse = this.matrix;
      // Transform the path to 0 rotation/translation/scale so arcTo can do its magic, then put it
      // back after.
      transform.invert(inverse);

      path.transform(inverse);

      rect.set(getLeft(), getTop(), getRight(), getBottom());

      // With forceMoveTo false, arcTo joins the current point to the arc start with a line instead
      // of starting a new contour.
      path.arcTo(rect, getStartAngle(),
          getSweepAngle(),
          false);

      path.transform(transform);
    }
  }

  public static class LineOperation extends PathOperation {
    private float endX;
    private float endY;

    @Override
    public void applyToPath(@NonNull Matrix transform, @NonNull Path path) {
      Matrix inverse = this.matrix;
      // Transform the current path to be relative to the current matrix,
      // then transform the path back into it's original coordinates after adding the new path
      // operation.
      transform.invert(inverse);
      path.transform(inverse);
      // The end point is in untransformed coordinates, which is why the path is inverted first.
      path.lineTo(endX, endY);
      path.transform(transform);
    }
  }

  public abstract static class PathOperation {
    protected final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
  }

  abstract static class ShadowOperation {
    /**
     * Shared by every shadow operation for drawShadow; it must not be modified.
     */
    static final Matrix identityMatrix = new Matrix();

    /**
     * Per-instance scratch matrix that draw overwrites on every call.
     */
    final Matrix matrix = new Matrix();

    public abstract void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);

    /**
     * Similar to {@link #draw(Matrix, ShadowRenderer, int, Canvas)} but uses an identify matrix
     * in place of the provided one.
     */
    public final void drawShadow(ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
      draw(identityMatrix, shadowRenderer, shadowElevation, canvas);
    }
  }
  static class LineShadowOperation extends ShadowOperation {
    private final LineOperation lineOperation;
    private final float startX;
    private final float startY;

    public LineShadowOperation(LineOperation lineOperation, float startX, float startY) {
      this.lineOperation = lineOperation;
      this.startX = startX;
      this.startY = startY;
    }

    @Override
    public void draw(Matrix transform, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas) {
      float toY = lineOperation.endY - startY;
      float toX = lineOperation.endX - startX;
      // A zero-height rectangle as long as the line. Example: from (0,0) to (3,4) its width is 5.
      RectF rect = new RectF(0, 0, (float) Math.hypot(toY, toX), 0);
      matrix.set(transform);
      // Pre-concatenation acts in local space: the rectangle is rotated to the line's angle, moved
      // to the start point, then transform applies.
      matrix.preTranslate(startX, startY);
      matrix.preRotate(getShadowAngle());
      shadowRenderer.drawEdgeShadow(canvas, matrix, rect, shadowElevation);
    }

    /** Gets the angle of the shadow relative to the unrotated line. */
    float getShadowAngle() {
      float toY = lineOperation.endY - startY;
      float toX = lineOperation.endX - startX;
      // atan returns -90 to 90 degrees. For a vertical line toX is 0, the quotient is infinite,
      // and the result is ±90.
      return (float) Math.toDegrees(Math.atan(toY / toX));
    }
  }
}
