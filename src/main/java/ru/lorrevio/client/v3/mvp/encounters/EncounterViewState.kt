/*
 * Models the encounters screen as loading, error, or data. The data state holds the cards together
 * with the Compose and Lottie animation objects the screen drives. asData gives access to the
 * data-only fields without a cast.
 */
package ru.lorrevio.client.v3.mvp.encounters

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.airbnb.lottie.compose.LottieAnimatable
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo

sealed class EncounterViewState {

    object Loading : EncounterViewState()

    /**
     * Each Data built without these arguments gets a new LottieAnimatable and an Animatable
     * starting at 0. copy() keeps the existing instances, so animation progress carries over.
     */
    data class Data(
        val cards: List<CardItem> = emptyList(),
        val backButtonEnabled: Boolean = false,
        val likeAnimation: LottieAnimatable = LottieAnimatable(),
        val outwardAnimationOffset: Animatable<Float, AnimationVector1D> = Animatable(0.0F),
        val loadingStatus: LoadingStatus = LoadingStatus.REFRESHING,
        val moreActions: List<ProfileContactActionVo> = emptyList(),
        val isAdsAvailable: Boolean = false,
        val matchAnimatable: LottieAnimatable = LottieAnimatable()
    ) : EncounterViewState()

    object Error : EncounterViewState()

    /**
     * Returns null for Loading and Error.
     */
    fun asData(): Data? = if (this is Data) this else null
}
