package ru.lorrevio.client.feature.superlike.presentation.inline

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference
import ru.lorrevio.client.R
import ru.lorrevio.client.feature.superlike.presentation.showcase.SuperLikeShowcaseFragment
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentFragment
import ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.FragmentRouter
import unnamed.FragmentTags
import unnamed.RequestKeys
import unnamed.ScreenRouter

/**
 * Koordynator nawigacji dla karty SuperLike (Inline).
 *
 * Obsługuje zdarzenia specyficzne dla SuperLike (np. otwieranie Showcase).
 *
 * Uchwyty (Handles):
 * 1. **Płatność:** Wyniki z [AdvancedPaymentFragment].
 * 2. **SuperLike:** Wyniki z [ShowcaseFragmentDelegate].
 * 3. **Nawigacja UI:** Otwieranie Showcase oraz Profil Użytkownika.
 *
 * @param fragment Kontekst fragmentu (do lifecycle i zasobów).
 * @param fragmentRouter Router dla podstawowej nawigacji.
 * @param fragmentNavigator Nawigator dla operacji dialogowych.
 * @param navigator Nawigator dla profili użytkowników.
 * @param inlineSuperLikePaymentViewModel ViewModel do obsługi wyników zewnętrznych.
 * @param superlikeOrderSource Kod źródła zamówienia.
 * @param salesCaller Referencja do wywołującego sprzedaż.
 * @param coubstatFromEvent Źródło eventu Coubstat.
 */
class InlineSuperLikeCoordinator(
    fragment: BaseNavigationFragment,
    fragmentRouter: FragmentRouter?,
    fragmentNavigator: ScreenRouter,
    navigator: Navigator,
    inlineSuperLikePaymentViewModel: InlineSuperLikePaymentViewModel,
    private val superlikeOrderSource: Int,
    private val salesCaller: SalesCaller?,
    private val coubstatFromEvent: CoubstatFromEvent
) {

    /**
     * The coordinator holds no strong references to the fragment, router or navigators. Once one
     * is collected, the action that needs it does nothing.
     */
    private val fragmentRef = WeakReference(fragment)
    private val navigatorRef = WeakReference(navigator)
    private val fragmentRouterRef = WeakReference(fragmentRouter)
    private val fragmentNavigatorRef = WeakReference(fragmentNavigator)

    /**
     * Both listeners are registered with fragment.viewLifecycleOwner, so construct the coordinator
     * only once the fragment's view exists.
     */
    init {
        // 1. Subskrypcja wyników płatności (Advanced Payment)
        FragmentResults.setResultListener(fragment, RequestKeys.Keys.advancedPayment(), fragment.viewLifecycleOwner) { key, data ->
            handlePaymentResult(inlineSuperLikePaymentViewModel, key, data)
        }

        // 2. Subskrypcja wyników Showcase SuperLike
        FragmentResults.setResultListener(fragment, RequestKeys.Keys.superLikeShowcase(), fragment.viewLifecycleOwner) { key, data ->
            handleSuperLikeResult(inlineSuperLikePaymentViewModel, key, data)
        }
    }

    /**
     * Obsługuje efekty uboczne przekazane przez ViewModel.
     */
    fun handleSideEffect(sideEffect: InlineSideEffect) {
        // The when is exhaustive over the sealed InlineSideEffect, so adding a subtype fails
        // compilation here. Pending and successful payments need no navigation here and are
        // ignored.
        when (sideEffect) {
            is InlineSideEffect.OpenAdvancedPaymentScreen -> {
                openAdvancedPaymentScreen(
                    sideEffect.orderId,
                    sideEffect.serviceId,
                    sideEffect.amount
                )
            }
            is InlineSideEffect.OpenUserProfile -> openProfile(sideEffect.userId)
            is InlineSideEffect.OpenSuperLikeDialog -> openShowcase(sideEffect.userId, sideEffect.photoId)
            is InlineSideEffect.HandlePendingPayment -> Unit
            is InlineSideEffect.HandleSuccessfulPayment -> Unit
        }
    }

    /** Otwiera ekran płatności zaawansowanej. */
    private fun openAdvancedPaymentScreen(orderId: String, serviceId: String, amount: Long) {
        // Both strings are read before navigating. If the fragment is gone, no payment screen
        // opens.
        val title = fragmentRef.get()?.getString(R.string.superlike_advanced_screen_title) ?: return
        val buttonTitle = fragmentRef.get()?.getString(R.string.button_buy) ?: return

        // The router takes precedence. The dialog path is used only when no router was given or it
        // was collected.
        val fragmentRouter = fragmentRouterRef.get()
        if (fragmentRouter != null) {
            // Nawigacja przez router, gdy jest dostępny
            fragmentRouter.navigateTo(
                AdvancedPaymentFragment.AdvancedPaymentScreen(orderId, serviceId, amount, title, buttonTitle, false, true)
            )
            // Returning here stops the dialog fallback from opening a second payment screen.
            return
        }
        // If neither the router nor the screen router is still available, nothing is shown.
        fragmentNavigatorRef.get()?.run {
            val destination = AdvancedPaymentFragment.TAG
            showDialog(destination) {
                createAdvancedPaymentFragment(orderId, serviceId, amount, title, buttonTitle)
            }
        }
    }

    /** Otwiera profil użytkownika. */
    private fun openProfile(userId: Long) {
        // The fragment is needed as the navigation origin, so a collected fragment means no
        // profile opens.
        val fragment = fragmentRef.get() ?: return
        navigatorRef.get()?.openProfile(fragment, userId)
    }

    /** Otwiera Showcase Fragment z parametrami SuperLike. */
    private fun openShowcase(userId: Long, photoId: Long?) {
        // This uses the same precedence as the payment screen: router first, then the tagged
        // dialog.
        val fragmentRouter = fragmentRouterRef.get()
        if (fragmentRouter != null) {
            val args = SuperLikeShowcaseFragment.ShowcaseArgs(
                userId = userId,
                photoId = photoId,
                source = superlikeOrderSource,
                caller = salesCaller,
                eventSource = coubstatFromEvent,
                supportsInlineMode = true
            )

            fragmentRouter.navigateTo(args)
        } else {
            // This tag matches ShowcaseArgs.tabType, so both paths register the showcase
            // under the same tag.
            fragmentNavigatorRef.get()?.showDialog(FragmentTags.superLikeShowcaseTag()) {
                createShowcaseFragment(this, userId, photoId)
            }
        }
    }

    /**
     * These arguments must stay identical to the router branch in openShowcase, or the two paths
     * open differently configured showcases.
     */
    private fun createShowcaseFragment(coordinator: InlineSuperLikeCoordinator, userId: Long, photoId: Long?): DialogFragment {
        val args = SuperLikeShowcaseFragment.ShowcaseArgs(
            userId = userId,
            photoId = photoId,
            source = coordinator.superlikeOrderSource,
            caller = coordinator.salesCaller,
            eventSource = coordinator.coubstatFromEvent,
            supportsInlineMode = true
        )
        // The fragment gets the same arguments bundle the router branch passes.
        return args.createFragment().apply { arguments = args.toBundle() }
    }

    private fun createAdvancedPaymentFragment(
        orderId: String,
        serviceId: String,
        amount: Long,
        title: String,
        buttonTitle: String
    ): DialogFragment =
        AdvancedPaymentFragment.newInstance(
            orderId,
            serviceId,
            amount,
            title,
            buttonTitle,
            false
        )

    /**
     * Every payment result is forwarded to the view model, whatever its outcome.
     */
    private fun handlePaymentResult(
        model: InlineSuperLikePaymentViewModel,
        requestKey: String,
        bundle: Bundle
    ) {
        // Mapuje surowe dane z Bundle na lokalny model PaymentResultState
        model.handleEvent(
            SuperLikeEvent.AdvancedPaymentResult(
                PaymentResultState(AdvancedPaymentFragment.ResultArgs, bundle)
            )
        )
    }

    private fun handleSuperLikeResult(
        model: InlineSuperLikePaymentViewModel,
        requestKey: String,
        bundle: Bundle
    ) {
        // All four showcase result fields are read from the same bundle and passed on as one
        // event.
        val showcaseResult = ShowcaseFragmentDelegate.ShowcaseResultBundle
        model.handleEvent(
            SuperLikeEvent.ConfirmationResult(
                showcaseResult.getSuccess(bundle),
                showcaseResult.getIssue(bundle),
                showcaseResult.getAmount(bundle),
                showcaseResult.getIsNative(bundle)
            )
        )
    }
}
