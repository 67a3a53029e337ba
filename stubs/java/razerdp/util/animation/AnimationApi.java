package razerdp.util.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BasePopup library's animation builder base: collects the settings that
 * the show and dismiss animations are made of.
 */
public class AnimationApi {

    final List<ScaleConfig> settings = new ArrayList<>();

    /** Adds a setting. */
    public AnimationApi withScale(ScaleConfig setting) {
        settings.add(setting);
        return this;
    }
}
