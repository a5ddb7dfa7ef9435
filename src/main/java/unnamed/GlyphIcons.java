/*
 * Turns a Glyph value into a drawable resource id through one static lookup. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.Glyph;

/**
 * The bitmap that the stream's glyph sky draws for each glyph.
 */
public final class GlyphIcons {

    private GlyphIcons() {
    }

    @DrawableRes
    public static int getDrawableRes(Glyph glyph) {
        switch (glyph) {
            case FIRE:
                return R.drawable.stream_glyph_fire;
            case HEART:
                return R.drawable.stream_glyph_heart;
            case KISS:
                return R.drawable.stream_glyph_kiss;
            case SMILE:
                return R.drawable.stream_glyph_smile;
            case STAR:
                return R.drawable.stream_glyph_star;
            // SURPRISE and any constant not listed fall through to the surprise drawable. A null
            // glyph throws NullPointerException at the switch.
            case SURPRISE:
            default:
                return R.drawable.stream_glyph_surprise;
        }
    }
}
