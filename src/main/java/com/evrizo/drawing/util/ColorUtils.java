/*
 * Two static helpers that share one Random.
 */
package com.evrizo.drawing.util;

import java.util.Random;

public final class ColorUtils {
    private static final Random RANDOM = new Random();

    /** A random whole number from min to max, both included. */
    public static int randomBetween(int min, int max) {
        // max must be at least min or nextInt throws; randomBetween(3, 5) is 3 + nextInt(3), which
        // gives 3, 4 or 5.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static String rgbToHex(int red, int green, int blue) {
        // (51, 102, 153) gives #336699.
        return String.format("#%02X%02X%02X", red, green, blue);
    }
}
