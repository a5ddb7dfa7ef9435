/*
 * Builds the outline Path of a rectangle styled by a ShapeAppearanceModel. For each side index 0
 * to 3, it lays out an edge shape in local coordinates and places it at a bounds corner with a
 * translate-and-rotate matrix. It then appends edges and corner treatments in turn to the caller's
 * path, optionally reporting each piece to an EdgeListener. Corner pieces that are rounded or
 * cross an edge go into a separate edgePath contour, which is unioned into the result at the end.
 * Every call reuses the scratch paths, points and matrices held as instance fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapePathBuilder {

  @NonNull
  public final ShapePath[] edges = new ShapePath[4];
  public final Matrix[] edgeMatrices = new Matrix[4];
  public final Matrix[] cornerMatrices = new Matrix[4];

  public final PointF tempPoint = new PointF();

  public final Path edgePath = new Path();
  public final Path rectPath = new Path();
  public final ShapePath edgeCalculator = new ShapePath();
  public final float[] tempPointArray = new float[2];

  public final float[] tempPointArray2 = new float[2];

  public final Path cornerPath = new Path();
  public final Path tempPath = new Path();
  /**
   * When false, every corner piece is appended straight to the output path and the clip checks are
   * skipped.
   */
  public boolean useClip = true;

  public interface EdgeListener {
    void onCornerDrawn(
        @NonNull ShapePath cornerPath, Matrix transform, int count);

    void onEdgeDrawn(@NonNull ShapePath edgePath, Matrix transform, int count);
  }

  /**
   * 持有共享的默认实例
   */
  public static class Holder {
    /**
     * Created when Holder is first initialized, which the JVM does on the first getDefault call.
     */
    public static final ShapePathBuilder INSTANCE = new ShapePathBuilder();
  }


  /**
   * Returns the shared default ShapePathBuilder.
   */
  @NonNull
  public static ShapePathBuilder getDefault() {
    return ShapePathBuilder.Holder.INSTANCE;
  }


  @NonNull
  public static ShapePathBuilder getInstance() {
    // 如果是MainThread则返回默认的Holder的Instance,如果不是MainThread则新建一个ShapePathBuilder
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      return getDefault();
    }
    return new ShapePathBuilder();
  }


  public ShapePathBuilder() {
    for (int i = 0; i < 4; ++i) {
      edges[i] = new ShapePath();
      edgeMatrices[i] = new Matrix();
      cornerMatrices[i] = new Matrix();
    }
  }


  public void createPathWithListener(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      EdgeListener edgeListener,
      @NonNull Path path) {
    createPathWithEdgeSizes(shapeAppearanceModel, null, interpolation, bounds, edgeListener, path);
  }


  public void createPath(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      @NonNull Path path) {
    createPathWithListener(shapeAppearanceModel, interpolation, bounds, null, path);
  }


  public void createPathWithEdgeSizes(
      @NonNull ShapeAppearanceModel shapeAppearanceModel,
      @Nullable float[] edgeSizes,
      float interpolation,
      RectF bounds,
      EdgeListener edgeListener,
      @NonNull Path path) {
    // rewind clears contours but keeps allocated memory, so these buffers are reused between
    // calls.
    path.rewind();
    edgePath.rewind();
    rectPath.rewind();
    // rectPath is the bounds rectangle that clipped corner pieces are differenced against.
    rectPath.addRect(bounds, Path.Direction.CW);

    // 创建路径参数并初始化
    PathParams pathParams =
        new PathParams(shapeAppearanceModel, interpolation, bounds, edgeListener, path);

    // All four edges and both sets of matrices must exist before the second loop, because
    // addCornerPath for index 3 reads edge 0 and its matrix.
    for (int index = 0; index < 4; ++index) {
      computeEdge(pathParams, index, edgeSizes);
      computeCornerPath(index);
    }

    for (int index = 0; index < 4; ++index) {
      addEdgePath(pathParams, index);
      addCornerPath(pathParams, index);
    }

    path.close();
    edgePath.close();

    // edgePath holds contours only when some corner took the clipped branch; if it is empty, path
    // is left as built.
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }


  public final void computeEdge(
      @NonNull PathParams params,
      int index,
      @Nullable float[] edgeSizeForAdaptiveCorner) {

    // 获取圆角
    final CornerSize cornerSize;
    // 是否自适应角
    if (edgeSizeForAdaptiveCorner == null) {
      // 获取指定角的Path的大小
      cornerSize = getCornerSize(index, params.shapeAppearance);
    } else {
      // Adaptive sizes replace the model's corner size, so edgeSizes must then hold at least four
      // entries.
      cornerSize = new FixedCornerSize(edgeSizeForAdaptiveCorner[index]);
    }
    // The edge is laid out at a fixed 90-degree angle before its matrix places it.
    getEdgeSize(index, params.shapeAppearance)
        .calculatePath(edges[index], 90F, params.interpolation, params.bounds, cornerSize);

    // 获取指定边角旋转角度
    final float rotatedAngle = getEdgeAngle(index);
    // 重置Matrix，再设置平移和旋转角度rotatedAngle
    edgeMatrices[index].reset();
    // 计算Path边角的位置偏移量
    getCornerPoint(index, params.bounds, tempPoint);
    edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
    // For index 0, this translates to (bounds.right, bounds.top) and rotates 90 degrees. preRotate
    // makes the rotation apply to points before the translation.
    edgeMatrices[index].preRotate(rotatedAngle);
  }


  /**
   * The corner matrix starts at this edge's mapped start point and uses the same rotation, so
   * corner pieces are drawn in the edge's frame.
   */
  public final void computeCornerPath(int index) {
    // 保存index位置的点的x和y坐标
    tempPointArray[0] = edges[index].getStartX();
    tempPointArray[1] = edges[index].getStartY();

    // 根据变换矩阵映射获取指定index位置的角点
    edgeMatrices[index].mapPoints(tempPointArray);

    float rotatedAngle = getEdgeAngle(index);
    // 设置旋转角度
    cornerMatrices[index].reset();
    // 设置x和y轴上的平移
    cornerMatrices[index].setTranslate(tempPointArray[0], tempPointArray[1]);
    // 顺时针旋转rotatedAngle度
    cornerMatrices[index].preRotate(rotatedAngle);
  }


  public final void addEdgePath(@NonNull PathParams params, int index) {
    tempPointArray[0] = edges[index].getEndX();
    tempPointArray[1] = edges[index].getEndY();

    edgeMatrices[index].mapPoints(tempPointArray);
    // Index 0 opens the contour at the mapped end of its edge; each later index draws a straight
    // line from where the previous corner ended.
    if (index == 0) {
      params.path.moveTo(tempPointArray[0], tempPointArray[1]);
    } else {
      params.path.lineTo(tempPointArray[0], tempPointArray[1]);
    }

    edges[index].applyToPath(edgeMatrices[index], params.path);
    if (params.listener != null) {
      // The edge is reported through onCornerDrawn, together with its edge matrix.
      params.listener.onCornerDrawn(edges[index], edgeMatrices[index], index);
    }
  }


  public final void addCornerPath(@NonNull PathParams params, int index) {
    // 根据间隔计算出下一个点的位置
    int nextIndex = (index + 1) % 4;

    // 取出第index个点的x和y坐标
    tempPointArray[0] = edges[index].getStartX();
    tempPointArray[1] = edges[index].getStartY();

    // 根据变换矩阵映射得到一个真正的点
    edgeMatrices[index].mapPoints(tempPointArray);

    // 取出nextIndex处的点的x和y坐标
    tempPointArray2[0] = edges[nextIndex].getEndX();
    tempPointArray2[1] = edges[nextIndex].getEndY();

    // After this mapping, arcLength is the distance between this edge's mapped start and the next
    // edge's mapped end, shortened by 0.001 and never negative: points (100, 0) and (100, 10) give
    // 9.999.
    edgeMatrices[nextIndex].mapPoints(tempPointArray2);

    // 采用勾股定理计算弧边的长度, 最小也要保持为0
    float arcLength =
        Math.max(
            (float)
                Math.hypot(
                    tempPointArray[0] - tempPointArray2[0], tempPointArray[1] - tempPointArray2[1])
                    - 0.001f,
            0);
    // edgeCalculator is reused for every corner, so it restarts at the local origin before the
    // treatment writes its piece.
    float edgeDistance = getEdgeDistance(params.bounds, index);

    // 移动到初始位置
    edgeCalculator.moveTo(0, 0);

    // 获取index处的圆角处理
    CornerTreatment cornerTreatment = getCornerTreatment(index, params.shapeAppearance);

    // 计算
    cornerTreatment.getCornerPath(arcLength, edgeDistance, params.interpolation, edgeCalculator);
    // cornerPath holds the transformed piece only for the clip checks below.
    cornerPath.reset();
    edgeCalculator.applyToPath(cornerMatrices[index], cornerPath);
    // 判断是否需要剪切
    if (useClip && (cornerTreatment.isRounded() || edgeIntersectsBounds(cornerPath, index) ||
        edgeIntersectsBounds(cornerPath, nextIndex))) {
      // Reached when clipping is on and the treatment is rounded or cornerPath meets either
      // neighbouring edge. isRounded short-circuits the checks, and when edgeIntersectsBounds runs
      // it replaces cornerPath with the overlap.
      cornerPath.op(cornerPath, rectPath, Path.Op.DIFFERENCE);
      tempPointArray[0] = edgeCalculator.getEndX();
      tempPointArray[1] = edgeCalculator.getEndY();
      cornerMatrices[index].mapPoints(tempPointArray);
      // The clipped branch starts a separate contour in edgePath at the mapped end of the corner
      // piece and draws the piece there.
      edgePath.moveTo(tempPointArray[0], tempPointArray[1]);
      edgeCalculator.applyToPath(cornerMatrices[index], edgePath);
    } else {
      // Unclipped corners continue the main contour directly.
      edgeCalculator.applyToPath(cornerMatrices[index], params.path);
    }
    if (params.listener != null) {
      // The corner piece is reported through onEdgeDrawn, together with its corner matrix.
      params.listener.onEdgeDrawn(edgeCalculator, cornerMatrices[index], index);
    }
  }

  public final float getEdgeDistance(@NonNull RectF bounds, int index) {
    tempPointArray[0] = edges[index].startX;
    tempPointArray[1] = edges[index].startY;

    edgeMatrices[index].mapPoints(tempPointArray);
    // Indices 1 and 3 measure the horizontal distance from the bounds centre to the mapped start
    // point; indices 0 and 2 measure the vertical distance.
    if (index == 1 || index == 3) {
      return Math.abs(bounds.centerX() - tempPointArray[0]);
    }
    return Math.abs(bounds.centerY() - tempPointArray[1]);
  }

  public final CornerTreatment getCornerTreatment(int index, @NonNull ShapeAppearanceModel shapeAppearance) {
    // Index order is top-left, top-right, bottom-right, bottom-left; any other value falls back to
    // top-left.
    switch (index) {
      case 0:
        return shapeAppearance.getTopLeftCornerTreatment();
      case 1:
        return shapeAppearance.getTopRightCornerTreatment();
      case 2:
        return shapeAppearance.getBottomRightCornerTreatment();
      case 3:
        return shapeAppearance.getBottomLeftCornerTreatment();
      default:
        return shapeAppearance.getTopLeftCornerTreatment();
    }
  }

  public final EdgeSize getEdgeSize(int index, @NonNull ShapeAppearanceModel shapeAppearance) {
    // Index order is top, right, bottom, left; any other value falls back to the top edge.
    switch (index) {
      case 0:
        return shapeAppearance.getTopEdge();
      case 1:
        return shapeAppearance.getRightEdge();
      case 2:
        return shapeAppearance.getBottomEdge();
      case 3:
        return shapeAppearance.getLeftEdge();
      default:
        return shapeAppearance.getTopEdge();
    }
  }

  public final float getEdgeAngle(int index) {
    // The operators share precedence and group left to right, so index 0 gives 90, 1 gives 180, 2
    // gives 270 and 3 gives 0 degrees.
    return (index + 1) % 4 * 90;
  }

  @NonNull
  public CornerSize getCornerSize(
      int index, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    // Same index order and fallback as getCornerTreatment.
    switch (index) {
      case 0:
        return shapeAppearanceModel.getTopLeftCornerSize();
      case 1:
        return shapeAppearanceModel.getTopRightCornerSize();
      case 2:
        return shapeAppearanceModel.getBottomRightCornerSize();
      case 3:
        return shapeAppearanceModel.getBottomLeftCornerSize();
      default:
        return shapeAppearanceModel.getTopLeftCornerSize();
    }
  }

  public final void getCornerPoint(int index, @NonNull RectF bounds, @NonNull PointF pointF) {
    // Index 0 and any unknown index use the top-right corner; 1 is bottom-right, 2 bottom-left and
    // 3 top-left.
    switch (index) {
      case 1:
        pointF.set(bounds.right, bounds.bottom);
        break;
      case 2:
        pointF.set(bounds.left, bounds.bottom);
        break;
      case 3:
        pointF.set(bounds.left, bounds.top);
        break;
      default:
        pointF.set(bounds.right, bounds.top);
        break;
    }
  }

  public final boolean edgeIntersectsBounds(Path path, int index) {
    tempPath.reset();
    edges[index].applyToPath(edgeMatrices[index], tempPath);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    tempPath.computeBounds(bounds, true);
    // Path.op stores the intersection back into path, so the caller's path now holds only its
    // overlap with this edge.
    path.op(tempPath, Path.Op.INTERSECT);
    path.computeBounds(bounds, true);
    // Any non-empty overlap returns true.
    return !bounds.isEmpty() || bounds.width() > 1f && bounds.height() > 1f;
  }

  /**
   * Bundles one call's inputs so the per-index helpers share them.
   */
  public static final class PathParams {
    @Nullable
    public final EdgeListener listener;
    @NonNull
    public final ShapeAppearanceModel shapeAppearance;
    public final float interpolation;
    @NonNull
    public final RectF bounds;
    @NonNull
    public final Path path;

    public PathParams(
        @NonNull ShapeAppearanceModel shapeAppearanceModel,
        float interpolation,
        RectF bounds,
        @Nullable EdgeListener listener,
        Path path) {
      this.listener = listener;
      this.shapeAppearance = shapeAppearanceModel;
      this.interpolation = interpolation;
      this.bounds = bounds;
      this.path = path;
    }
  }
}
