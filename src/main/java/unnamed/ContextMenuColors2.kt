/*
 * Resolves context-menu colors for Compose from Android theme styles. A background color and a
 * text ColorStateList are read through obtainStyledAttributes. The text list is split into enabled
 * and disabled colors, and each color falls back to ContextMenuUiDefaults when unresolved.
 * computeDefaultColors feeds the platform popup-menu styles into computeColors, which caches the
 * result.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun computeColors(@StyleRes backgroundStyleResId: Int, @StyleRes textStyleResId: Int): ContextMenuColors {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on context and configuration, so a theme or configuration change rebuilds the colors;
    // the style ids are not keys, so passing new ids with the same context keeps the earlier
    // result.
    return remember(context, configuration) {
        val surfaceColor = context.resolveThemeColor(
            resId = backgroundStyleResId,
            attrId = android.R.attr.colorBackground,
            defaultColor = ContextMenuUiDefaults.colors().backgroundColor
        )
        val colorStateList = context.resolveColorStateList(
            resId = textStyleResId,
            attrId = android.R.attr.textColorPrimary
        )
        val enabledTextColor = colorStateList.getEnabledColor(defaultColor = ContextMenuUiDefaults.colors().textColor)
        val disabledTextColor = colorStateList.getDisabledColor(defaultColor = ContextMenuUiDefaults.colors().disabledTextColor)
        // The enabled text color fills the second and third slots and the disabled color fills the
        // fourth and fifth.
        ContextMenuColors(
            surfaceColor,
            enabledTextColor,
            enabledTextColor,
            disabledTextColor,
            disabledTextColor
        )
    }
}

@Composable
fun computeDefaultColors(): ContextMenuColors {
    return computeColors(
        backgroundStyleResId = android.R.style.Widget_PopupMenu,
        textStyleResId = android.R.style.TextAppearance_Widget_PopupMenu_Large
    )
}

fun ColorStateList?.getEnabledColor(defaultColor: Color): Color {
    val defaultInt = defaultColor.toArgb()
    val color = this?.getColorForState(intArrayOf(android.R.attr.state_enabled), defaultInt) ?: defaultColor.toArgb()
    // When the resolved ARGB equals the default's ARGB, the original default Color object is
    // returned as is, keeping its color space instead of a rebuilt sRGB Color.
    return if (color == defaultInt) defaultColor else Color(color)
}
fun ColorStateList?.getDisabledColor(defaultColor: Color): Color {
    val defaultInt = defaultColor.toArgb()
    // The negated state_enabled attribute asks the list for its not-enabled color.
    val color = this?.getColorForState(intArrayOf(-android.R.attr.state_enabled), defaultInt) ?: defaultColor.toArgb()
    return if (color == defaultInt) defaultColor else Color(color)
}
fun Context.resolveThemeColor(
    @StyleRes resId: Int,
    attrId: Int,
    defaultColor: Color
): Color {
    val array = obtainStyledAttributes(resId, intArrayOf(attrId))
    val defaultArgb = defaultColor.toArgb()
    val color = array.getColor(0, defaultArgb)
    array.recycle()
    return if (color == defaultArgb) defaultColor else Color(color)
}
fun Context.resolveColorStateList(
    @StyleRes resId: Int,
    attrId: Int
): ColorStateList? {
    val array = obtainStyledAttributes(resId, intArrayOf(attrId))
    val colorStateList = array.getColorStateList(0)
    array.recycle()
    return colorStateList
}
