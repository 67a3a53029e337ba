package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Stand-in for a scale setting of the BasePopup library's animation helper: the
 * content grows from nothing to full size about a pivot on show and shrinks back on dismiss.
 */
public class ScaleConfig {

    /** Scale about the centre. */
    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    private final float pivotX;
    private final float pivotY;

    ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    Animation animation(boolean show) {
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        return new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
    }
}
