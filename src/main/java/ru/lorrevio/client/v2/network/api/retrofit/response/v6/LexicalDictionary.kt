package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

data class LexicalDictionary(
    @JsonFieldName("name")
    val name: Type?,

    @JsonFieldName("options")
    val options: List<LexicalOption>?
) {
    /**
     * Each constant states its wire name twice: the annotation maps JSON to the constant, and
     * typeName exposes the same string to code. Keep both equal when adding a type.
     */
    enum class Type(
        val typeName: String
    ) {
        @JsonFieldName("lookFor")
        LOOK_FOR("lookFor"),
        @JsonFieldName("datingGoals")
        DATING_GOALS("datingGoals"),
        @JsonFieldName("knownLanguages")
        KNOWN_LANGUAGES("knownLanguages"),
        @JsonFieldName("orientation")
        ORIENTATION("orientation"),
        @JsonFieldName("children")
        CHILDREN("children"),
        @JsonFieldName("education")
        EDUCATION("education"),
        @JsonFieldName("appearance")
        APPEARANCE("appearance"),
        @JsonFieldName("constitution")
        CONSTITUTION("constitution"),
        @JsonFieldName("alcoholAttitude")
        ALCOHOL_ATTITUDE("alcoholAttitude"),
        @JsonFieldName("smokingAttitude")
        SMOKING_ATTITUDE("smokingAttitude"),
        @JsonFieldName("materialStatus")
        MATERIAL_STATUS("materialStatus"),
        @JsonFieldName("homeStatus")
        HOME_STATUS("homeStatus")
    }
}
