package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Stand-in for the BasePopup library's animation helper (shrunk name): {@link #a()} starts a
 * builder whose {@link a_2#a()} and {@link a_2#b()} make the show and dismiss animations of the
 * settings added to it.
 */
public class b_2 {

    /** How long a show or dismiss animation runs, in ms. */
    static final long DURATION = 300;

    public static a_2 a() {
        return new a_2();
    }

    /** The builder of view animations. */
    public static class a_2 extends razerdp.util.animation.a_2 {

        /** The show animation. */
        public Animation a() {
            return build(true);
        }

        /** The dismiss animation. */
        public Animation b() {
            return build(false);
        }

        private Animation build(boolean show) {
            AnimationSet set = new AnimationSet(true);
            for (d_2 setting : settings) {
                set.addAnimation(setting.animation(show));
            }
            set.setDuration(DURATION);
            return set;
        }
    }
}
