package drawing.engine.core.base.pen;

import java.util.HashMap;
import java.util.Map;

/**
 * The ink colour of each pen, by the pen's uuid: the first pen asked for gets black, each new one
 * the next colour of the palette, and a pen keeps its colour from then on.
 */
public class PenColorManager {

    private static final int[] PALETTE = {
            0xFF000000, 0xFF1565C0, 0xFFC62828, 0xFF2E7D32, 0xFF6A1B9A, 0xFFEF6C00
    };

    private static final PenColorManager INSTANCE = new PenColorManager();

    private final Map<String, Integer> colors = new HashMap<>();

    public static PenColorManager getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so two new pens asked for at once can't both take the same palette slot.
     */
    public synchronized int getColor(String uuid) {
        Integer color = colors.get(uuid);
        if (color == null) {
            // The slot comes from the number of pens already seen and wraps after six, so the
            // seventh pen gets black again.
            color = PALETTE[colors.size() % PALETTE.length];
            colors.put(uuid, color);
        }
        return color;
    }
}
