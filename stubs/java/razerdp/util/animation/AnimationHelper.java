package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Stand-in for the BasePopup library's animation helper: {@link #asAnimation()} starts a
 * builder whose {@link AnimationBuilder#toShow()} and {@link AnimationBuilder#toDismiss()} make the
 * show and dismiss animations of the settings added to it.
 */
public class AnimationHelper {

    /** How long a show or dismiss animation runs, in ms. */
    static final long DURATION = 300;

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    /** The builder of view animations. */
    public static class AnimationBuilder extends AnimationApi {

        /** The show animation. */
        public Animation toShow() {
            return build(true);
        }

        /** The dismiss animation. */
        public Animation toDismiss() {
            return build(false);
        }

        private Animation build(boolean show) {
            AnimationSet set = new AnimationSet(true);
            for (ScaleConfig setting : settings) {
                set.addAnimation(setting.animation(show));
            }
            set.setDuration(DURATION);
            return set;
        }
    }
}
