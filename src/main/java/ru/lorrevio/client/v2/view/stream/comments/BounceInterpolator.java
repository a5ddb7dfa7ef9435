/*
 * Maps animation progress through a damped cosine: the output starts at 0, then swings around 1
 * with shrinking swings, with amplitude setting the decay rate and frequency setting the swing
 * speed.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public final double mAmplitude;
    public final double mFrequency;

    public BounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    // Damped oscillation: 1 - e^(-t / amplitude) * cos(frequency * t)
    @Override
    public float getInterpolation(float time) {
        // An amplitude of 0 is replaced by 0.05 to avoid dividing by zero. At time 0 the result is
        // 1 - 1·cos(0) = 0.
        return (float) (-1 * Math.pow(Math.E, -time/ (mAmplitude == 0 ? 0.05 : mAmplitude)) *
                Math.cos(mFrequency * time) + 1);
    }
}
