/*
 * Contract that a popularity screen reads: observable details and loading state, a coin flag, and
 * a retry action.
 */
package ru.lorrevio.client.v3.mvp.popularity.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IPopularityDetails

interface IPopularityViewModel {

    val popularityDetails: LiveData<IPopularityDetails?>
    val loadingState: LiveData<LoadingState>

    val haveCoins: Boolean

    fun retryLoading()
}
