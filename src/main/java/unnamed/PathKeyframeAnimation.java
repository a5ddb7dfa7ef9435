/*
 * Holds path keyframes and turns them into a ShapeKeyframeAnimation that produces Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseAnimatableValue<ShapeData, Path> {
    public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ShapeKeyframeAnimation createValue() {
        // Passes the keyframe list given to the constructor to the new animation.
        return new ShapeKeyframeAnimation(keyframes);
    }
}
