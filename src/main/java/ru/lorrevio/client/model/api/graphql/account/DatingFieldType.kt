/*
 * Kinds of dating profile field. Each DatingField subclass tags itself with one, and
 * toCascadeField maps each kind to a cascade editor field or null.
 */
package ru.lorrevio.client.model.api.graphql.account

enum class DatingFieldType {
    NAME,
    LOCATION,
    AGE,
    ABOUT_ME,
    LOOK_FOR,
    LOOK_FOR_AGE,
    DATING_GOALS,
    INTERESTS,
    MATERIAL_STATUS,
    HOME_STATUS,
    CHILDREN,
    EDUCATION,
    JOB,
    KNOWN_LANGUAGES,
    SMOKING_ATTITUDE,
    ALCOHOL_ATTITUDE,
    APPEARANCE,
    CONSTITUTION,
    HEIGHT,
    WEIGHT,
    ORIENTATION,
    TRAVEL;
}
