/*
 * Draws one tag chip. tagChipColors picks the fill and text colours from the tag's colour and
 * isColored. The shape passed as tagSize outlines the background and, for OUTLINE tags, a border.
 * The shape's size also picks the padding and the text style, and the chip takes both a tap and a
 * long press.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.tags.TagColor
import ru.lorrevio.client.v3.ui.common.compose.component.tags.shapes.TagSize
import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaColors

/**
 * One tag of a tag row, drawn in [tagShape]'s outline. A chosen tag is filled with its palette
 * family ([tagColor], from the MambaColors palette) when [isColored], else with the accent colour;
 * an OUTLINE tag has only a border. A tap calls [onTagClickListener], a long press
 * [onOptionalClickListener].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TagChip(
    tagColor: TagColor,
    tagSize: TagShape,
    text: String,
    isColored: Boolean,
    onTagClickListener: () -> Unit,
    onOptionalClickListener: () -> Unit,
) {
    // first is the fill colour and second the text colour, as tagChipColors pairs them.
    val (background, content) = tagChipColors(tagColor, isColored)
    // Outline tags have a transparent fill, so they get a 1 dp border instead; other tags get no
    // border.
    val outlined = tagColor == TagColor.OUTLINE
    // Mini is read from the shape itself, so the chip's size always comes with the shape passed
    // in.
    val mini = tagSize.size == TagSize.Mini
    // Modifier order matters. Background and border come before the click, and padding comes last,
    // so the touch area covers the whole chip and the padding only insets the text: 12 by 4 dp for
    // Mini, 18 by 8 dp otherwise.
    Box(
        modifier = Modifier
            .background(background, tagSize)
            .then(if (outlined) Modifier.border(1.dp, AppTheme.colors.border.primary, tagSize) else Modifier)
            .combinedClickable(onClick = onTagClickListener, onLongClick = onOptionalClickListener)
            .padding(horizontal = if (mini) 12.dp else 18.dp, vertical = if (mini) 4.dp else 8.dp)
    ) {
        // copy puts the chosen text colour onto the style for the size.
        BasicText(
            text = text,
            style = (if (mini) AppTypography.caption1 else AppTypography.body2).copy(color = content)
        )
    }
}

/** The chip's fill and text colours. */
@Composable
private fun tagChipColors(tagColor: TagColor, isColored: Boolean): Pair<Color, Color> {
    // OUTLINE is checked before isColored, so an outline tag stays transparent with primary text
    // whether or not it is coloured.
    if (tagColor == TagColor.OUTLINE) return Color.Transparent to AppTheme.colors.text.primary
    // Any other tag that is not coloured takes the accent pair, whatever its TagColor.
    if (!isColored) return AppTheme.colors.accent.primary to AppTheme.colors.accent.onPrimary
    // The palette is read from the composition, so it is whatever LocalMambaColors provides at
    // this point.
    val palette = LocalMambaColors.current
    // Each family gives its default as the fill and its on-colour as the text; for example, GRASS
    // gives palette.grass.onGrass on palette.grass.default.
    return when (tagColor) {
        TagColor.ROSE -> palette.rose.default to palette.rose.onRose
        TagColor.PEARL -> palette.pearl.default to palette.pearl.onPearl
        TagColor.PURPUR -> palette.purpur.default to palette.purpur.onPurpur
        TagColor.SPLASH -> palette.splash.default to palette.splash.onSplash
        TagColor.GRASS -> palette.grass.default to palette.grass.onGrass
        TagColor.SUNSHINE -> palette.sunshine.default to palette.sunshine.onSunshine
        TagColor.WARM -> palette.warm.default to palette.warm.onWarm
        TagColor.COLD -> palette.cold.default to palette.cold.onCold
        // This case is never reached after the first check, but the when returns a value and so
        // must cover every case.
        TagColor.OUTLINE -> Color.Transparent to AppTheme.colors.text.primary
    }
}
