/*
 * Field elements are ten-limb long[] arrays. unpack reads 32 little-endian bytes into limbs, and
 * add and subtract work limb by limb without carrying. multiply and square form the 19
 * coefficients of a product and hand them to reduceWide, which folds the high nine into the low
 * ten and runs carry. pack normalizes a copy and writes 32 bytes, using the offset, shift and mask
 * tables to place each limb.
 */
package unnamed;

import java.util.Arrays;

// Arithmetic modulo 2^255 - 19 on ten limbs of alternately 26 and 25 bits.
public final class Curve25519Field {
    /**
     * Byte where limb i starts; with bitShifts this fixes its bit position, e.g. limb 1 starts at
     * bit 26 = byte 3, shift 2, and limb 5 at bit 128 = byte 16, shift 0.
     */
    public static final int[] bitOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    public static final int[] bitShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Masks, and the widths below, are indexed by limb parity: even limbs hold 26 bits, odd limbs
     * 25.
     */
    public static final int[] masks = {67108863, 33554431};
    public static final int[] limbWidths = {26, 25};

    /**
     * No carry is done here, so limbs may exceed their width; output may alias an input since each
     * index is read before it is written.
     */
    public static void add(long[] output, long[] left, long[] right) {
        for (int i = 0; i < 10; i++) {
            output[i] = left[i] + right[i];
        }
    }

    /**
     * Limbs may turn negative; carry and pack both handle negative limbs.
     */
    public static void subtract(long[] output, long[] left, long[] right) {
        for (int i = 0; i < 10; i++) {
            output[i] = left[i] - right[i];
        }
    }

    /**
     * A shorter array is copied into a zero-padded 19-entry one, while a 19-entry array is
     * modified in place. Output receives only the ten reduced limbs.
     */
    public static void reduceWide(long[] wide, long[] output) {
        int length = wide.length;
        if (length != 19) {
            long[] resized = new long[19];
            System.arraycopy(wide, 0, resized, 0, length);
            wide = resized;
        }
        // Limbs 10..18 are folded back as 19 times their value.
        for (int i = 18; i >= 10; i--) {
            long high = wide[i];
            // Limb i+10 sits 255 bits above limb i and 2^255 is 19 modulo the prime, so 16h + 2h +
            // h lands one place down; h = 2 in limb 12 adds 38 to limb 2.
            wide[i - 10] = wide[i - 10] + (high << 4) + (high + high) + high;
        }
        carry(wide);
        System.arraycopy(wide, 0, output, 0, 10);
    }

    /**
     * Needs at least 11 entries: limbs[10] is cleared, then takes the carry out of limb 9 when i
     * reaches 10.
     */
    public static void carry(long[] limbs) {
        limbs[10] = 0L;
        int i = 0;
        while (i < 10) {
            long even = limbs[i];
            // Long division truncates toward zero, so a negative limb keeps a negative remainder:
            // -70000000 / 2^26 gives -1, leaving -2891136.
            long evenCarry = even / 67108864L;
            limbs[i] = even - (evenCarry << 26);
            int next = i + 1;
            long odd = limbs[next] + evenCarry;
            limbs[next] = odd;
            long oddCarry = odd / 33554432L;
            limbs[next] = odd - (oddCarry << 25);
            i += 2;
            limbs[i] += oddCarry;
        }
        // The carry out of the top limb is folded back into limb 0 times 19.
        long high = limbs[10];
        long low = limbs[0] + (high << 4) + (high + high) + high;
        limbs[0] = low;
        limbs[10] = 0L;
        long lowCarry = low / 67108864L;
        limbs[0] = low - (lowCarry << 26);
        limbs[1] += lowCarry;
    }

    /**
     * Coefficient k collects each a_i*b_j with i + j = k. All limbs are read before output is
     * written, so output may alias left or right.
     */
    public static void multiply(long[] output, long[] left, long[] right) {
        long a0 = left[0];
        long b0 = right[0];
        long r0 = a0 * b0;
        long b1 = right[1];
        long a1 = left[1];
        long r1 = a0 * b1 + a1 * b0;
        long b2 = right[2];
        long a2 = left[2];
        // a1*b1 is doubled because limb 1 is at bit 26, which puts the product at bit 52 while
        // coefficient 2 stands for bit 51; every odd-odd pair is one bit off in this way.
        long r2 = (a1 + a1) * b1 + a0 * b2 + a2 * b0;
        long b3 = right[3];
        long a3 = left[3];
        long r3 = a1 * b2 + a2 * b1 + a0 * b3 + a3 * b0;
        long b4 = right[4];
        long a4 = left[4];
        // Sums of products of two odd-indexed limbs, doubled where used.
        long odd4 = a1 * b3 + a3 * b1;
        long r4 = a2 * b2 + (odd4 + odd4) + a0 * b4 + a4 * b0;
        long b5 = right[5];
        long a5 = left[5];
        long r5 = a2 * b3 + a3 * b2 + a1 * b4 + a4 * b1 + a0 * b5 + a5 * b0;
        long b6 = right[6];
        long a6 = left[6];
        long odd6 = a3 * b3 + a1 * b5 + a5 * b1;
        long b7 = right[7];
        long a7 = left[7];
        long b8 = right[8];
        long a8 = left[8];
        long odd8 = a3 * b5 + a5 * b3 + a1 * b7 + a7 * b1;
        long b9 = right[9];
        long a9 = left[9];
        long odd10 = a5 * b5 + a3 * b7 + a7 * b3 + a1 * b9 + b1 * a9;
        long odd12 = a5 * b7 + a7 * b5 + a3 * b9 + b3 * a9;
        long odd14 = a7 * b7 + a5 * b9 + b5 * a9;
        long odd16 = a7 * b9 + b7 * a9;
        reduceWide(new long[]{r0, r1, r2, r3, r4, r5, odd6 + odd6 + a2 * b4 + a4 * b2 + a0 * b6 + a6 * b0,
                a3 * b4 + a4 * b3 + a2 * b5 + a5 * b2 + a1 * b6 + a6 * b1 + a0 * b7 + a7 * b0,
                a4 * b4 + (odd8 + odd8) + a2 * b6 + a6 * b2 + a0 * b8 + a8 * b0,
                a4 * b5 + a5 * b4 + a3 * b6 + a6 * b3 + a2 * b7 + a7 * b2 + a1 * b8 + a8 * b1 + a0 * b9
                + b0 * a9, odd10 + odd10 + a4 * b6 + a6 * b4 + a2 * b8 + a8 * b2,
                a5 * b6 + a6 * b5 + a4 * b7 + a7 * b4 + a3 * b8 + a8 * b3 + a2 * b9 + b2 * a9,
                a6 * b6 + (odd12 + odd12) + a4 * b8 + a8 * b4,
                a6 * b7 + a7 * b6 + a5 * b8 + a8 * b5 + a4 * b9 + b4 * a9,
                odd14 + odd14 + a6 * b8 + a8 * b6, a7 * b8 + a8 * b7 + a6 * b9 + b6 * a9,
                a8 * b8 + (odd16 + odd16), a8 * b9 + b8 * a9, (a9 + a9) * b9}, output);
    }

    /**
     * Cross terms x_i*x_j appear twice, so each sum is doubled once at the end. Odd-odd pairs need
     * one more factor of 2, hence x1*4*x3.
     */
    public static void square(long[] output, long[] input) {
        long x0 = input[0];
        long r0 = x0 * x0;
        long x1 = input[1];
        long r1 = (x0 + x0) * x1;
        long x2 = input[2];
        long half2 = x1 * x1 + x0 * x2;
        long r2 = half2 + half2;
        long x3 = input[3];
        long half3 = x1 * x2 + x0 * x3;
        long r3 = half3 + half3;
        long x4 = input[4];
        long r4 = x2 * x2 + x1 * 4L * x3 + (x0 + x0) * x4;
        long x5 = input[5];
        long half5 = x2 * x3 + x1 * x4 + x0 * x5;
        long r5 = half5 + half5;
        long x6 = input[6];
        long half6 = x3 * x3 + x2 * x4 + x0 * x6 + (x1 + x1) * x5;
        long r6 = half6 + half6;
        long x7 = input[7];
        long half7 = x3 * x4 + x2 * x5 + x1 * x6 + x0 * x7;
        long r7 = half7 + half7;
        long x8 = input[8];
        long odd8 = x1 * x7 + x3 * x5;
        long half8 = x2 * x6 + x0 * x8 + (odd8 + odd8);
        long x9 = input[9];
        long half9 = x4 * x5 + x3 * x6 + x2 * x7 + x1 * x8 + x0 * x9;
        long odd10 = x3 * x7 + x1 * x9;
        long half10 = x5 * x5 + x4 * x6 + x2 * x8 + (odd10 + odd10);
        long half11 = x5 * x6 + x4 * x7 + x3 * x8 + x2 * x9;
        long odd12 = x5 * x7 + x3 * x9;
        long half12 = x4 * x8 + (odd12 + odd12);
        long half13 = x6 * x7 + x5 * x8 + x4 * x9;
        long half14 = x7 * x7 + x6 * x8 + (x5 + x5) * x9;
        long half15 = x7 * x8 + x6 * x9;
        reduceWide(new long[]{r0, r1, r2, r3, r4, r5, r6, r7, x4 * x4 + (half8 + half8), half9 + half9,
                half10 + half10, half11 + half11, x6 * x6 + (half12 + half12), half13 + half13, half14 + half14,
                half15 + half15, x8 * x8 + x7 * 4L * x9, (x8 + x8) * x9, (x9 + x9) * x9}, output);
    }

    /**
     * Needs at least 32 bytes. Limb 9 spans bits 230 to 254, so the top bit of byte 31 is masked
     * away.
     */
    public static long[] unpack(byte[] input) {
        long[] output = new long[10];
        for (int i = 0; i < 10; i++) {
            int offset = bitOffsets[i];
            output[i] = ((input[offset] & 0xff | (long) (input[offset + 1] & 0xff) << 8
                    | (long) (input[offset + 2] & 0xff) << 16
                    | (long) (input[offset + 3] & 0xff) << 24) >> bitShifts[i]) & masks[i & 1];
        }
        return output;
    }

    public static byte[] pack(long[] input) {
        long[] limbs = Arrays.copyOf(input, 10);
        // Move negative limb values into the next limb.
        for (int pass = 0; pass < 2; pass++) {
            int limb = 0;
            while (limb < 9) {
                long value = limbs[limb];
                int width = limbWidths[limb & 1];
                // The borrow counts the 2^width units a negative limb needs: for -5 with width 26,
                // value >> 31 is -1, the AND keeps -5, and >> 26 gives -1. So 2^26 is added here
                // and 1 is taken from the next limb.
                int borrow = -(int) ((value >> 31 & value) >> width);
                limbs[limb] = value + (borrow << width);
                limb++;
                limbs[limb] -= (long) borrow;
            }
            long top = limbs[9];
            int topBorrow = -(int) ((top >> 31 & top) >> 25);
            limbs[9] = top + (topBorrow << 25);
            // Limb 9's borrow adds 2^25 at bit 230, i.e. 2^255, so 19 per unit comes off limb 0.
            limbs[0] -= topBorrow * 19L;
        }
        long first = limbs[0];
        int firstBorrow = -(int) ((first >> 31 & first) >> 26);
        limbs[0] = first + (firstBorrow << 26);
        limbs[1] -= (long) firstBorrow;
        for (int pass = 0; pass < 2; pass++) {
            int limb = 0;
            while (limb < 9) {
                long value = limbs[limb];
                int parity = limb & 1;
                int width = limbWidths[parity];
                limbs[limb] = value & masks[parity];
                limb++;
                limbs[limb] += (long) (int) (value >> width);
            }
        }
        long top = limbs[9];
        limbs[9] = top & 0x1ffffffL;
        // All ones when the value is at least 2^255 - 19, so the modulus is subtracted below.
        int mask = ~((int) (limbs[0] += (int) (top >> 25) * 19L) - 67108845 >> 31);
        for (int limb = 1; limb < 10; limb++) {
            // equal is all ones only when the limb matches its mask bit for bit. The shift-and
            // cascade leaves bit 31 set only if all 32 bits are set, so mask survives only if
            // limbs 1 to 9 are full.
            int equal = ~((int) limbs[limb] ^ masks[limb & 1]);
            equal &= equal << 16;
            equal &= equal << 8;
            equal &= equal << 4;
            equal &= equal << 2;
            mask &= (equal & equal + equal) >> 31;
        }
        // Under a full mask this subtracts the limbs of 2^255 - 19: 2^26 - 19 from limb 0 and the
        // full masks from the rest.
        limbs[0] -= (long) (0x3ffffed & mask);
        long oddMask = 0x1ffffff & mask;
        limbs[1] = limbs[1] - oddMask;
        for (int limb = 2; limb < 10; limb += 2) {
            limbs[limb] -= (long) (0x3ffffff & mask);
            limbs[limb + 1] -= oddMask;
        }
        for (int limb = 0; limb < 10; limb++) {
            limbs[limb] <<= bitShifts[limb];
        }
        byte[] output = new byte[32];
        for (int limb = 0; limb < 10; limb++) {
            int offset = bitOffsets[limb];
            long value = limbs[limb];
            // Bytes are ORed because neighbouring limbs share a byte: byte 3 gets the top 2 bits
            // of limb 0 and the low 6 bits of limb 1.
            output[offset] = (byte) (output[offset] | value & 0xffL);
            output[offset + 1] = (byte) (output[offset + 1] | value >> 8 & 0xffL);
            output[offset + 2] = (byte) (output[offset + 2] | value >> 16 & 0xffL);
            output[offset + 3] = (byte) (output[offset + 3] | value >> 24 & 0xffL);
        }
        return output;
    }
}
