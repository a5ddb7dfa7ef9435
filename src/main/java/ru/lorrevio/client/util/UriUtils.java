package ru.lorrevio.client.util;

import android.net.Uri;

import java.util.List;

public class UriUtils {
    /**
     * Extracts the state argument from a valid URI string.
     *
     * @param uriString URI to extract state argument from.
     * @return String if state argument exists in a hierarchical URI; null otherwise.
     */
    public static String extractAuthState(String uriString) {
        String nonce = null;
        Uri uri = Uri.parse(uriString);
        if (uri.isHierarchical()) {
            return uri.getQueryParameter("state");
        }
        return nonce;
    }

    /**
     * The index is zero-based. For path /a/b, index 1 gives "b" and index 2 gives null.
     */
    public static String getSegment(Uri uri, int sourceHierarchyIndex) {
        List<String> segments = uri.getPathSegments();
        if(segments.size() < sourceHierarchyIndex + 1){
            return null;
        }
        return segments.get(sourceHierarchyIndex);
    }
}
