/*
 * Gift showcase screen built on BaseShowcaseFragment. ShowcaseDelegate adds recipient id,
 * stop-chat text and starting gift id to the base arguments, either in a Bundle or in a navigation
 * uri, and creates the fragment. ShowcaseArgs reads the same keys back in onAttach, where the
 * lazily obtained view model is initialized and the not-enough-coins event is observed to open the
 * coins showcase. The composable screen only hands the state to shared effects and forwards UI
 * events to the view model.
 */
package ru.lorrevio.client.v3.ui.gifts

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.Composable

import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState

import unnamed.AdvancedDecor
import unnamed.BaseShowcaseFragment
import unnamed.GiftsShowcaseViewModel
import unnamed.LongBundleDelegate
import unnamed.NullableIntegerDelegate
import unnamed.NullableStringDelegate
import unnamed.RequestKeys
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.ShowcaseFragmentEffects

class GiftsShowcaseFragment : BaseShowcaseFragment() {

    override val screenName: String = RequestKeys.giftsShowcase()

    override val showcaseType: GlobalScreenEventInteractor.ShowcaseType =
        GlobalScreenEventInteractor.ShowcaseType.GIFT

    override val screenStore: ScreenStore = Scopes.create()

    // Bundle accessors for the showcase arguments
    object ShowcaseArgs {
        // Unlike the two nullable accessors below, this is a non-null Long, so toBundle always
        // writes a recipient id.
        var Bundle.bndlRecipientId: Long by LongBundleDelegate(null, null, -1L)
        var Bundle.bndlStopChatText: String? by NullableStringDelegate(null, null)
        var Bundle.bndlGiftId: Int? by NullableIntegerDelegate(null, null)
    }

    class ShowcaseDelegate(
        val recipientId: Long,
        eventSource: CoubstatFromEvent,
        private val salesCaller: SalesCaller,
        private val stopChatText: String?,
        private val startingGiftId: Int?
    ) : ShowcaseFragmentDelegate.ShowcaseArguments(
        eventSource = eventSource,
        caller = salesCaller
    ) {

        /**
         * Starts from the base class's Bundle and adds the three gift keys, so whatever super
         * wrote is kept.
         */
        override fun toBundle(): Bundle {
            val bundle = super.toBundle()
            with(ShowcaseArgs) {
                bundle.bndlRecipientId = recipientId
                bundle.bndlStopChatText = stopChatText
                bundle.bndlGiftId = startingGiftId
            }
            return bundle
        }

        /**
         * Carries the same five values as toBundle, so both entry paths give the screen
         * identical input.
         */
        override fun toNavigationUri(): NavigationUri.GiftsShowcase {
            return NavigationUri.GiftsShowcase(
                recipientId,
                eventSource,
                salesCaller,
                stopChatText,
                startingGiftId
            )
        }

        override fun createFragment() = GiftsShowcaseFragment()
    }

    /**
     * The first call, whether from onAttach or from the composable, triggers the lazy creation
     * below.
     */
    fun requireViewModel(): GiftsShowcaseViewModel = viewModel

    override val viewModel: GiftsShowcaseViewModel by lazy { createViewModel() }

    /**
     * Reached only once, through the lazy delegate on viewModel.
     */
    private fun createViewModel(): GiftsShowcaseViewModel =
        obtainViewModel(GiftsShowcaseViewModel::class.java, VMScope.OWN)

    override fun createInfo(): AdvancedDecor {
        return AdvancedDecor(
            title = getString(R.string.gift_showcase_activity_title),
            action = getString(R.string.gift_showcase_send_button)
        )
    }

    /**
     * Renders nothing beyond ShowcaseFragmentEffects, which gets the current state and sends UI
     * events to the view model's onEvent.
     */
    @Composable
    override fun ShowcaseScreen(state: ShowcaseUiState<*>) {
        val viewModel = requireViewModel()
        ShowcaseFragmentEffects(state = state, onEvent = viewModel::onEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val viewModel = requireViewModel()
        // Without arguments the view model is never initialized, but the coins observer below is
        // still registered.
        arguments?.let { args ->
            with(ShowcaseArgs) {
                viewModel.initialize(
                    recipientId = args.bndlRecipientId,
                    giftId = arguments?.bndlGiftId,
                    stopChatText = arguments?.bndlStopChatText,
                    owner = this@GiftsShowcaseFragment,
                    coubstatFromEvent = showcaseDelegate.coubstatFromEvent,
                    salesCaller = showcaseDelegate.salesCaller
                )
            }
        }
        // Too few coins for the chosen gift: the coins showcase, as the app's other gift showcase opens it.
        viewModel.notEnoughCoinsEvent.observe(this) {
            // The event source here is fixed to GIFTS_SHOWCASE, whatever source this screen itself
            // was opened with. The observer is bound to this fragment as lifecycle owner.
            navigator.openCoinsShowcase(this, 2, CoubstatFromEvent(CoubstatEventSource.GIFTS_SHOWCASE))
        }
    }

    /**
     * Left empty, so a type change has no effect on this screen.
     */
    override fun onTypeChanged(type: Int) {
    }

}
