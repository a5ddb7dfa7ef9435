/*
 * Animates an int through keyframes. getCurrentValue and getValue both go through
 * interpolateValue, which lets a registered valueCallback supply the value and otherwise evaluates
 * between the keyframe's start and end ints with ColorEvaluator.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends KeyframeAnimation<Integer> {

    public IntegerKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return this.interpolateValue(this.getCurrentKeyframe(), this.getInterpolatedProgress());
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float f) {
        // A keyframe that lacks either value is reported and yields 0.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback<Integer> valueCallback = this.valueCallback;
            if (valueCallback != null) {
                Float endFrame = keyframe.endFrame;
                if (endFrame != null) {
                    // The callback is consulted only when the keyframe has an end frame. A null
                    // answer falls back to evaluation.
                    Integer value = valueCallback.getValueInternal(keyframe.startFrame, endFrame, keyframe.startValue, keyframe.endValue, f, this.getLinearProgress(), this.getProgress());
                    if (value != null) {
                        return value;
                    }
                }

                // The fraction is clamped first, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                return ColorEvaluator.evaluate(MathUtils.clamp(f, 0.0F, 1.0F), keyframe.startValue.intValue(), keyframe.endValue.intValue());
            } else {
                return ColorEvaluator.evaluate(MathUtils.clamp(f, 0.0F, 1.0F), keyframe.startValue.intValue(), keyframe.endValue.intValue());
            }
        } else {
            ComposeErrors.report("Missing values for keyframe.");
            return 0;
        }
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float progress) {
        return Integer.valueOf(this.interpolateValue(keyframe, progress));
    }
}
