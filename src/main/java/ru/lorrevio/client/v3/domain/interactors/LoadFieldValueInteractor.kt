/*
 * Loads a field in two chained asynchronous steps: first the dating profile, then, only for list
 * fields, that field's single dictionary. The result or error is reported through the caller's
 * Callback. An error at either step goes straight to the caller and ends the chain, so the
 * dictionary is never asked for without a profile. toDictionaryType decides whether the second
 * step runs, and toVariants turns its response into the variants the cascade shows.
 */
package ru.lorrevio.client.v3.domain.interactors

import javax.inject.Inject

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.domain.model.Variant
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import unnamed.DatingProfile
import unnamed.SearchVisibilityCallback

/**
 * Loads what the cascade needs to show one field: the account's dating profile (the field's current
 * value) and, for fields chosen from a list, the variants of the field's dictionary.
 */
class LoadFieldValueInteractor @Inject constructor(
        private val controller: ProfileEditController
) {

    /**
     * One field of the cascade with the profile holding its value and the variants to choose from
     * (empty for fields typed in: height, weight).
     */
    data class FieldData(
            val field: CascadeField,
            val datingProfile: DatingProfile,
            val variants: List<Variant>
    )

    /**
     * Each branch of load ends in one call to either onLoaded or onError. The error info may be
     * null, exactly as the controller passes it.
     */
    interface Callback {
        fun onLoaded(fieldData: FieldData)
        fun onError(processErrorInfo: ProcessErrorInfo?)
    }

    /**
     * The profile request always runs first, even for height and weight, because FieldData needs
     * the profile in every case.
     */
    fun load(field: CascadeField, callback: Callback) {
        controller.loadDatingProfile(object : SearchVisibilityCallback<DatingProfile> {
            override fun onResponse(response: DatingProfile) {
                // The profile is kept under another name because the inner onResponse's parameter,
                // also called response, hides this one.
                val profile = response
                val type = toDictionaryType(field)
                // Height and weight have no dictionary, so they skip the second request and get an
                // empty variant list.
                if (type == null) {
                    callback.onLoaded(FieldData(field, response, emptyList()))
                    return
                }
                // Only the one dictionary type this field needs is requested.
                controller.loadDictionaries(listOf(type), object : SearchVisibilityCallback<ProfileDictionariesResponse> {
                    override fun onResponse(response: ProfileDictionariesResponse) {
                        callback.onLoaded(FieldData(field, profile, toVariants(response, type)))
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        callback.onError(processErrorInfo)
                    }
                })
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                callback.onError(processErrorInfo)
            }
        })
    }

    /**
     * Takes the first dictionary whose name equals type. A null dictionary list, no match or null
     * options all give an empty list. A null value or lexeme becomes an empty string: an option
     * with value "3" and no lexeme becomes Variant("3", "").
     */
    private fun toVariants(response: ProfileDictionariesResponse, type: LexicalDictionary.Type): List<Variant> =
            response.dictionaries?.firstOrNull { it.name == type }?.options?.map {
                Variant(value = it.value.orEmpty(), name = it.lexeme.orEmpty())
            } ?: emptyList()

    /**
     * The when has no else branch and is returned as a value, so any new CascadeField constant
     * must be mapped here for the code to compile.
     */
    private fun toDictionaryType(field: CascadeField): LexicalDictionary.Type? {
        return when (field) {
            CascadeField.DATING_GOALS -> LexicalDictionary.Type.DATING_GOALS
            CascadeField.KNOWN_LANGUAGES -> LexicalDictionary.Type.KNOWN_LANGUAGES
            CascadeField.ORIENTATION -> LexicalDictionary.Type.ORIENTATION
            CascadeField.CHILDREN -> LexicalDictionary.Type.CHILDREN
            CascadeField.EDUCATION -> LexicalDictionary.Type.EDUCATION
            CascadeField.APPEARANCE -> LexicalDictionary.Type.APPEARANCE
            CascadeField.CONSTITUTION -> LexicalDictionary.Type.CONSTITUTION
            CascadeField.ALCOHOL_ATTITUDE -> LexicalDictionary.Type.ALCOHOL_ATTITUDE
            CascadeField.SMOKING_ATTITUDE -> LexicalDictionary.Type.SMOKING_ATTITUDE
            CascadeField.MATERIAL_STATUS -> LexicalDictionary.Type.MATERIAL_STATUS
            CascadeField.HOME_STATUS -> LexicalDictionary.Type.HOME_STATUS
            CascadeField.HEIGHT -> null
            CascadeField.WEIGHT -> null
        }
    }
}
