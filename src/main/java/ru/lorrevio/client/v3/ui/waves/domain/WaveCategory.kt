package ru.lorrevio.client.v3.ui.waves.domain

/**
 * The category of a wave, as the server names it by its alias ([value]). The aliases are the
 * constants' names in lower case (a guess: no file of the tree gives them); UNKNOWN stands for an
 * alias that the app does not know.
 */
enum class WaveCategory(val value: String) {
    SPORT("sport"),
    BOOKS("books"),
    MOVIES("movies"),
    GAMES("games"),
    MUSIC("music"),
    CARS("cars"),
    ACTIVE_LEISURE("active_leisure"),
    CREATIVITY("creativity"),
    PETS("pets"),
    FOOD("food"),
    HUMOR("humor"),
    TRAVEL("travel"),
    NATURE("nature"),
    RELAX("relax"),
    ART("art"),
    EASY_GOING("easy_going"),
    SELF_GROWTH("self_growth"),
    UNKNOWN(""),
    ;

    companion object {

        /**
         * The category of a known alias, or null for one that the app does not know.
         */
        fun fromAlias(alias: String): WaveCategory? =
            entries.firstOrNull { it != UNKNOWN && it.value == alias }
    }
}
