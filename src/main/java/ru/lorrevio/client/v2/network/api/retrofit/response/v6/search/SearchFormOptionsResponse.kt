package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import ru.lorrevio.client.v2.formbuilder.model.IField
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName

/**
 * The search filter form: the fields with their variants (formSettings) and the values now chosen
 * (formValues). SearchFilterController hands it on whole; SearchFilterFormTrasformer adds the
 * "nearby" and "other" locations to it.
 */
class SearchFormOptionsResponse(
        @SerializedName(value = "formSettings") val formSettings: SearchFilterSettings?,
        @SerializedName(value = "formValues") val formValues: FormValues?
) : RetrofitResponseApi6() {

    class SearchFilterSettings(
            @SerializedName(value = "fields") val fields: Fields
    )

    /**
     * The form's fields that the app changes by name; the key of each is the field's name in the
     * form, as in the search filter values (SearchFilterValuesImpl).
     */
    class Fields(
            @SerializedName(value = "location") val location: IField,
            @SerializedName(value = "withPhoto") val withPhoto: IField,
            @SerializedName(value = "sexBreast") val sexBreast: IField?,
            @SerializedName(value = "sexExcitation") val sexExitation: IField?,
            @SerializedName(value = "sexOften") val sexOften: IField?,
            @SerializedName(value = "sexPenis") val sexPenis: IField?,
            @SerializedName(value = "sexPriority") val sexPriority: IField?,
            @SerializedName(value = "sexRole") val sexRole: IField?,
            @SerializedName(value = "signExtended") val signExtended: IField?
    )

    class FormValues(
            @SerializedName(value = "whoAreNear") val whoAreNear: Boolean?,
            @SerializedName(value = "location") val location: String?
    )
}
