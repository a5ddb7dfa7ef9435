/*
 * Contract for profile actions: favorite and wink state as LiveData, favorite and wink calls per
 * anketaId, action visibility with optional animation, hiding gift comments and handling interest
 * taps.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence

interface IProfileViewModel {

    fun extractParams(arguments: Bundle?)

    val anketaToFavorite: LiveData<Boolean>
    val anketaWinked: LiveData<Boolean>
    /**
     * Nullable, so observers may receive null instead of a VisibilityState.
     */
    val actionsVisible: LiveData<ProfileViewModel.VisibilityState?>

    var redirectionEssence: RedirectionEssence?

    fun addToFavorites(anketaId: Int)

    fun removeFromFavorites(anketaId: Int)

    fun winkToProfile(anketaId: Int)

    fun changeActionsVisibility(show: Boolean, needAnimate: Boolean)

    fun hideGiftComment(giftId: Int)

    fun onInterestClick(interest: IInterest)
}
