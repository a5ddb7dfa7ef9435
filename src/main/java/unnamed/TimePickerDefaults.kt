/*
 * Supplies time-picker colors from the current Material theme. Both colors functions start from
 * defaultTimePickerColors, which resolves color tokens against the scheme and keeps the result on
 * it; the parameterized form then passes its fourteen arguments to copy on that object. They are
 * composable because MaterialTheme.colorScheme is read from the composition.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Default colors of the time picker.
 */
object TimePickerDefaults {
    /**
     * Colors taken from the current theme's color scheme.
     */
    @Composable
    fun colors(): TimePickerColors = MaterialTheme.colorScheme.defaultTimePickerColors()

    /**
     * Colors taken from the current theme's color scheme with the given colors applied on top.
     */
    @Composable
    fun colors(
        clockDialColor: Color = Color.Unspecified,
        clockDialSelectedContentColor: Color = Color.Unspecified,
        clockDialUnselectedContentColor: Color = Color.Unspecified,
        selectorColor: Color = Color.Unspecified,
        containerColor: Color = Color.Unspecified,
        periodSelectorBorderColor: Color = Color.Unspecified,
        periodSelectorSelectedContainerColor: Color = Color.Unspecified,
        periodSelectorUnselectedContainerColor: Color = Color.Unspecified,
        periodSelectorSelectedContentColor: Color = Color.Unspecified,
        periodSelectorUnselectedContentColor: Color = Color.Unspecified,
        timeSelectorSelectedContainerColor: Color = Color.Unspecified,
        timeSelectorUnselectedContainerColor: Color = Color.Unspecified,
        timeSelectorSelectedContentColor: Color = Color.Unspecified,
        timeSelectorUnselectedContentColor: Color = Color.Unspecified
    ): TimePickerColors {
        // All fourteen arguments are forwarded by name, including those left at Color.Unspecified,
        // so how an unspecified color is treated is decided by copy. This function stores nothing;
        // it returns what copy builds from the cached defaults.
        return MaterialTheme.colorScheme.defaultTimePickerColors().copy(
            clockDialColor = clockDialColor,
            selectorColor = selectorColor,
            containerColor = containerColor,
            periodSelectorBorderColor = periodSelectorBorderColor,
            clockDialSelectedContentColor = clockDialSelectedContentColor,
            clockDialUnselectedContentColor = clockDialUnselectedContentColor,
            periodSelectorSelectedContainerColor = periodSelectorSelectedContainerColor,
            periodSelectorUnselectedContainerColor = periodSelectorUnselectedContainerColor,
            periodSelectorSelectedContentColor = periodSelectorSelectedContentColor,
            periodSelectorUnselectedContentColor = periodSelectorUnselectedContentColor,
            timeSelectorSelectedContainerColor = timeSelectorSelectedContainerColor,
            timeSelectorUnselectedContainerColor = timeSelectorUnselectedContainerColor,
            timeSelectorSelectedContentColor = timeSelectorSelectedContentColor,
            timeSelectorUnselectedContentColor = timeSelectorUnselectedContentColor
        )
    }

    // Built once per color scheme and cached on it.
    internal fun ColorScheme.defaultTimePickerColors(): TimePickerColors {
        // When cachedTimePickerColors is null, thirteen colors come from ColorResolver.resolve
        // with this scheme and a token, while periodSelectorUnselectedContainerColor is always
        // Color.Transparent regardless of the scheme. also stores the new object before it is
        // returned, so later calls on the same scheme skip resolution and return the stored
        // object. Because both public functions start here, whichever of them runs first fills the
        // cache.
        return cachedTimePickerColors
            ?: TimePickerColors(
                clockDialColor = ColorResolver.resolve(this, TimePickerColorTokens.clockDialColor),
                clockDialSelectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.clockDialSelectedContentColor),
                clockDialUnselectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.clockDialUnselectedContentColor),
                selectorColor = ColorResolver.resolve(this, TimePickerColorTokens.selectorColor),
                containerColor = ColorResolver.resolve(this, TimePickerColorTokens.containerColor),
                periodSelectorBorderColor =
                ColorResolver.resolve(this, TimePickerColorTokens.periodSelectorBorderColor),
                periodSelectorSelectedContainerColor =
                ColorResolver.resolve(this, TimePickerColorTokens.periodSelectorSelectedContainerColor),
                periodSelectorUnselectedContainerColor = Color.Transparent,
                periodSelectorSelectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.periodSelectorSelectedContentColor),
                periodSelectorUnselectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.periodSelectorUnselectedContentColor),
                timeSelectorSelectedContainerColor =
                ColorResolver.resolve(this, TimePickerColorTokens.timeSelectorSelectedContainerColor),
                timeSelectorUnselectedContainerColor =
                ColorResolver.resolve(this, TimePickerColorTokens.timeSelectorUnselectedContainerColor),
                timeSelectorSelectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.timeSelectorSelectedContentColor),
                timeSelectorUnselectedContentColor =
                ColorResolver.resolve(this, TimePickerColorTokens.timeSelectorUnselectedContentColor)
            )
                .also { cachedTimePickerColors = it }
    }
}
