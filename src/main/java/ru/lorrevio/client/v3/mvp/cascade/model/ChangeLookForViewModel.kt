/*
 * Backs the multi-choice "look for" editor. Loading fetches the dating profile, then the LOOK_FOR
 * dictionary, and publishes a Value that pairs all options with the ids the profile has selected.
 * confirmValue sends the chosen option values. On success, each sent value is matched against the
 * options held in currentValue to build the LexemeOption list that moveBack returns. Button
 * progress, the server-error event and retryInit work as in the single-field editors.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.LookForField
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalOption
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v3.domain.controller.ProfileEditController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.ListUtils
import unnamed.LiveDataUtils
import unnamed.PhotolineShowcaseCallback
import unnamed.ProcessErrorInfo
import unnamed.DatingProfile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ChangeFieldCallback as SendCallback

internal class ChangeLookForViewModel(
    private val profileEditController: ProfileEditController,
) : ViewModel() {

    val btnShowProgress = MutableLiveData<Boolean>()

    val screenLoadingStatus = MutableLiveData<LoadingState>()

    /* Save value data error to server */
    val showServerError = NoDataEventLiveData()

    /** Move to previous screen track data **/
    val moveBack = EventLiveData<LookForField>()

    val currentValue = EventLiveData<Value>()

    /**
     * Labels are taken from the options held in currentValue. For example, if values is ["a","b"]
     * and only "a" exists with the lexeme "A", the result is [LexemeOption("a","A")]. "b" is
     * dropped without notice, as is any option with an empty id or label. Output order follows
     * values, and a repeated value gives a repeated entry.
     */
    private fun getSendValueCallback(values: List<String>) : SendCallback {
        return object : SendCallback {
            override fun onSuccess() {
                val newValueList = mutableListOf<LexemeOption>()
                for (current in values) {
                    // If currentValue holds nothing, every lookup fails and moveBack gets an empty
                    // list.
                    val value = currentValue.value
                    val filtered = value?.lexicalOptions?.find { lexicalOption ->
                        lexicalOption.value == current
                    }
                    val id = filtered?.value
                    val label = filtered?.lexeme
                    val convertedValue = if (id == null || id.isEmpty() || label == null || label.isEmpty()) null
                        else LexemeOption(id, label)
                    if (convertedValue != null) newValueList.add(convertedValue)
                }
                moveBack.dispatch(LookForField(lexemes = newValueList))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LiveDataUtils.updateValue(btnShowProgress, false)
                showServerError.dispatch()
            }
        }
    }

    init {
        initLoading()
    }

    private fun initLoading() {
        btnShowProgress.value = false
        screenLoadingStatus.value = LoadingState.LOADING
        profileEditController.loadDatingProfile(object : PhotolineShowcaseCallback<DatingProfile> {
            override fun onResponse(fields: DatingProfile) {
                val types = listOf(LexicalDictionary.Type.LOOK_FOR)
                profileEditController.loadDictionaries(
                    types,
                    object : PhotolineShowcaseCallback<ProfileDictionariesResponse> {
                        override fun onResponse(dictionaries: ProfileDictionariesResponse) {
                            // Only LOOK_FOR was requested, so the first entry is taken as its
                            // dictionary; a null list or null options fall back to an empty option
                            // list.
                            val lookForDictionary = dictionaries.dictionaries?.get(0)
                            val options = lookForDictionary?.options ?: ListUtils.emptyList()
                            currentValue.dispatch(Value(
                                lexicalOptions = options,
                                selected = fields.lookFor))
                            screenLoadingStatus.value = LoadingState.SUCCESS
                        }

                        override fun onError(errorInfo: ProcessErrorInfo?) {
                            screenLoadingStatus.value = LoadingState.ERROR
                        }
                    },
                )
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                screenLoadingStatus.value = LoadingState.ERROR
            }
        })
    }

    fun confirmValue(values: List<String>) {
        btnShowProgress.value = true
        profileEditController.changeFields(values, getSendValueCallback(values))
    }

    fun retryInit() {
        initLoading()
    }

    /**
     * Holds the dictionary options together with the profile's current selection, which is null
     * when the profile has none.
     */
    internal data class Value(
        val lexicalOptions: List<LexicalOption>,
        val selected: List<String>?
    )
}
