/*
 * Parses an incoming deep-link Uri for redirection subclasses. The constructor stores the link and
 * splits it into path segments, and the first segment becomes the redirection path that isValid
 * checks. Static helpers turn a URL's query string into a key-value map and pull a numeric id out
 * of a text value. Subclasses combine these pieces to decide whether a link applies and where it
 * leads.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.lorrevio.client.util.LogHelper;

public abstract class BaseRedirection implements IRedirection {

    public final static String TAG = BaseRedirection.class.getSimpleName();

    /**
     * Returned by exportIdFromString when no id can be read.
     */
    public static final int BAD_ID = -1;
    public static final String PROFILE_PREFIX = "mb";

    public List<String> mPathTokens;
    public final Uri link;
    public String redirectionPath;
    @Nullable
    public String decodedFragment;

    public BaseRedirection(Uri link) {
        this.link = link;
        // Runs inside the constructor, so tokens, fragment and redirectionPath are set before any
        // subclass constructor body runs; a null link leaves all three null.
        extractPath(link);
    }

    /**
     * Percent-decodes the whole URL once as UTF-8 before parsing; if decoding fails, the raw
     * string is parsed instead. Null or empty input yields an immutable empty map.
     */
    public static Map<String, String> getUrlParams(String url) {

        if (TextUtils.isEmpty(url)){
            return Collections.emptyMap();
        }

        String urlDecoded = url;
        try {
            urlDecoded = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.e(TAG, "Error while decoding url: ", e);
        }

        return parseParams(urlDecoded, false);
    }

    /**
     * Splits everything after the first '?' on '&' (and also on '#/' when multiDelimiter is set),
     * then splits each piece at its first '='. A value that itself contains '?' is parsed again
     * with multiDelimiter on, and its pairs are merged in before the outer pair is stored.
     * Example: "a?goto=x?id=5&b=2" gives goto="x?id=5", id="5", b="2". A later duplicate key
     * overwrites an earlier one.
     */
    public static Map<String, String> parseParams(String url, boolean multiDelimiter) {
        int index = url.indexOf("?");
        if (index < 0) {
            return Collections.emptyMap();
        }

        String urlParams = url.substring(index + 1);
        Map<String, String> result = new HashMap<>();
        String[] split = multiDelimiter ? urlParams.split("&|#/") : urlParams.split("&");
        for (String param : split) {
            List<String> paramSplit = Arrays.asList(param.split("=", 2));

            String key = null;
            for (int i = 0; i < paramSplit.size(); i++) {
                // With limit 2 the split has at most two elements, so index 0 is the key and index
                // 1 the value; a piece without '=' sets a key but stores nothing, and an empty key
                // is dropped.
                boolean parsingKeyIteration = (i % 2 == 0);

                if (parsingKeyIteration) {
                    key = paramSplit.get(i);
                } else {
                    if (paramSplit.get(i).contains("?")) {
                        result.putAll(parseParams(paramSplit.get(i), true));
                    }
                    if (!TextUtils.isEmpty(key)) {
                        result.put(key, paramSplit.get(i));
                    }
                }
            }
        }
        return result;
    }

    public final void extractPath(Uri link) {
        LogHelper.d(TAG, "extracting url path");
        if (link != null) {
            mPathTokens = link.getPathSegments();
            decodedFragment = link.getFragment();
            if (mPathTokens != null && !mPathTokens.isEmpty()) {
                redirectionPath = mPathTokens.get(0);
            }
        }
    }

    /**
     * Finds the first occurrence of after in data and reads an integer from the text that follows
     * it. If that tail is not all digits, only its first run of digits is kept, skipping any
     * leading non-digits. Example: data "deleteConfirmation_mb42&x" with after
     * "deleteConfirmation_mb" gives tail "42&x" and id 42; a tail with no digits gives BAD_ID.
     */
    public int exportIdFromString(String data, String after) {
        String str;
        int profileId = BAD_ID;
        if (!TextUtils.isEmpty(data)) {
            int profilePrefixIndex = data.indexOf(after);
            if (profilePrefixIndex >= 0) {
                str = data.substring(profilePrefixIndex + after.length());
                if (!TextUtils.isDigitsOnly(str)) {
                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < str.length(); i++) {
                        char c = str.charAt(i);
                        if (Character.isDigit(c)) {
                            sb.append(c);
                        } else if (sb.length() > 0) {
                            str = sb.toString();
                            break;
                        }
                    }
                    str = sb.toString();
                }

                if (!TextUtils.isEmpty(str)) {
                    try {
                        profileId = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        // digits beyond int range: no id
                    }
                }
            }
        }
        return profileId;
    }

    @Nullable public String getDecodedFragment() {
        return decodedFragment;
    }

    /**
     * @return получить оригинальный, нераспарсенный URL
     */
    public Uri getLink() {
        return link;
    }

    /**
     * @return получить части url, разделенные /
     */
    public List<String> getPathTokens() {
        return mPathTokens;
    }

    public String getRedirectionPath() {
        return redirectionPath;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return link;
    }

    @Override
    public boolean isValid() {
        // A link counts as valid once its first path segment is non-empty; subclasses add their
        // own checks on top.
        return !TextUtils.isEmpty(this.redirectionPath);
    }
}
