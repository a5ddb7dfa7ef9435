package ru.lorrevio.client.v3.ui.common.compose.component.tags

import ru.lorrevio.client.v3.ui.tags.compose.TagItem

/**
 * Colour cases of a tag chip: chosen tags take one of the palette families (MambaColors), picked by
 * the tag's id so a tag keeps its colour; the others are drawn outlined.
 */
enum class TagColor {
    OUTLINE,
    ROSE,
    PEARL,
    PURPUR,
    SPLASH,
    GRASS,
    SUNSHINE,
    WARM,
    COLD;

    companion object {
        private val coloured = entries.filter { it != OUTLINE }

        fun forTag(tag: TagItem): TagColor =
            coloured[Math.floorMod(tag.id, coloured.size.toLong()).toInt()]
    }
}
