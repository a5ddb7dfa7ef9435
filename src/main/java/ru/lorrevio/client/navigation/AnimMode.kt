package ru.lorrevio.client.navigation

/**
 * How a fragment transaction animates its screen ([FragmentNavigator], the screen router):
 * by screen level, sideways in a cascade, from the left, with a fade, or not at all.
 */
enum class AnimMode {
    NONE,
    DEFAULT,
    CASCADE,
    LEFT,
    FADE,
}
