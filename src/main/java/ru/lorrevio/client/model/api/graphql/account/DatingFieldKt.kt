/*
 * Maps each dating field type to its cascade editor field, and JvmName exposes the function to
 * Java as DatingFieldKt. The when has no else branch, so adding a DatingFieldType constant breaks
 * compilation until it is handled here. Thirteen types map to the CascadeField of the same name.
 */
@file:JvmName("DatingFieldKt")

package ru.lorrevio.client.model.api.graphql.account

import ru.lorrevio.client.v3.ui.cascade.CascadeField

/** Cascade editor field for this type, or null if it is not edited through the cascade. */
fun DatingFieldType.toCascadeField() = when (this) {
    DatingFieldType.DATING_GOALS -> CascadeField.DATING_GOALS
    DatingFieldType.KNOWN_LANGUAGES -> CascadeField.KNOWN_LANGUAGES
    DatingFieldType.HEIGHT -> CascadeField.HEIGHT
    DatingFieldType.WEIGHT -> CascadeField.WEIGHT
    DatingFieldType.ORIENTATION -> CascadeField.ORIENTATION
    DatingFieldType.CHILDREN -> CascadeField.CHILDREN
    DatingFieldType.EDUCATION -> CascadeField.EDUCATION
    DatingFieldType.APPEARANCE -> CascadeField.APPEARANCE
    DatingFieldType.CONSTITUTION -> CascadeField.CONSTITUTION
    DatingFieldType.ALCOHOL_ATTITUDE -> CascadeField.ALCOHOL_ATTITUDE
    DatingFieldType.SMOKING_ATTITUDE -> CascadeField.SMOKING_ATTITUDE
    DatingFieldType.HOME_STATUS -> CascadeField.HOME_STATUS
    DatingFieldType.MATERIAL_STATUS -> CascadeField.MATERIAL_STATUS

    // These nine types have no cascade editor, which makes the inferred result nullable, so
    // callers must handle null.
    DatingFieldType.ABOUT_ME,
    DatingFieldType.LOOK_FOR_AGE,
    DatingFieldType.LOOK_FOR,
    DatingFieldType.AGE,
    DatingFieldType.NAME,
    DatingFieldType.LOCATION,
    DatingFieldType.INTERESTS,
    DatingFieldType.JOB,
    DatingFieldType.TRAVEL -> null
}
