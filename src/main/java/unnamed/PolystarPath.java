/*
 * Builds an animated Lottie star or polygon outline as an Android Path. The constructor takes each
 * animated property from the shape model, registers it with the layer and listens for its updates.
 * Any update or trim change clears the dirty flag and asks the drawable to redraw. In this class
 * dirty marks the cached path as current. getPath rebuilds only when the flag is clear, using
 * buildStar or buildPolygon, and then applies the simultaneous trim paths gathered by setContents.
 * addValueCallback lets callers override single properties.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PolystarPath implements PathSource, PropertyAnimation.Listener, KeyPathResolvable {

    public final Path path = new Path();
    /**
     * Temporary path used only to measure the closing curve of a rounded polygon; it is reset each
     * time before use.
     */
    public final Path scratchPath = new Path();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;

    public final PropertyAnimation<?, Float> pointCount;
    public final PropertyAnimation<?, PointF> positionAnimation;
    public final PropertyAnimation<?, Float> rotationAnimation;
    public final PropertyAnimation<?, Float> outerRadius;
    public final PropertyAnimation<?, Float> outerRoundness;

    public final com.airbnb.lottie.model.content.PolystarShape.Type starType;
    public final boolean reversed;

    /**
     * Measures scratchPath, and tangentPosition receives the x and y of the sampled point on it.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tangentPosition = new float[2];

    /**
     * Set only for STAR shapes and null for polygons, so any use outside star code must check for
     * null.
     */
    @Nullable
    public final PropertyAnimation<?, Float> innerRadius;
    @Nullable
    public final PropertyAnimation<?, Float> innerRoundness;

    public final TrimPathGroup trimPaths = new TrimPathGroup();
    /**
     * True while path holds an up-to-date build; getPath returns it as is until a property update
     * sets this back to false.
     */
    public boolean dirty;

    public PolystarPath(LottieDrawable lottieDrawable,
                 com.airbnb.lottie.model.layer.a layer, PolystarShape polystarShape) {
        this.lottieDrawable = lottieDrawable;
        name = polystarShape.d();
        starType = polystarShape.j();
        hidden = polystarShape.k();
        reversed = polystarShape.l();

        pointCount = polystarShape.g().a();
        positionAnimation = polystarShape.h().a();
        rotationAnimation = polystarShape.i().a();
        outerRadius = polystarShape.e().a();
        outerRoundness = polystarShape.f().a();

        // Inner radius and inner roundness exist only for stars, so polygons leave both null and
        // skip registering and listening to them below.
        if (starType == PolystarShape.Type.STAR) {
            innerRadius = polystarShape.b().a();
            innerRoundness = polystarShape.c().a();
        } else {
            innerRadius = null;
            innerRoundness = null;
        }

        layer.j(pointCount);
        layer.j(positionAnimation);
        layer.j(rotationAnimation);
        layer.j(outerRadius);
        layer.j(outerRoundness);
        if (starType == PolystarShape.Type.STAR) {
            layer.j(innerRadius);
            layer.j(innerRoundness);
        }

        // Each update lands in onValueChanged, which marks the path for rebuilding on the next
        // getPath.
        pointCount.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadius.addUpdateListener(this);
        outerRoundness.addUpdateListener(this);
        if (starType == PolystarShape.Type.STAR) {
            innerRadius.addUpdateListener(this);
            innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public void resolveKeyPath(ElementPath keyPath, int depth, List<ElementPath> accumulator, ElementPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        // Clearing the flag makes the next getPath rebuild before the redraw requested next reads
        // the path.
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Only trim paths in SIMULTANEOUSLY mode are kept. Each one also gets this object as a
        // listener, so trim changes trigger a rebuild too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentItem content = contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Returns the cached path when nothing has changed since the last build.
        if (dirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, and that empty result is cached until a property
        // changes.
        if (hidden) {
            dirty = true;
            return path;
        }

        switch (starType) {
            case STAR:
                buildStar();
                break;
            case POLYGON:
                buildPolygon();
                break;
        }

        path.close();

        // Trimming runs after the outline is closed, so it works on the final geometry.
        trimPaths.apply(path);

        dirty = true;
        return path;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable PropertyValueCallback<T> callback) {
        // The inner properties are bound only when they exist. For polygons those callbacks are
        // dropped because the fields are null. The unchecked casts rely on the callback's type
        // matching the property.
        if (property == AnimatableProperty.POLYSTAR_POINTS) {
            pointCount.setValueCallback((PropertyValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback((PropertyValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.POSITION) {
            positionAnimation.setValueCallback((PropertyValueCallback<PointF>) callback);
        } else if (property == AnimatableProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback((PropertyValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback((PropertyValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundness != null) {
            innerRoundness.setValueCallback((PropertyValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundness.setValueCallback((PropertyValueCallback<Float>) callback);
        }
    }

    /**
     * Traces a regular polygon centred on the origin, one vertex every 2π/points radians. Each
     * edge is a straight line, or, with roundness, a cubic whose control points lie along each end
     * vertex's tangent at a distance of radius × roundness × 0.25. The shape is then moved to the
     * animated position.
     */
    public final void buildPolygon() {
        // A fractional count is floored, so 5.7 animates as 5 vertices.
        int points = (int) Math.floor(pointCount.getValue());
        float rotation = rotationAnimation == null ? 0 : rotationAnimation.getValue();
        // Subtracting 90 degrees puts the first vertex straight above the centre: with rotation 0
        // the start is (0, -radius), because cos(-π/2) is 0 and sin(-π/2) is -1.
        double currentAngle = Math.toRadians(rotation - 90.0);

        float roundedness = outerRoundness.getValue() / 100f;
        float radius = outerRadius.getValue();

        // For example, 6 points gives theta ≈ 1.047 rad, which is 60 degrees between vertices.
        double theta = (float) (2 * Math.PI / points);

        float x;
        float y;

        x = (float) (radius * Math.cos(currentAngle));
        y = (float) (radius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += theta;
        // There is one iteration per vertex. The start vertex was placed by moveTo, so the last
        // iteration lands back at angle start + 2π, the start point again.
        int pointsFloor = (int) (Math.ceil(points));

        for (int i = 0; i < pointsFloor; i++) {
            float previousX = x;
            float previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (roundedness != 0) {
                // atan2 gives the vertex's angle from the centre, and subtracting π/2 turns it
                // into the tangent direction at that vertex.
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                float cp1x = radius * roundedness * 0.25f * cp1Dx;
                float cp1y = radius * roundedness * 0.25f * cp1Dy;
                float cp2x = radius * roundedness * 0.25f * cp2Dx;
                float cp2y = radius * roundedness * 0.25f * cp2Dy;

                if (i == pointsFloor - 1) {
                    // The closing segment ends just short of the start point so the join stays smooth.
                    scratchPath.reset();
                    scratchPath.moveTo(previousX, previousY);
                    scratchPath.cubicTo(
                            previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                    pathMeasure.setPath(scratchPath, false);
                    // The end of the closing curve is found by measuring the full curve in
                    // scratchPath and sampling its position at 0.9999 of its length. No tangent is
                    // requested.
                    pathMeasure.getPosTan(0.9999f * pathMeasure.getLength(), tangentPosition, null);
                    path.cubicTo(
                            previousX - cp1x,
                            previousY - cp1y,
                            x + cp2x,
                            y + cp2y,
                            tangentPosition[0],
                            tangentPosition[1]);
                } else {
                    path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                }
            } else if (i != pointsFloor - 1) {
                path.lineTo(x, y);
            }
            currentAngle += theta;
        }

        // Geometry is built around the origin and only then shifted to the animated position.
        PointF pos = positionAnimation.getValue();
        path.offset(pos.x, pos.y);

        path.close();
    }

    /**
     * Traces a star by alternating outer and inner radii every half step, starting from an outer
     * or partial point at the top. A fractional point count adds a smaller extra point whose size
     * and angle scale with the fraction.
     */
    public final void buildStar() {
        float points = pointCount.getValue();

        float rotation = rotationAnimation == null ? 0 : rotationAnimation.getValue();
        double currentAngle = Math.toRadians(rotation - 90.0);
        float theta = (float) (2 * Math.PI / points);
        if (reversed) {
            // Negating the step walks the vertices in the opposite direction.
            theta = -theta;
        }
        float halfTheta = theta / 2f;

        // For example, 5.4 points gives a partial amount of 0.4, so the start angle is pushed
        // forward by 0.6 × halfTheta.
        float partialPointAmount = points - (int) points;
        boolean hasPartialPoint = partialPointAmount != 0;

        if (hasPartialPoint) {
            currentAngle += (1f - partialPointAmount) * halfTheta;
        }

        float longRadius = outerRadius.getValue();
        float shortRadius = innerRadius.getValue();

        float innerRoundedness = innerRoundness != null ? innerRoundness.getValue() / 100f : 0f;
        float outerRoundedness = outerRoundness != null ? outerRoundness.getValue() / 100f : 0f;

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius;

        if (hasPartialPoint) {
            // The partial point's radius interpolates between inner and outer: with outer 100,
            // inner 40 and amount 0.4 it is 40 + 60 × 0.4 = 64.
            partialPointRadius = (longRadius - shortRadius) * partialPointAmount + shortRadius;
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += theta * partialPointAmount / 2f;
        } else {
            x = (float) (longRadius * Math.cos(currentAngle));
            y = (float) (longRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfTheta;
            // Zero tells the loop's checks that there is no partial point.
            partialPointRadius = 0;
        }
        // The first vertex in the loop is an inner one, since the start point is an outer or
        // partial one.
        boolean longPoint = false;

        // Two vertices per point, using the rounded-up count: 5.4 points gives 12 iterations.
        double pointsFloor = Math.ceil(points) * 2;
        for (int i = 0; i < pointsFloor; i++) {
            float radius = longPoint ? longRadius : shortRadius;
            float angleStep;
            // The shortened step before the last vertex, plus the shortened first step, makes the
            // sweep total exactly 2π. With 5.4 points that is θ×0.2 + 5θ + θ×0.2 = 5.4θ, so the
            // final vertex lands on the start point.
            if (partialPointRadius != 0
                    && i == pointsFloor - 2) {
                angleStep = theta * partialPointAmount / 2f;
            } else {
                angleStep = halfTheta;
            }
            if (partialPointRadius != 0 && i == pointsFloor - 1) {
                radius = partialPointRadius;
            }
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            // With both roundnesses zero every edge is a straight line.
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Moving onto an outer vertex uses inner roundness and radius at the previous
                // (inner) vertex and outer ones at this vertex. Moving onto an inner vertex does
                // the reverse.
                float cp1Roundedness = longPoint ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longPoint ? outerRoundedness : innerRoundedness;
                float cp1Radius = longPoint ? shortRadius : longRadius;
                float cp2Radius = longPoint ? longRadius : shortRadius;

                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // The handles next to the partial point, leaving it on the first edge and entering
                // it on the last, are scaled by its fraction, so a small partial point gets short
                // handles.
                if (hasPartialPoint) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == pointsFloor - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += angleStep;
            longPoint = !longPoint;
        }

        // As with polygons, the star is built around the origin and then moved to the animated
        // position.
        PointF pos = positionAnimation.getValue();
        path.offset(pos.x, pos.y);
        path.close();
    }

}
