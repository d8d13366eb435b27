/*
 * Uses one shared Random to pick integers from inclusive ranges.
 */
package com.ralnorix.vpn.util;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * [min, max] 内的随机整数
     */
    public static int randomInt(int min, int max) {
        // Both ends are included: randomInt(3, 5) calls nextInt(3), which gives 0 to 2, so the
        // result is 3 to 5. If max is below min, or the range has more than Integer.MAX_VALUE
        // values, the bound is not positive and nextInt throws IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
