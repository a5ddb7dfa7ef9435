/*
 * Builds a StaticLayout from StaticLayoutParams through StaticLayout.Builder. It first applies the
 * settings every supported version takes, then the version-gated ones: fallback line spacing from
 * API 28, line-break style from API 33 and Api35Helper defaults from API 35.
 * shouldUseFallbackLineSpacing reports the fallback line-spacing setting in force for a layout on
 * the running version.
 */
package unnamed

import android.os.Build
import android.text.StaticLayout

class DefaultStaticLayoutFactory : StaticLayoutFactory {

    override fun shouldUseFallbackLineSpacing(
        layout: StaticLayout,
        fallbackLineSpacing: Boolean
    ): Boolean {
        // On API 33 and up the answer is read from the built layout. On 28 to 32 the caller's flag
        // is returned, and below 28 it is always false, since the builder has no such setting
        // there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Api33Helper.useLineSpacingFromFallbacks(layout)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fallbackLineSpacing
        } else false
    }

    /**
     * Different SDK versions may produce different results.
     */
    override fun createStaticLayout(params: StaticLayoutParams): StaticLayout {
        val layoutBuilder = StaticLayout.Builder.obtain(
            params.text,
            params.start,
            params.end,
            params.paint,
            params.width
        )

        layoutBuilder.setTextDirection(params.textDirection)
            .setAlignment(params.alignment)
            .setMaxLines(params.maxLines)
            .setEllipsize(params.ellipsize)
            .setEllipsizedWidth(params.ellipsizedWidth)
            .setLineSpacing(params.lineSpacingAdd, params.lineSpacingMultiplier)
            .setIncludePad(params.includePad)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)
            .setIndents(params.leftIndents, params.rightIndents)

        StaticLayoutHelper.setJustificationMode(layoutBuilder, params.justificationMode)

        // setUseLineSpacingFromFallbacks exists on the builder only from API 28, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Helper.setUseLineSpacingFromFallbacks(
                layoutBuilder,
                params.useLineSpacingFromFallbacks
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Api33Helper.setLineBreakConfig(
                layoutBuilder, params.lineBreakStyle,
                params.lineBreakWordStyle
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Api35Helper.applyLineBreakDefaults(layoutBuilder)
        }


        return layoutBuilder.build()
    }

}
