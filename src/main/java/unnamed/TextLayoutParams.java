/*
 * Captures every argument of a text composable call so the call can be made later. invoke replays
 * the stored values through TextComposables.text, adding the composer scope and the integer
 * supplied by the caller. The stored changed, changed1 and defaults ints are passed through
 * unchanged on each call, and all fields are final, so repeated invocations see the same values.
 */
package unnamed;

import androidx.compose.ui.text.font.q;

public final class TextLayoutParams implements ItemStateBinder {
    public final String text;
    public final androidx.compose.ui.b modifier;
    /**
     * color, fontSize, letterSpacing and lineHeight are kept as raw longs and passed through
     * without decoding.
     */
    public final long color;
    public final SizingStyle sizing;
    public final long fontSize;
    public final androidx.compose.ui.text.font.n fontStyle;
    public final q fontWeight;
    public final androidx.compose.ui.text.font.f fontFamily;
    public final long letterSpacing;
    public final DecorationStyle decoration;
    public final AlignmentStyle alignment;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final LayoutCallback onTextLayout;
    public final androidx.compose.ui.text.y style;
    /**
     * Forwarded unchanged to TextComposables.text; this class never reads them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextLayoutParams(String text, androidx.compose.ui.b modifier, long color, SizingStyle sizing, long fontSize,
                            androidx.compose.ui.text.font.n fontStyle, q fontWeight, androidx.compose.ui.text.font.f fontFamily,
                            long letterSpacing, DecorationStyle decoration, AlignmentStyle alignment, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, LayoutCallback onTextLayout,
                            androidx.compose.ui.text.y style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.sizing = sizing;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.alignment = alignment;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The two arguments are cast to ComposerScope and Integer, so a value of any other type throws
     * ClassCastException before the call.
     */
    @Override
    public final Object invoke(Object a0, Object a1) {
        return TextComposables.text(text, modifier, color, sizing, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, decoration, alignment, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, changed, changed1, defaults, (ComposerScope) a0, (Integer) a1);
    }
}
