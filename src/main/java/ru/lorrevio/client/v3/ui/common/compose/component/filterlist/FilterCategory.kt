package ru.lorrevio.client.v3.ui.common.compose.component.filterlist

/**
 * The search and encounters filters, one row each in the filter list. EMPTY stands for no
 * filter. Kept in bundles by name (Serializable, as every enum).
 */
enum class FilterCategory {
    EMPTY,
    LOCATION,
    LOOK_FOR,
    AGE,
    HEIGHT,
    WEIGHT,
    DATING_GOALS,
    INTERESTS,
    MATERIAL_STATUS,
    HOME_STATUS,
    CHILDREN,
    EDUCATION,
    KNOWN_LANGUAGES,
    SMOKING_ATTITUDE,
    ALCOHOL_ATTITUDE,
    APPEARANCE,
    CONSTITUTION,
    ORIENTATION,
    ZODIAC,
    PERIOD,
    ONLY_WITH_PHOTO
}
