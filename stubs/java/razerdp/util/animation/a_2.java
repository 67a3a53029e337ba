package razerdp.util.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BasePopup library's animation builder (shrunk name): collects the settings that
 * the show and dismiss animations are made of.
 */
public class a_2 {

    final List<d_2> settings = new ArrayList<>();

    /** Adds a setting. */
    public a_2 a(d_2 setting) {
        settings.add(setting);
        return this;
    }
}
