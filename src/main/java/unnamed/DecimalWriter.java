/*
 * Writes int and long values as ASCII decimal digits straight into byte or char arrays, three
 * digits at a time, using DIGIT_TRIPLETS, a 1000-entry table filled once in the static block.
 * writeIntBytes and writeIntChars handle the sign and Integer.MIN_VALUE, then pick one, two or
 * three digit groups by magnitude. writeLongBytes and writeLongChars send values that fit an int
 * to those methods and split the rest into billion-sized parts. Every writer takes a start offset
 * and returns the offset just past its last character, so calls chain, and the caller must size
 * the buffer. The byte and char variants mirror each other step for step.
 */
package unnamed;

public final class DecimalWriter
{
    /**
     * Group bounds: values below MILLION need at most two groups of three digits, and values at or
     * above BILLION need a tenth digit; the long copies bound the int range in writeLongBytes and
     * writeLongChars.
     */
    public static int MILLION = 1000000;
    public static int BILLION = 1000000000;
    public static long LONG_BILLION = 1000000000L;
    public static long LONG_MIN_INT = Integer.MIN_VALUE;
    public static long LONG_MAX_INT = Integer.MAX_VALUE;

    /**
     * Integer.MIN_VALUE and Long.MIN_VALUE have no positive counterpart, so their text is computed
     * once and copied whole instead of being negated.
     */
    public final static String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE); // "-2147483648"
    public final static String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);

    /**
     * Three ASCII digits packed per value 0-999.
     */
    public final static int[] DIGIT_TRIPLETS = new int[1000];

    public final static String[] SMALL_NUMBER_STRINGS = {
        "0", "1", "2", "3", "4",
        "5", "6", "7", "8", "9", "10",
    };

    public final static String[] NEGATIVE_NUMBER_STRINGS = {
        "-1", "-2", "-3", "-4", "-5",
        "-6", "-7", "-8", "-9", "-10",
    };

    // Hundreds digit in bits 16-23, tens in bits 8-15, ones in bits 0-7
    static {
        // ix counts 0 to 999 in the same order as the three nested counters, so entry n holds the
        // digits of n; for example, entry 123 is ('1' << 16) | ('2' << 8) | '3'.
        int ix = 0;
        char b0 = '0', b1 = '0';
        for (int i1 = 0; i1 < 10; ++i1) {
            char b2 = '0';
            for (int i2 = 0; i2 < 10; ++i2) {
                for (int i3 = 0; i3 < 10; ++i3) {
                    int triplet = (b0 << 16) | (b1 << 8) | b2;
                    DIGIT_TRIPLETS[ix++] = triplet;
                    ++b2;
                }
                // After ten ones digits, b2 goes back to '0' and b1 advances, like an odometer
                // carrying; b1 resets the same way after ten tens.
                b2 = '0';
                ++b1;
            }
            b1 = '0';
            ++b0;
        }
    }

    /**
     * Writes a value 0-999 as exactly three digits, keeping leading zeroes.
     * 
     * @param triplet The value to use
     */
    public static int writeTriplet(int triplet, byte[] buffer, int offset)
    {
        // The value must lie in 0..999 because it indexes the table; anything else throws
        // ArrayIndexOutOfBoundsException before the buffer is touched.
        triplet=DIGIT_TRIPLETS[triplet];

        // Each byte cast keeps only the low 8 bits of its shift, which is exactly one digit, so no
        // mask is needed; 7 becomes '0','0','7'.
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;
        return offset;
    }

    public static int writeTripletChars(int triplet, char[] buffer, int offset)
    {
        triplet=DIGIT_TRIPLETS[triplet];

        // The hundreds digit is the top byte and needs no mask; the other two shifts still carry
        // higher digits, and & 0x7F strips them because ASCII digits fit in 7 bits.
        buffer[offset] = (char) (triplet >> 16);
        buffer[offset + 1] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 2] = (char) (triplet & 0x7F);
        return offset + 3;
    }

    /**
     * Writes a value 0-999 without leading zeroes.
     */
    public static int writeVariableTriplet(int value, byte[] buffer, int offset) {
        int triplet=DIGIT_TRIPLETS[value];

        // Writing starts at the first non-zero digit: 7 writes '7', 42 writes '4','2' and 305
        // writes '3','0','5'; zero still writes one '0' because the ones digit is always written.
        if (value > 9) {
            if (value > 99) {
                buffer[offset++] = (byte) (triplet >> 16);
            }
            buffer[offset++] = (byte) (triplet >> 8);
        }

        buffer[offset++] = (byte) triplet;
        return offset;
    }

    public static int writeVariableTripletChars(int value,char[] buffer,int offset)
    {
        int triplet=DIGIT_TRIPLETS[value];

        // Same nesting as writeVariableTriplet, with the masks from writeTripletChars.
        if (value > 9) {
            if (value > 99) {
                buffer[offset] = (char) (triplet >> 16);
                ++offset;
            }
            buffer[offset] = (char) ((triplet >> 8) & 0x7F);
            ++offset;
        }

        buffer[offset] = (char) (triplet & 0x7F);
        return offset + 1;
    }

    /**
     * Writes a value below a billion as exactly nine digits, keeping leading zeroes.
     */
    public static int writeNineDigits(int value, byte[] buffer, int offset) {
        // Splits the value into three groups: for 123456789, millions is 123456, newValue 123 and
        // hundreds 789, so the lookups are 123, 456 and 789, and 5 comes out as 000000005. A
        // billion or more makes newValue exceed 999, and the lookup throws.
        int millions = value / 1000;
        int newValue = millions / 1000;
        value -= millions * 1000;
        int hundreds = value;
        int triplet=DIGIT_TRIPLETS[newValue];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;

        triplet=DIGIT_TRIPLETS[millions - newValue * 1000];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;

        triplet=DIGIT_TRIPLETS[hundreds];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;

        return offset;
    }

    public static int writeNineDigitChars(int value,char[] buffer,int offset)
    {
        // Same split as writeNineDigits; fills offset through offset+8.
        int millions = value / 1000;
        int newValue = millions / 1000;
        value -= millions * 1000;
        int hundreds = value;

        int triplet=DIGIT_TRIPLETS[newValue];
        buffer[offset] = (char) (triplet >> 16);
        buffer[offset + 1] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 2] = (char) (triplet & 0x7F);

        triplet=DIGIT_TRIPLETS[millions - newValue * 1000];
        buffer[offset + 3] = (char) (triplet >> 16);
        buffer[offset + 4] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 5] = (char) (triplet & 0x7F);

        triplet=DIGIT_TRIPLETS[hundreds];
        buffer[offset + 6] = (char) (triplet >> 16);
        buffer[offset + 7] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 8] = (char) (triplet & 0x7F);

        return offset + 9;
    }

    public static int writeMinIntBytes(byte[] buffer, int offset)
    {
        // Copies the precomputed text one character at a time; every character is an ASCII digit
        // or '-', so the byte cast loses nothing.
        for (int i = 0, len = MIN_INT_STRING.length(); i < len; ++i) {
            buffer[offset++] = (byte) MIN_INT_STRING.charAt(i);
        }
        return offset;
    }

    public static int writeMinIntChars(char[] buffer, int offset)
    {
        final int len = MIN_INT_STRING.length();
        // String.getChars copies the whole text in one call; the buffer needs len free slots from
        // offset.
        MIN_INT_STRING.getChars(0, len, buffer, offset);
        return offset+len;
    }

    public static int writeMinLongBytes(byte[] buffer, int offset)
    {
        for (int i = 0, len = MIN_LONG_STRING.length(); i < len; ++i) {
            buffer[offset++] = (byte) MIN_LONG_STRING.charAt(i);
        }
        return offset;
    }

    public static int writeMinLongChars(char[] buffer, int offset)
    {
        final int len = MIN_LONG_STRING.length();
        MIN_LONG_STRING.getChars(0, len, buffer, offset);
        return offset+len;
    }

    /**
     * Writes a non-negative value below a billion without leading zeroes.
     */
    public static int writeMediumBytes(int value, byte[] buffer, int offset) {
        // Picks the shortest form: below 1000, one variable group; below a million, a variable
        // group plus one full group; otherwise a variable group plus two full groups. For example,
        // 1234567 splits into 1, 234 and 567.
        if (value < MILLION) { // either 3 or 6 digits
            if (value < 1000) {
                return writeVariableTriplet(value, buffer, offset);
            }
            int thousands = value / 1000;
            return writeHighAndLowBytes(buffer, offset, thousands, value - (1000 * thousands));
        }
        // a million and up
        int thousands = value / 1000;
        int millions = thousands / 1000;
        // Only the leading group drops zeroes and the later groups keep them, so 1005007 writes
        // "1", "005", "007".
        offset = writeVariableTriplet(millions, buffer, offset);
        int triplet=DIGIT_TRIPLETS[thousands - millions * 1000];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;

        triplet=DIGIT_TRIPLETS[value - thousands * 1000];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;
        return offset;
    }

    public static int writeMediumChars(int value,char[] buffer,int offset)
    {
        // Mirrors writeMediumBytes for char arrays; the two trailing groups take offset through
        // offset+5 after the leading group.
        if (value < MILLION) { // either 3 or 6 digits
            if (value < 1000) {
                return writeVariableTripletChars(value, buffer, offset);
            }
            int thousands = value / 1000;
            return writeHighAndLowChars(buffer, offset, thousands, value - (1000 * thousands));
        }
        // a million and up
        int thousands = value / 1000;
        int millions = thousands / 1000;
        offset = writeVariableTripletChars(millions, buffer, offset);

        int triplet = DIGIT_TRIPLETS[thousands - millions * 1000];
        buffer[offset] = (char) (triplet >> 16);
        buffer[offset + 1] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 2] = (char) (triplet & 0x7F);

        triplet = DIGIT_TRIPLETS[value - thousands * 1000];
        buffer[offset + 3] = (char) (triplet >> 16);
        buffer[offset + 4] = (char) ((triplet >> 8) & 0x7F);
        buffer[offset + 5] = (char) (triplet & 0x7F);

        return offset + 6;
    }

    /**
     * thousands and value must both be 0..999; thousands is written without leading zeroes and
     * value always as three digits, so thousands 12 and value 5 give "12005".
     */
    public static int writeHighAndLowBytes(byte[] buffer,int offset,int thousands,int value)
    {
        int triplet=DIGIT_TRIPLETS[thousands];

        if (thousands > 9) {
            if (thousands > 99) {
                buffer[offset++] = (byte) (triplet >> 16);
            }
            buffer[offset++] = (byte) (triplet >> 8);
        }
        buffer[offset++] = (byte) triplet;

        // Last 3 digits: always 3
        triplet=DIGIT_TRIPLETS[value];
        buffer[offset++] = (byte) (triplet >> 16);
        buffer[offset++] = (byte) (triplet >> 8);
        buffer[offset++] = (byte) triplet;
        return offset;
    }

    public static int writeHighAndLowChars(char[] buffer,int offset,int thousands,int value)
    {
        int triplet=DIGIT_TRIPLETS[thousands];

        if (thousands > 9) {
            if (thousands > 99) {
                buffer[offset] = (char) (triplet >> 16);
                ++offset;
            }
            buffer[offset] = (char) ((triplet >> 8) & 0x7F);
            ++offset;
        }
        buffer[offset] = (char) (triplet & 0x7F);
        ++offset;

        // Last 3 digits: always 3
        triplet=DIGIT_TRIPLETS[value];

        buffer[offset]=(char) (triplet >> 16);
        buffer[offset + 1]=(char) ((triplet >> 8) & 0x7F);
        buffer[offset+2]=(char) (triplet & 0x7F);
        return offset+3;
    }

    public static boolean isNonFiniteDouble(double d)
    {
        // True for NaN and both infinities, false for every other double.
        return !Double.isFinite(d);
    }

    public static boolean isNonFiniteFloat(float d)
    {
        // Same test for float values.
        return !Float.isFinite(d);
    }

    /*
    /**********************************************************
    /* Actual writers
    /**********************************************************
     */

    /**
     * Writes an int in decimal and returns the offset after it.
     */
    public static int writeIntBytes(int value, byte[] buffer, int offset) {
        // Negative input writes '-' and continues with the magnitude. Integer.MIN_VALUE is sent to
        // its own writer because -value would overflow back to itself. Up to 11 positions are
        // used: a sign plus ten digits.
        if (value < 0) {
            if (value == Integer.MIN_VALUE) { // cannot be negated
                return writeMinIntBytes(buffer, offset);
            }
            buffer[offset++] = '-';
            value = -value;
        }

        if (value < MILLION) { // at most 2x3 digits -> 0 to 999 999
            if (value < 1000) { // 0 - 999, 1 - 3 chars
                if (value < 10) { // single char can simply append
                    buffer[offset++] = (byte) ('0' + value);
                    return offset;
                }
                return writeVariableTriplet(value, buffer, offset);
            }
            // For 45007, thousands is 45 and value becomes 7, written as "45" then "007".
            int thousands = value / 1000; // 1 - 999
            value -= thousands * 1000;

            offset = writeVariableTriplet(thousands, buffer, offset);
            return writeTriplet(value, buffer, offset);
        }
        // 7 or more digits...
        if (value >= BILLION) {
            // An int tops out at 2147483647, so the leading digit can only be 1 or 2. Subtracting
            // one or two billions leaves the nine digits below; 2147483647 writes '2' then
            // "147483647".
            value -= BILLION;
            if (value >= BILLION) { // 2 billion+ (10 digits)
                value -= BILLION;
                buffer[offset++] = '2';
            } // not 2 or more, just one more billion
            else {
                buffer[offset++] = '1';
            }
            // write the remaining 9 digits
            return writeNineDigits(value, buffer, offset);
        }

        // Seven to nine digits: for 12345678, thousands becomes 12345, millions 12, value 678, and
        // then thousands becomes 345, so the output is "12", "345", "678".
        int thousands = value / 1000;
        int millions = thousands / 1000;
        value -= thousands * 1000;
        thousands -= millions * 1000;
        // First group is short (at most 3 digits)
        offset = writeVariableTriplet(millions, buffer, offset);
        // Rest are full triplets
        offset = writeTriplet(thousands, buffer, offset);
        return writeTriplet(value, buffer, offset);
    }

    public static int writeIntChars(int value,char[] buffer,int offset)
    {
        // Char twin of writeIntBytes with the same branches and numbers; only the write helpers
        // differ.
        if (value < 0) {
            if (value == Integer.MIN_VALUE) { // cannot be negated
                return writeMinIntChars(buffer, offset);
            }
            buffer[offset] = '-';
            ++offset;
            value = -value;
        }

        if (value < MILLION) { // at most 2x3 digits -> 0 to 999 999
            if (value < 1000) { // 0 - 999, 1 - 3 chars
                if (value < 10) { // single char can simply append
                    buffer[offset] = (char) ('0' + value);
                    ++offset;
                    return offset;
                }
                return writeVariableTripletChars(value, buffer, offset);
            }
            int thousands = value / 1000; // 1 - 999
            value -= thousands * 1000;

            offset = writeVariableTripletChars(thousands, buffer, offset);
            return writeTripletChars(value, buffer, offset);
        }
        // 7 or more digits...
        if (value >= BILLION) {
            value -= BILLION;
            if (value >= BILLION) { // 2 billion+ (10 digits)
                value -= BILLION;
                buffer[offset] = '2';
                ++offset;
            } // not 2 or more, just one more billion
            else {
                buffer[offset] = '1';
                ++offset;
            }
            // write the remaining 9 digits
            return writeNineDigitChars(value, buffer, offset);
        }

        int thousands = value / 1000;
        int millions = thousands / 1000;
        value -= thousands * 1000;
        thousands -= millions * 1000;
        // First group is short (at most 3 digits)
        offset = writeVariableTripletChars(millions, buffer, offset);
        // Rest are full triplets
        offset = writeTripletChars(thousands, buffer, offset);
        return writeTripletChars(value, buffer, offset);
    }


    public static int writeLongBytes(long value, byte[] buffer, int offset)
    {
        // First: does it actually fit in an int?
        if (value < 0L) {
            // Every long from Integer.MIN_VALUE + 1 to -1 goes to writeIntBytes. Integer.MIN_VALUE
            // itself fails the strict test and takes the long path: '-' and then the magnitude
            // 2147483648, written as "2" and "147483648".
            if (value > LONG_MIN_INT) {
                return writeIntBytes((int) value, buffer, offset);
            }
            if (value == Long.MIN_VALUE) { // really need to be special-cased
                return writeMinLongBytes(buffer, offset);
            }
            buffer[offset++] = '-';
            value = -value;
        } else {
            if (value <= LONG_MAX_INT) {
                return writeIntBytes((int) value, buffer, offset);
            }
        }

        // Ok: we know result has at least 10 digits
        long billions = value / LONG_BILLION;
        // value is now positive and above Integer.MAX_VALUE; newValue holds its low nine digits
        // and billions the rest, so 12345678901234 gives billions 12345 and newValue 678901234.
        long newValue = value - (billions * LONG_BILLION);

        // Below a billion billions, the high part goes to writeMediumBytes without leading zeroes;
        // from 10^18 up it is split again, so Long.MAX_VALUE gives billions2 9, billions 223372036
        // and newValue 854775807.
        if (billions < LONG_BILLION) {
            offset = writeMediumBytes((int) billions, buffer, offset);
        } else {
            int billions2 = (int) (billions / LONG_BILLION);
            billions -= (billions2 * LONG_BILLION);
            offset = writeVariableTriplet(billions2, buffer, offset);
            offset = writeNineDigits((int) billions, buffer, offset);
        }
        // The low part always takes nine digits with zeroes, so 1000000000005 writes "1000" then
        // "000000005".
        return writeNineDigits((int) newValue, buffer, offset);
    }

    public static int writeLongChars(long value,char[] buffer,int offset)
    {
        // First: does it actually fit in an int?
        if (value < 0L) {
            // Same steps as writeLongBytes, using the char helpers.
            if (value > LONG_MIN_INT) {
                return writeIntChars((int) value, buffer, offset);
            }
            if (value == Long.MIN_VALUE) { // really need to be special-cased
                return writeMinLongChars(buffer, offset);
            }
            buffer[offset] = '-';
            ++offset;
            value = -value;
        } else {
            if (value <= LONG_MAX_INT) {
                return writeIntChars((int) value, buffer, offset);
            }
        }

        // Ok: we know result has at least 10 digits
        long billions = value / LONG_BILLION;
        long newValue = value - (billions * LONG_BILLION);

        if (billions < LONG_BILLION) {
            offset = writeMediumChars((int) billions, buffer, offset);
        } else {
            int billions2 = (int) (billions / LONG_BILLION);
            billions -= (billions2 * LONG_BILLION);
            offset = writeVariableTripletChars(billions2, buffer, offset);
            offset = writeNineDigitChars((int) billions, buffer, offset);
        }
        return writeNineDigitChars((int) newValue, buffer, offset);
    }

    /**
     * Returns DoubleFormatter.format when useCustom is true, otherwise Double.toString.
     */
    public static String formatDouble(double d,boolean useCustom) {
        if (useCustom) {
            return DoubleFormatter.format(d);
        }
        return Double.toString(d);
    }

    /**
     * Same choice for float, between FloatFormatter.format and Float.toString.
     */
    public static String formatFloat(float f,boolean useCustom) {
        if (useCustom) {
            return FloatFormatter.format(f);
        }
        return Float.toString(f);
    }

}
