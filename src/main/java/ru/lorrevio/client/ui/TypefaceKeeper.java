/*
 * Loads four font files from the app assets once at construction and caches them by file name in a
 * synchronized Hashtable. getFont maps the four index constants to those file names and falls back
 * to the regular weight for any other index, and any font that fails to load is stored as the
 * system default typeface.
 */
package ru.lorrevio.client.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Map;

/**
 * Typeface keeper
 */
public class TypefaceKeeper {

    public static final int TTF_ROBOTO_LIGHT_INDEX = 1;
    public static final int TTF_ROBOTO_REGULAR_INDEX = 2;
    public static final int TTF_ROBOTO_MEDIUM_INDEX = 3;
    public static final int TTF_ROBOTO_BOLD_INDEX = 4;

    /**
     * Hashtable rejects null keys and values, but failed loads are replaced with DEFAULT, so no
     * null is ever put.
     */
    public final Map<String, Typeface> fontCache = new Hashtable<>();

    public TypefaceKeeper(Context context) {
        loadFont(context, "Roboto-Light.ttf");
        loadFont(context, "Roboto-Regular.ttf");
        loadFont(context, "Roboto-Medium.ttf");
        loadFont(context, "Roboto-Bold.ttf");
    }

    /**
     * Skips names already cached, so a second call for the same file keeps the first result.
     */
    public final void loadFont(Context context, String filename) {
        if (!fontCache.containsKey(filename)) {
            Typeface typeface;
            try {
                // Any exception here, such as a missing asset, goes to the catch and DEFAULT is
                // stored instead.
                typeface = Typeface.createFromAsset(context.getAssets(), filename);
            } catch (Exception e) {
                /**
                 * Font loading failed. Used DEFAULT as a workaround
                 **/
                typeface = Typeface.DEFAULT;
            }
            fontCache.put(filename, typeface);
        }
    }

    public Typeface getFont(int index) {
        switch (index) {
            case TTF_ROBOTO_REGULAR_INDEX:
                return getCachedFont("Roboto-Regular.ttf");
            case TTF_ROBOTO_MEDIUM_INDEX:
                return getCachedFont("Roboto-Medium.ttf");
            case TTF_ROBOTO_LIGHT_INDEX:
                return getCachedFont("Roboto-Light.ttf");
            case TTF_ROBOTO_BOLD_INDEX:
                return getCachedFont("Roboto-Bold.ttf");
            default:
                return getCachedFont("Roboto-Regular.ttf");
        }
    }

    /**
     * Returns null for a name that was never loaded, since only the four files from the
     * constructor are cached.
     */
    public final Typeface getCachedFont(String filename) {
        return fontCache.get(filename);
    }

}
