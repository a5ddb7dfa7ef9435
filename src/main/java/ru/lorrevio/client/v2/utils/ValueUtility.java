/*
 * Small helpers: one checks that every flag in an array is set, and one draws a random long within
 * a range.
 */
package ru.lorrevio.client.v2.utils;

import java.util.Random;

public class ValueUtility {

    public static boolean isAllTrue(boolean[] array)
    {
        // An empty array returns true.
        for(boolean b : array) if(!b) return false;
        return true;
    }

    public static long random(long min,long max){
        if(min == max) return min;
        if(min > max){
            throw new IllegalArgumentException("Min is greater than max!");
        }
        // For min 10 and max 15, the remainder falls in -4..4, is shifted to 0..4, and the result
        // is 10..14.
        long result = new Random().nextLong() % (max - min);
        // keep the offset non-negative so the result stays within [min, max)
        if (result < 0) result += max - min;
        return min + result;
    }
}
