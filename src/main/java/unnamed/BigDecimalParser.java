package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.NavigableMap;

public final class BigDecimalParser extends DecimalParserBase {
    /**
     * Parses a decimal number; inputs of 32 or more characters are
     * handed to {@link #parseLargeBigDecimal}.
     */
    public BigDecimal parseBigDecimal(CharSequence chars, int offset, final int length) {
        try {
            // Inputs of 32 or more characters take the large path. That path reports errors
            // through ParseErrors.report instead of throwing NumberFormatException here.
            if (length >= 32) {
                return parseLargeBigDecimal(chars, offset, length);
            }
            boolean isNeg = false;

            // final dims
            final int end = offset + length;

            // parse sign
            char ch = charAt(chars, offset, end);

            if (ch == '-') {
                isNeg = true;
            }
            if (isNeg || (ch == '+')) {
                offset += 1;
                // charAt is the bounded helper. It yields '\0' past the end, so a sign with
                // nothing after it is rejected.
                ch = charAt(chars, offset, end);
                if (ch == '\0') {
                    throw new NumberFormatException("illegal syntax");
                }
            }

            // the offset of the decimal point, -1 while none was seen
            int dot = -1;
            // set int search offset
            int ioff = offset;
            // flag indicating an invalid string
            boolean invalid = false;
            // the unscaled value
            long value = 0;

            // parse digits
            loop:
            for (; ioff < end; ioff++) {
                ch = chars.charAt(ioff);
                if (DigitScanner.isDigit(ch)) {
                    // Subtracting 48 turns the digit character into its value. Overflow of value
                    // does not matter beyond 18 digits, because those inputs are re-read from
                    // chars in buildBigDecimal.
                    value = value * 10 + ch - 48;
                } else {
                    switch (ch) {
                        case '.': {
                            // a second decimal point is invalid
                            invalid |= dot >= 0;
                            // consume the fraction four digits at a time
                            int searchOff;
                            // end - 4 keeps the four-digit read at searchOff + 1 to searchOff + 4
                            // inside the input. Any remaining fraction digits are taken one at a
                            // time by the outer loop after continue.
                            for (searchOff = ioff; searchOff < end - 4; searchOff += 4) {
                                final int fourDigits = DigitScanner.parseFourDigits(chars, searchOff + 1);
                                if (fourDigits < 0) {
                                    break;
                                }
                                value = value * 10000 + fourDigits;
                            }
                            dot = ioff;
                            ioff = searchOff;
                            continue loop;
                        }
                        default: {
                            break loop;
                        }
                    }
                }
            }
            // count the digits and adjust the scale
            int digitCount;
            long scale;
            // Example: "12.345" has dot 2 and ioff 6, so digitCount is 5 and scale is 2 - 6 + 1 =
            // -3. value 12345 times 10^-3 gives 12.345.
            if (dot < 0) {
                digitCount = ioff - offset;
                dot = ioff;
                scale = 0;
            } else {
                digitCount = ioff - offset - 1;
                scale = dot - ioff + 1;
            }

            // the offset of the exponent indicator, or end if there is none
            int exponentIndex;
            // parse exponent
            if ((ch | 32) == 'e') {
                exponentIndex = ioff;
                ch = charAt(chars, ++ioff, end);

                boolean ePlus = ch == '+';
                boolean eMinus = ch == '-';
                if (ePlus || eMinus) {
                    ch = charAt(chars, ++ioff, end);
                }

                // parse exponent digits
                invalid |= !DigitScanner.isDigit(ch);
                long exp = 0;
                do {
                    // Once exp reaches Integer.MAX_VALUE, further digits are skipped, so the long
                    // cannot overflow. The scale check below then rejects the value.
                    if (exp < Integer.MAX_VALUE) {
                        exp = exp * 10 + ch - 48;
                    }
                    ch = charAt(chars, ++ioff, end);
                } while (DigitScanner.isDigit(ch));
                if (eMinus) {
                    exp = -exp;
                }

                // adjust the scale
                scale += exp;
            } else {
                exponentIndex = end;
            }
            // check syntax, zero length and digit count
            if (invalid || ioff < end || digitCount == 0 || digitCount > 1292782621) {
                throw new NumberFormatException("illegal syntax");
            }
            // scale is a power of ten, the negative of BigDecimal's scale. It must fit in an int
            // before the cast below.
            if (scale <= Integer.MIN_VALUE || scale > Integer.MAX_VALUE) {
                throw new NumberFormatException("value exceeds limits");
            }

            // make the BigDecimal
            if (digitCount <= 18) {
                return new BigDecimal(isNeg ? -value : value).scaleByPowerOfTen((int) scale);
            } else {
                return buildBigDecimal(chars, offset, dot, dot + 1, exponentIndex, isNeg, (int) scale);
            }
        } catch (ArithmeticException ae) {
            // Arithmetic overflow while building the value is reported as a NumberFormatException,
            // with the original exception kept as its cause.
            NumberFormatException nfe = new NumberFormatException("value exceeds limits");
            nfe.initCause(ae);
            throw nfe;
        }
    }

    /**
     * Parses a long string of digits, skipping leading zeros of the
     * integer and fraction parts before building the value.
     */
    public BigDecimal parseLargeBigDecimal(CharSequence chars, int offset, final int length) {
        if (length > 1292782635) {
            ParseErrors.report("illegal syntax");
            return null;
        }

        boolean isNeg = false;

        // final dims
        final int end = offset + length;

        // parse sign
        char ch = charAt(chars, offset, end);

        if (ch == '-') {
            isNeg = true;
        }
        if (isNeg || (ch == '+')) {
            offset += 1;
            ch = charAt(chars, offset, end);
            if (ch == '\0') {
                ParseErrors.report("illegal syntax");
                return null;
            }
        }

        // the first significant index of the integer part
        int offsetAfterSearch = offset;

        // skip eight-char blocks, then single zeros
        final int searchLimit = end - 8;
        // searchLimit keeps every eight-character block read inside the input.
        while (offsetAfterSearch < searchLimit && DigitScanner.isEightDigits(chars, offsetAfterSearch)) {
            offsetAfterSearch += 8;
        }
        while (offsetAfterSearch < end && chars.charAt(offsetAfterSearch) == '0') {
            offsetAfterSearch += 1;
        }
        // find the end of the integer part
        int ioff;
        for (ioff = offsetAfterSearch; ioff < searchLimit && DigitScanner.isEightDigitsOrZero(chars, ioff); ioff += 8) {
            // empty loop body
        }
        for (; ioff < end; ioff++) {
            ch = chars.charAt(ioff);
            if (!DigitScanner.isDigit(ch)) {
                break;
            }
        }

        int dot,  // the offset of the decimal
                decimalEnd;  // the first significant index of the fraction
        if (ch == '.') {
            // skip eight-char blocks, then single zeros
            for (decimalEnd = ioff + 1; decimalEnd < searchLimit && DigitScanner.isEightDigits(chars, decimalEnd); decimalEnd += 8) {
                // empty loop body
            }
            for (; decimalEnd < end && chars.charAt(decimalEnd) == '0'; decimalEnd++) {
                // empty loop body
            }
            // find the end of the fraction
            int fractionEnd;
            for (fractionEnd = decimalEnd; fractionEnd < searchLimit && DigitScanner.isEightDigitsOrZero(chars, fractionEnd); fractionEnd += 8) {
                // empty loop body
            }
            for (; fractionEnd < end; fractionEnd++) {
                ch = chars.charAt(fractionEnd);
                if (!DigitScanner.isDigit(ch)) {
                    break;
                }
            }
            dot = ioff;
            ioff = fractionEnd;
        } else {
            dot = -1;
            decimalEnd = -1;
        }
        // count the significant digits and adjust the scale
        int decimalPlaces;
        long scale;
        if (dot < 0) {
            decimalPlaces = ioff - offsetAfterSearch;
            decimalEnd = ioff;
            dot = decimalEnd;
            scale = 0;
        } else {
            // When the integer part was only zeros, just the significant fraction digits count.
            // Example: "000.00123" gives offsetAfterSearch = dot = 3, decimalEnd 6 and ioff 9, so
            // decimalPlaces is 3 and scale is -5, which means 123 times 10^-5.
            decimalPlaces = offsetAfterSearch == dot ? ioff - decimalEnd : ioff - offsetAfterSearch - 1;
            scale = dot - ioff + 1;
        }

        // flag indicating an invalid string
        boolean invalid;
        // the offset of the exponent indicator, or end if there is none
        int exponentIndex;

        // parse exponent
        if ((ch | 32) == 'e') {
            exponentIndex = ioff;
            ch = charAt(chars, ++ioff, end);

            boolean ePlus = ch == '+';
            boolean eMinus = ch == '-';
            if (ePlus || eMinus) {
                ch = charAt(chars, ++ioff, end);
            }

            // parse exponent digits
            invalid = !DigitScanner.isDigit(ch);
            long exp = 0;
            do {
                if (exp < Integer.MAX_VALUE) {
                    exp = exp * 10 + ch - 48;
                }
                ch = charAt(chars, ++ioff, end);
            } while (DigitScanner.isDigit(ch));
            if (eMinus) {
                exp = -exp;
            }

            // adjust the scale
            scale += exp;
        } else {
            exponentIndex = end;
            invalid = false;
        }
        // syntax check
        if (invalid || ioff < end || exponentIndex - offset == 0) {
            ParseErrors.report("illegal syntax");
            return null;
        }
        if (scale <= Integer.MIN_VALUE || scale > Integer.MAX_VALUE || decimalPlaces > 1292782621) {
            ParseErrors.report("value exceeds limits");
            return null;
        }

        // make the BigDecimal
        return buildBigDecimal(chars, offsetAfterSearch, dot, decimalEnd, exponentIndex, isNeg, (int) scale);
    }

    public final BigDecimal buildBigDecimal(CharSequence chars,
                  int offsetAfterSearch, int dot, int decimalEnd, int decimalLimit, boolean isNeg, int scale) {
        // followingLength counts every fraction digit. totalSignificandLength starts after the
        // fraction's leading zeros.
        final int precedingLength = dot - offsetAfterSearch;
        final int followingLength = decimalLimit - dot - 1;
        final int totalSignificandLength = decimalLimit - decimalEnd;

        BigInteger intVal;
        NavigableMap<Integer, BigInteger> cache = null;

        if (precedingLength > 0) {
            // Above 400 digits, a powers-of-ten cache is built and filled for the range before
            // parsing.
            if (precedingLength > 400) {
                cache = PowersCache.createCache();
                PowersCache.fill(cache, offsetAfterSearch, dot);
                intVal = BigIntegerParser.parseRange(chars, offsetAfterSearch, dot, cache);
            } else {
                intVal = BigIntegerParser.parseRange(chars, offsetAfterSearch, dot, null);
            }
        } else {
            intVal = BigInteger.ZERO;
        }

        if (followingLength > 0) {
            BigInteger subInt;
            if (totalSignificandLength > 400) {
                if (cache == null) {
                    cache = PowersCache.createCache();
                }
                PowersCache.fill(cache, decimalEnd, decimalLimit);
                subInt = BigIntegerParser.parseRange(chars, decimalEnd, decimalLimit, cache);
            } else {
                subInt = BigIntegerParser.parseRange(chars, decimalEnd, decimalLimit, null);
            }
            // With a zero integer part, the fraction digits alone are the unscaled value. Their
            // leading zeros were skipped, and the scale carries their position.
            if (intVal.signum() == 0) {
                intVal = subInt;
            } else {
                // combine the integer part with the fraction part
                BigInteger y = BigIntegerMath.multiply(intVal, PowersCache.get(cache, followingLength));
                intVal = y.add(subInt);
            }
        }

        // Negating scale gives BigDecimal's own convention. Example: scale -3 with 12345 gives
        // 12.345.
        return new BigDecimal(isNeg ? intVal.negate() : intVal, -scale);
    }
}
