package ru.lorrevio.client.v2.network.api.retrofit.response.v6.search

import ru.lorrevio.client.v2.formbuilder.model.IField
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The search filter form: the fields with their variants (formSettings) and the values now chosen
 * (formValues). SearchFilterController hands it on whole; SearchFilterFormTrasformer adds the
 * "nearby" and "other" locations to it.
 */
class SearchFormOptionsResponse(
        @JsonKey(value = "formSettings") val formSettings: SearchFilterSettings?,
        @JsonKey(value = "formValues") val formValues: FormValues?
) : RetrofitResponseApi6() {

    class SearchFilterSettings(
            @JsonKey(value = "fields") val fields: Fields
    )

    /**
     * The form's fields that the app changes by name; the key of each is the field's name in the
     * form, as in the search filter values (SearchFilterValuesImpl).
     */
    class Fields(
            @JsonKey(value = "location") val location: IField,
            @JsonKey(value = "withPhoto") val withPhoto: IField,
            @JsonKey(value = "sexBreast") val sexBreast: IField?,
            @JsonKey(value = "sexExcitation") val sexExitation: IField?,
            @JsonKey(value = "sexOften") val sexOften: IField?,
            @JsonKey(value = "sexPenis") val sexPenis: IField?,
            @JsonKey(value = "sexPriority") val sexPriority: IField?,
            @JsonKey(value = "sexRole") val sexRole: IField?,
            @JsonKey(value = "signExtended") val signExtended: IField?
    )

    class FormValues(
            @JsonKey(value = "whoAreNear") val whoAreNear: Boolean?,
            @JsonKey(value = "location") val location: String?
    )
}
