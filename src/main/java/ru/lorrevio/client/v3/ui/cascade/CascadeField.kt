package ru.lorrevio.client.v3.ui.cascade

import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.toCascadeField

/**
 * A profile field that the cascade asks the user to fill. fieldName is the name the server uses
 * for the field (the key of its change request and of the next-field answer).
 */
enum class CascadeField(val fieldName: String) {
    DATING_GOALS("datingGoals"),
    KNOWN_LANGUAGES("knownLanguages"),
    HEIGHT("height"),
    WEIGHT("weight"),
    ORIENTATION("orientation"),
    CHILDREN("children"),
    EDUCATION("education"),
    APPEARANCE("appearance"),
    CONSTITUTION("constitution"),
    ALCOHOL_ATTITUDE("alcoholAttitude"),
    SMOKING_ATTITUDE("smokingAttitude"),
    HOME_STATUS("homeStatus"),
    MATERIAL_STATUS("materialStatus");

    /** Whether the account's [field] is the one this cascade field edits. */
    fun matches(field: DatingField): Boolean = field.type.toCascadeField() == this

    companion object {

        /**
         * The field the server names, or null for a name that no field has.
         */
        fun fromFieldName(name: String): CascadeField? = entries.find { it.fieldName == name }

        fun fromName(name: String): CascadeField? = fromFieldName(name)
    }
}
