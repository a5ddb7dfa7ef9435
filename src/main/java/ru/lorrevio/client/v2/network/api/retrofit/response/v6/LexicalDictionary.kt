/*
 * Models one named dictionary from a Gson-parsed response: a Type saying which profile attribute
 * it covers, and the LexicalOption entries offered for it. Gson maps the JSON name string to a
 * Type constant through each constant's SerializedName. typeName keeps the same string for code
 * that needs it back as text.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

data class LexicalDictionary(
    @SerializedName("name")
    val name: Type?,

    @SerializedName("options")
    val options: List<LexicalOption>?
) {
    /**
     * A name string that matches no constant leaves name null instead of failing, because Gson
     * yields null for unknown enum values.
     */
    enum class Type(
        val typeName: String
    ) {
        @SerializedName("lookFor")
        LOOK_FOR("lookFor"),
        @SerializedName("datingGoals")
        DATING_GOALS("datingGoals"),
        @SerializedName("knownLanguages")
        KNOWN_LANGUAGES("knownLanguages"),
        @SerializedName("orientation")
        ORIENTATION("orientation"),
        @SerializedName("children")
        CHILDREN("children"),
        @SerializedName("education")
        EDUCATION("education"),
        @SerializedName("appearance")
        APPEARANCE("appearance"),
        @SerializedName("constitution")
        CONSTITUTION("constitution"),
        @SerializedName("alcoholAttitude")
        ALCOHOL_ATTITUDE("alcoholAttitude"),
        @SerializedName("smokingAttitude")
        SMOKING_ATTITUDE("smokingAttitude"),
        @SerializedName("materialStatus")
        MATERIAL_STATUS("materialStatus"),
        @SerializedName("homeStatus")
        HOME_STATUS("homeStatus")
    }
}
