/*
 * Rounds the sharp corners of an animated Lottie shape path. The radius comes from an animation
 * registered with the layer, and each change invalidates the drawable. On redraw, modifyShape
 * replaces each qualifying corner with two vertices joined by an arc-like curve. Before that,
 * obtainPathBuffer counts the output vertices needed and reuses one cached CurveShape of that
 * size, so the returned shape is shared and is overwritten by the next call.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersModifier implements ShapeModifier, ValueAnimation.AnimationListener {
  /**
   * Output shape reused across calls; it is replaced only when the needed vertex count changes.
   */
  public @Nullable
  CurveShape pathCache;

  public final LottieDrawable  drawable;
  public final String          name;
  public final ValueAnimation<Float, Float> progress;

  public RoundedCornersModifier(
      LottieDrawable drawable, BaseLayer layer,
      RoundedCornersModel roundedCorners) {
    this.drawable = drawable;
    name = roundedCorners.getName();

    // Registering the animation with the layer lets the layer advance it, and the listener added
    // here triggers onValueChanged for each new radius.
    progress = roundedCorners.getRadius().createAnimation();
    layer.addAnimation(progress);
    progress.addUpdateListener(this);
  }

  /**
   * Integer division rounded toward negative infinity. For example, floorDiv(-1, 3) gives r = 0;
   * the signs differ and 0 * 3 != -1, so r becomes -1.
   */
  public static int floorDiv(int x, int y) {
    int r = x / y;
    // if the signs are different and modulo not zero, round down
    if ((x ^ y) < 0 && (r * y != x)) {
      r--;
    }
    return r;
  }

  /**
   * The result takes the sign of y, so floorMod(-1, 4) is 3. modifyShape uses this to wrap vertex
   * indices, which makes vertex 0's neighbours the last two vertices.
   */
  public static int floorMod(int x, int y) {
    return x - floorDiv(x, y) * y;
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {

  }

  @Override
  public void addListener(ValueAnimation.AnimationListener animationListener) {
    progress.addUpdateListener(animationListener);
  }

  @Override
  public CurveShape modifyShape(CurveShape inputShapeData) {
    List<CurveVertex> vertices = inputShapeData.getCurveVertices();
    // With two or fewer vertices, or with a zero radius, the input object itself is returned
    // untouched.
    if (vertices.size() <= 2) {
      return inputShapeData;
    }
    float maxRadius = progress.getValue();
    if (maxRadius == 0) {
      return inputShapeData;
    }

    CurveShape newShapeData = this.obtainPathBuffer(inputShapeData);

    newShapeData.setInitialPoint(
        inputShapeData.getInitialPoint().x,
        inputShapeData.getInitialPoint().y
    );

    List<CurveVertex> outputVertices = newShapeData.getCurveVertices();
    boolean closed = inputShapeData.isClosed();
    int roundIndex = 0;

    for (int i = 0; i < vertices.size(); i++) {
      CurveVertex after = vertices.get(i);
      CurveVertex before = vertices.get(floorMod(i - 1, vertices.size()));
      CurveVertex previous = vertices.get(floorMod(i - 2, vertices.size()));

      PointF prevOutPoint = ((i == 0) && !closed) ? inputShapeData.getInitialPoint() : before.getControlOut();
      PointF prevInPoint = ((i == 0) && !closed) ? prevOutPoint : before.getControlIn();
      PointF vertex = after.getVertex();
      PointF inPoint = previous.getControlOut();
      PointF outPoint = after.getControlOut();
      boolean firstOrLastCurve = !inputShapeData.isClosed() && ((i == 0) || (i == (vertices.size() - 1)));
      // A corner is rounded only when before's two control points and after's vertex coincide and
      // the vertex is not the first or last of an open path. This test must match the count in
      // obtainPathBuffer, or the output indices below go past the end of the buffer.
      if (prevInPoint.equals(prevOutPoint) && vertex.equals(prevOutPoint) && !firstOrLastCurve) {
        float inLength = (float) Math.hypot(prevOutPoint.x - inPoint.x, prevOutPoint.y - inPoint.y);
        float outLength = (float) Math.hypot(outPoint.x - prevOutPoint.x, outPoint.y - prevOutPoint.y);
        // These are the fractions of each adjacent edge that the arc uses, capped at half so that
        // arcs on neighbouring corners never overlap. A radius of 20 on an edge of 100 gives 0.2;
        // on an edge of 30 it gives 0.67, capped to 0.5. A zero-length edge gives Infinity, which
        // is also capped to 0.5.
        float roundRadius = Math.min(maxRadius / inLength, 0.5f);
        float roundRadiusUp = Math.min(maxRadius / outLength, 0.5f);
        float roundInX = (inPoint.x - prevOutPoint.x) * roundRadius + prevOutPoint.x;
        float roundInY = (inPoint.y - prevOutPoint.y) * roundRadius + prevOutPoint.y;
        float roundOutX = (outPoint.x - prevOutPoint.x) * roundRadiusUp + prevOutPoint.x;
        float roundOutY = (outPoint.y - prevOutPoint.y) * roundRadiusUp + prevOutPoint.y;
        // 0.5519 is the cubic Bezier factor that approximates a circular arc.
        float roundInControlX = roundInX - (roundInX - prevOutPoint.x) * 0.5519f;
        float roundInControlY = roundInY - (roundInY - prevOutPoint.y) * 0.5519f;
        float roundOutControlX = roundOutX - (roundOutX - prevOutPoint.x) * 0.5519f;
        float roundOutControlY = roundOutY - (roundOutY - prevOutPoint.y) * 0.5519f;

        // For i equal to 0 on a closed path, roundIndex - 1 wraps to the last output vertex, which
        // receives the incoming control points.
        CurveVertex splitVertex = outputVertices.get(floorMod(roundIndex - 1, outputVertices.size()));
        CurveVertex nextSplitVertex = outputVertices.get(roundIndex);

        splitVertex.setControlIn(roundInX, roundInY);
        splitVertex.setControlOut(roundInX, roundInY);
        if (i == 0) {
          newShapeData.setInitialPoint(roundInX, roundInY);
        }

        nextSplitVertex.setVertex(roundInControlX, roundInControlY);
        CurveVertex nneSplitVertex = outputVertices.get(roundIndex + 1);
        nextSplitVertex.setControlIn(roundOutControlX, roundOutControlY);
        nextSplitVertex.setControlOut(roundOutX, roundOutY);
        nneSplitVertex.setVertex(roundOutX, roundOutY);

        roundIndex += 2;
      } else {
        CurveVertex splitVertex = outputVertices.get(floorMod(roundIndex - 1, outputVertices.size()));
        CurveVertex nextSplitVertex = outputVertices.get(roundIndex);

        // A corner that is not rounded is copied through: before's control points and after's
        // vertex.
        splitVertex.setControlIn(before.getControlIn().x, before.getControlIn().y);
        splitVertex.setControlOut(before.getControlOut().x, before.getControlOut().y);
        nextSplitVertex.setVertex(after.getVertex().x, after.getVertex().y);
        roundIndex++;
      }
    }
    return newShapeData;
  }

  public ValueAnimation<Float, Float> getProgress() {
    return progress;
  }

  @NonNull
  public final CurveShape obtainPathBuffer(CurveShape shapePath) {
    List<CurveVertex> vertices = shapePath.getCurveVertices();
    int positionCount = 0;
    boolean closed = shapePath.isClosed();
    // Applies the same test as modifyShape: each vertex adds one slot, or two when its corner will
    // be rounded. For example, four vertices with three qualifying corners need 3 * 2 + 1 = 7
    // slots.
    for (int i = vertices.size()-1; i >= 0; i--) {
      CurveVertex after = vertices.get(i);
      CurveVertex before = vertices.get(floorMod(i - 1, vertices.size()));
      PointF prevOutPoint = ((i == 0) && !closed) ? shapePath.getInitialPoint() : before.getControlOut();
      PointF prevInPoint = ((i == 0) && !closed) ? prevOutPoint : before.getControlIn();
      boolean firstOrLastCurve = !shapePath.isClosed() && ((i == 0) || (i == (vertices.size() - 1)));
      if (!prevInPoint.equals(prevOutPoint) || !after.getVertex().equals(prevOutPoint) || firstOrLastCurve) {
        positionCount += 1;
      }
      else {
        positionCount += 2;
      }
    }

    if ((pathCache == null) || (pathCache.getCurveVertices().size() != positionCount)) {
      List<CurveVertex> pts = new ArrayList<>(positionCount);
      for (int i = 0; i < positionCount; i++) {
        pts.add(new CurveVertex());
      }
      pathCache = new CurveShape(new PointF(0, 0), false, pts);
    }
    pathCache.setClosed(closed);
    return pathCache;
  }

}
