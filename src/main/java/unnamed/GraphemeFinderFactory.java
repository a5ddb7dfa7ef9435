/*
 * Wraps construction of Android's GraphemeClusterSegmentFinder for the given text, measured with
 * the given paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeFinderFactory {
    public static GraphemeClusterSegmentFinder create(CharSequence text,
            TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }
}
