/*
 * Picks a random int within a caller-given range.
 */
package com.litesuits.common.b;

import java.util.Random;

/**
 * 产生随机数的工具类
 *
 */
public class RandomUtils {
    public static int randomBetween(int min, int max) {
        if (min > max) {
            min = 0;
        } else if (min != max) {
            // nextInt excludes its bound, so min 3, max 7 gives 3 to 6; equal bounds give min, and
            // min above max gives 0.
            min += new Random().nextInt(max - min);
        }
        return min;
    }
}
