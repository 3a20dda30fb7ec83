package interpolator;

import android.view.animation.Interpolator;

/**
 * The easing of a turntable spin: it starts at full speed and slows down to a stop at the end
 * (a cubic ease-out, 1 - (1 - t)^3).
 */
public class RotationInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        return 1f - remaining * remaining * remaining;
    }
}
