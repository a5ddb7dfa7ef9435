/*
 * Loads Teamo scores into one loading LiveData. loadFromArguments reads an optional userId from a
 * Bundle. It loads the account's own scores when that id is absent or negative, and another
 * profile's scores otherwise. Each load first sets LOADING, then runs in viewModelScope and sets
 * SUCCESS with the data, or ERROR when dataOrNull gives null. Observers read the state through
 * getResults.
 */
package ru.lorrevio.client.feature.teamo.presentation.scores

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.domain.controller.ProfileQlController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleLongDelegate
import unnamed.LoadingResult
import unnamed.MutableLoadingLiveData
import unnamed.dataOrNull

class TeamoViewModel(
    private val profileQlController: ProfileQlController,
    private val accountQlController: AccountQlController
) : BaseViewModel() {
    /**
     * -1 means no user was given, and any negative value selects the account's own results.
     */
    private var currentUserId: Long = -1L

    private val teamoResults: MutableLoadingLiveData<LoadingResult<ITeamoResult>> =
        MutableLoadingLiveData()

    fun loadFromArguments(arguments: Bundle?) {
        // A null Bundle or a null userId falls back to -1, so getOwnTeamoResults runs; a userId of
        // 42 calls getTeamoResults(42).
        currentUserId = with(TeamoViewModelArgs) { arguments?.userId } ?: -1L

        if (currentUserId < 0) {
            getOwnTeamoResults()
        } else {
            getTeamoResults(currentUserId)
        }
    }

    fun getOwnTeamoResults() {
        // LOADING is set before the coroutine starts, so observers see it before the request
        // completes.
        getResults().setValue(LoadingResult(LoadingState.LOADING))

        viewModelScope.launch {
            // When dataOrNull gives null, the value is set to ERROR.
            val result = accountQlController.getAccountTeamoScores().dataOrNull() ?: run { getResults().setValue(LoadingResult(LoadingState.ERROR)); return@launch }
            getResults().setValue(
                LoadingResult(
                    LoadingState.SUCCESS,
                    result
                )
            )
        }
    }

    fun getTeamoResults(userId: Long) {
        getResults().setValue(LoadingResult(LoadingState.LOADING))

        viewModelScope.launch {
            // The profile query takes the id as a string. A null result sets ERROR and returns
            // from the coroutine, so SUCCESS is never set.
            val result = profileQlController.getProfileTeamoScores(userId.toString()).dataOrNull() ?: run { getResults().setValue(LoadingResult(LoadingState.ERROR)); return@launch }
            getResults().setValue(
                LoadingResult(
                    LoadingState.SUCCESS,
                    result
                )
            )
        }
    }

    /**
     * Returns the same mutable instance on every call, so callers can set values on it too.
     */
    fun getResults(): MutableLoadingLiveData<LoadingResult<ITeamoResult>> {
        return teamoResults
    }

    object TeamoViewModelArgs {
        /**
         * This is a member extension on Bundle, so it is only usable inside
         * with(TeamoViewModelArgs), as in loadFromArguments.
         */
        var Bundle.userId: Long? by BundleLongDelegate(null, null)
    }
}
