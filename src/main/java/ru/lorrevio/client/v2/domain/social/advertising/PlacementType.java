package ru.lorrevio.client.v2.domain.social.advertising;

/**
 * The screens that show ad placements; each has its own ad sources and loading state.
 */
public enum PlacementType {
    SEARCH,
    ENCOUNTERS,
    CONTACTS,
    VISITORS,
    PHOTO_VIEWER,
    CAPTCHA,
    STREAM,
    TEST
}
