/*
 * Loads Teamo results either for the signed-in account or for another user named by a Bundle
 * argument, and publishes the progress through viewState. extractParams reads the userId argument
 * and picks the account controller or the profile controller accordingly. Each load posts LOADING
 * at once, and its callback later posts SUCCESS with the result or ERROR. postValue lets these
 * callbacks run on any thread.
 */
package ru.lorrevio.client.v3.mvp.teamo.model

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableIntBundleDelegate as IntegerArgument
import unnamed.LoadingResult
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.ProfileQlController
import unnamed.TeamoResultCallback

class TeamoViewModel(
        private val profileQlController: ProfileQlController,
        private val accountQlController: AccountQlController
) : BaseViewModel() {

    /**
     * A negative value means the signed-in user's own results; extractParams sets the real value.
     */
    private var userId: Int

    override val viewState = MutableLiveData<LoadingResult<ITeamoResult>>()

    init {
        userId = -1
    }

    override fun extractParams(args: Bundle?) {
        // A missing Bundle or a missing userId both become -1. For example, no key gives -1 and
        // loads own results, while 42 asks the profile controller for "42". Zero counts as another
        // user, because only negative values choose own results.
        val userId = with(Arguments) { args?.userId } ?: -1
        this.userId = userId
        if (userId < 0) {
            getOwnTeamoResults()
        } else {
            getTeamoResults(userId)
        }
    }

    private fun getOwnTeamoResults() {
        viewState.postValue(LoadingResult(LoadingState.LOADING))

        accountQlController.getOwnTeamoResult(object : TeamoResultCallback {
            override fun onTeamoResultLoaded(result: ITeamoResult?) {
                // A null result posts nothing, so viewState stays at LOADING.
                result ?: return
                viewState.postValue(LoadingResult(LoadingState.SUCCESS, result))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.postValue(LoadingResult(LoadingState.ERROR))
            }
        })
    }

    private fun getTeamoResults(userId: Int) {
        viewState.postValue(LoadingResult(LoadingState.LOADING))

        // The profile controller takes the id as its decimal string.
        profileQlController.getTeamoResult(userId.toString(), object : TeamoResultCallback {
            override fun onTeamoResultLoaded(result: ITeamoResult?) {
                result ?: return
                viewState.postValue(LoadingResult(LoadingState.SUCCESS, result))
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.postValue(LoadingResult(LoadingState.ERROR))
            }
        })
    }

    // Accessors for the screen's Bundle arguments
    object Arguments {
        /**
         * The value is nullable, so readers supply their own fallback, as extractParams does with
         * -1.
         */
        var Bundle.userId: Int? by IntegerArgument(null, null)
    }
}
