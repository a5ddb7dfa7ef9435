/*
 * Builds a font variation settings string from the axes in j87, shifting the 'wght' axis by the
 * system font weight adjustment. buildFontVariationSettingsFor reads the adjustment from the
 * context and passes it, with a density, to buildFontVariationSettings, which writes each axis as
 * 'tag' value.
 */
package unnamed

import android.content.Context
import android.os.Build

internal fun formatVariationSetting(density: vy4, axis: i87): CharSequence {
    return "'${axis.a()}' ${axis.c(density)}"
}

// Font weights are limited to the range 1..1000.
internal fun clampWeight(value: Float): Float =
    value.coerceIn(1.0f, 1000.0f)

internal fun getFontWeightAdjustment(context: Context?): Int {
    if (
        context == null ||
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    ) {
        return 0
    }

    // Integer.MAX_VALUE is the platform's undefined adjustment, so it counts as no change.
    return if (context.resources.configuration.fontWeightAdjustment == Integer.MAX_VALUE) {
        0
    } else {
        context.resources.configuration.fontWeightAdjustment
    }
}

internal fun buildFontVariationSettings(
    settings: j87,
    density: vy4,
    weightAdjustment: Int
): String {
    // With no adjustment, axes are joined by joinToString's default ", " separator, unlike the
    // bare comma used below.
    if (weightAdjustment == 0) {
        return settings.a().joinToString(transform = {
            formatVariationSetting(density, it)
        })
    }

    var adjusted = false
    return settings.a().foldIndexed("") { index, acc, axis ->
        val value = if (axis.a() == "wght") {
            adjusted = true
            // For example, wght 900 with adjustment 300 gives 1200, clamped to 1000.0.
            clampWeight((axis.c(density) + weightAdjustment))
        } else {
            axis.c(density)
        }
        "$acc${if (index != 0) "," else ""}'${axis.a()}' $value"
    }.let {
        // For example, adjustment 300 with no wght axis appends 'wght' 700.0; an empty axis list
        // gets no leading comma.
        if (!adjusted) {
            // 400 is the normal weight, used when no weight axis is set.
            clampWeight(weightAdjustment + 400.0f).let { weight ->
                "$it${if (settings.a().isNotEmpty()) "," else ""}'wght' $weight"
            }
        } else {
            it
        }
    }
}

internal fun buildFontVariationSettingsFor(settings: j87, context: Context): String {
    val density = createDensity(context)
    return buildFontVariationSettings(
        settings,
        density,
        getFontWeightAdjustment(context)
    )
}
