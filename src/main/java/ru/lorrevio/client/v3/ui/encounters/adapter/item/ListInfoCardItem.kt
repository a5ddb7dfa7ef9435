/*
 * Fixed promo and info cards for the encounters deck, each a set of icon, title, description and
 * button resources plus a side effect for the primary button. The colour and the swipe action are
 * not constructor arguments. They come from a when over the five sealed subclasses, so a new
 * subclass needs a branch in both. Three cards are singleton objects, and two are classes built
 * per use from a gender or a place position.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.encounters.EncounterEventAction
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import unnamed.AppTheme
import unnamed.Prioritized

/**
 * The secondary button defaults to "not now". NoResults, NonVipVotingLimit and VipVotingLimit pass
 * null, while FeaturedPhoto and Incognito keep the default. buttonsInside is false for all five.
 */
sealed class ListInfoCardItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val primaryButtonRes: Int,
    @DrawableRes val primaryButtonIcon: Int? = null,
    val primaryButtonClickEvent: EncountersSideEffect,
    @StringRes val secondaryButtonRes: Int? = R.string.encounters_tips_action_not_now,
    val buttonsInside: Boolean,
    shouldBeDraggable: Boolean = true,
) : CardItem() {

    /**
     * Only FeaturedPhotoPromoCard keeps the default true. Every other card passes false, so it
     * cannot be dragged.
     */
    override val isDraggable: Boolean = shouldBeDraggable

    val backgroundColor: Color
        /**
         * The getter is Composable because AppTheme.colors is read from the current composition,
         * so it can only be called inside composable code.
         */
        @Composable
        get() = when (this) {
            is FeaturedPhotoPromoCard -> AppTheme.colors.featured.primary
            is IncognitoPromoCard -> AppTheme.colors.surface.secondary
            is VipVotingLimitPromoCard -> AppTheme.colors.surface.secondary
            is NonVipVotingLimitPromoCard -> AppTheme.colors.vip.primary
            is NoResultsPromoCard -> AppTheme.colors.surface.secondary
        }

    /**
     * A card swiped right does what its primary button says.
     */
    val swipeEvent: EncounterEventAction
        get() = when (this) {
            is FeaturedPhotoPromoCard -> EncounterEventAction.GuaranteedViewsClick
            is IncognitoPromoCard -> EncounterEventAction.DisableIncognitoClick
            is VipVotingLimitPromoCard -> EncounterEventAction.OpenSearchClick
            is NonVipVotingLimitPromoCard -> EncounterEventAction.BuyVipClick
            is NoResultsPromoCard -> EncounterEventAction.SettingsClick
        }

    /**
     * Being an object, its default UUID stableId is made once and stays the same for every use in
     * the process. It is the only card with a primary button icon.
     */
    object NoResultsPromoCard : ListInfoCardItem(
        iconRes = R.drawable.lighthouse_search,
        titleRes = R.string.encounters_promo_card_no_results_title,
        descriptionRes = R.string.encounters_promo_card_no_results_description,
        primaryButtonRes = R.string.encounters_promo_card_change_preferences_button,
        primaryButtonIcon = R.drawable.ic_encounters_filters,
        primaryButtonClickEvent = EncountersSideEffect.Scroll,
        secondaryButtonRes = null,
        buttonsInside = false,
        shouldBeDraggable = false
    )

    /**
     * Singleton with no secondary button and no dragging. Its swipe action is BuyVipClick.
     */
    object NonVipVotingLimitPromoCard : ListInfoCardItem(
        iconRes = R.drawable.promo_vip,
        titleRes = R.string.encounters_promo_card_nonvip_voting_limit_title,
        descriptionRes = R.string.encounters_promo_card_nonvip_voting_limit_description,
        primaryButtonRes = R.string.encounters_promo_card_activate_button,
        primaryButtonClickEvent = EncountersSideEffect.Boost,
        secondaryButtonRes = null,
        buttonsInside = false,
        shouldBeDraggable = false,
    )

    /**
     * Being a class, each instance gets a new random stableId.
     */
    class VipVotingLimitPromoCard(gender: Gender) : ListInfoCardItem(
        iconRes = R.drawable.promo_limit,
        titleRes = if (gender == Gender.FEMALE) {
            R.string.encounters_promo_card_vip_voting_limit_title_female
        } else {
            R.string.encounters_promo_card_vip_voting_limit_title
        },
        descriptionRes = R.string.encounters_promo_card_vip_voting_limit_description,
        primaryButtonRes = R.string.encounters_tips_action_goto_search,
        primaryButtonClickEvent = EncountersSideEffect.Close,
        secondaryButtonRes = null,
        buttonsInside = false,
        shouldBeDraggable = false,
    )

    /**
     * Overrides stableId with a key built from its position, so rebuilding the card at the same
     * place keeps the same identity.
     */
    class FeaturedPhotoPromoCard(placePosition: Int) : ListInfoCardItem(
        iconRes = R.drawable.promo_guarantee_views,
        titleRes = R.string.encounters_promo_card_featured_photo_title,
        descriptionRes = R.string.encounters_promo_card_featured_photo_description,
        primaryButtonRes = R.string.encounters_promo_card_activate_button,
        primaryButtonClickEvent = EncountersSideEffect.Back,
        buttonsInside = false,
    ), Prioritized {

        override val priority: Int = placePosition

        // placePosition 5 gives "promo_featured_5".
        private val stableKey: Any = "promo_featured_$priority"

        override val stableId get() = stableKey
    }

    /**
     * Singleton that keeps the default "not now" secondary button but cannot be dragged.
     */
    object IncognitoPromoCard : ListInfoCardItem(
        iconRes = R.drawable.promo_incognito,
        titleRes = R.string.encounters_tips_title_incognito,
        descriptionRes = R.string.encounters_promo_card_disable_incognito_description,
        primaryButtonRes = R.string.encounters_promo_card_turn_off_button,
        primaryButtonClickEvent = EncountersSideEffect.Loading,
        buttonsInside = false,
        shouldBeDraggable = false,
    )
}
