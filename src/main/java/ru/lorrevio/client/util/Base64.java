package ru.lorrevio.client.util;

/**
 * Base64 text of bytes in one line, as HTTP Basic authorization carries it.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
