/*
 * Converts a raw battery level into a coarse percentage using fixed thresholds.
 */
package com.valtator.aipen.common;

public class CommonBusUtils {

    public static int bat2Percent(int battery) {
        int battery_percent = 10;
        if (battery > 8) {
            battery_percent = 100;
        } else if (battery > 7) {
            battery_percent = 70;
        } else if (battery > 2) {
            // Levels 3 to 7 scale linearly. For example, 5 gives (5 - 2) * 10 = 30, and level 8
            // gives 70. Level 2 and below keep the default of 10.
            battery_percent = (battery - 2) * 10;
        }
        return battery_percent;
    }
}
