/*
 * Hosts the VIP showcase screen as a fragment. Its arguments are decoded into the view model when
 * it attaches, its Compose UI forwards user actions to that view model, and the side effects it
 * collects are turned into navigation. A super-like effect opens the super-like showcase through
 * the navigation host or, when there is none, as a dialog through a router built in onViewCreated.
 * A payment result posted under the super-like payment key then removes that showcase and closes
 * this screen. VipShowcaseDelegate writes its Bundle through the same Args properties that
 * onAttach reads, so the keys match.
 */
package ru.lorrevio.client.v3.ui.vip

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.superlike.SuperLikeRedirection
import ru.lorrevio.client.feature.superlike.presentation.showcase.SuperLikeShowcaseFragment
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState
import ru.lorrevio.client.v3.ui.sales.listenForResult
import unnamed.AdvancedDecor
import unnamed.BaseShowcaseFragment
import unnamed.BooleanBundleDelegate
import unnamed.BundleProperty
import unnamed.FragmentTags
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.ScreenRouter
import unnamed.ScreenStore
import unnamed.ShowcaseState
import unnamed.VipTrialPromoManager
import unnamed.getParcelableCompat
import unnamed.logVerbose

class VipShowcaseFragment : BaseShowcaseFragment() {

    override val screenName: String = RequestKeys.vipShowcase

    override val showcaseType: GlobalScreenEventInteractor.ShowcaseType =
        GlobalScreenEventInteractor.ShowcaseType.VIP

    /**
     * Must be assigned before onDestroy runs, because onDestroy writes to it and an unset lateinit
     * property throws on access.
     */
    lateinit var trialVipPromoInteractor: VipTrialPromoManager

    @Composable
    override fun ShowcaseScreen(state: ShowcaseUiState<*>) {

        VipShowcaseScreen(
            state = state as ShowcaseUiState<ShowcaseState>,
            onAction = viewModel::onAction,
        )

        // Keyed on Unit, so collection starts once when this composable enters composition and is
        // cancelled when it leaves. Re-entering composition starts a new collector.
        LaunchedEffect(Unit) {
            viewModel.vipEffects.collect {
                logVerbose("SideEffect: $it")
                when (it) {
                    is VipEffect.OpenSuperLike -> openSuperLikeShowcase(
                        userId = it.userId,
                        photoId = it.photoId,
                    )
                    // OpenOfferRules opens the VIP user agreement through the start-point
                    // overload, while OpenUserAgreement passes this fragment itself to
                    // openUserAgreement.
                    VipEffect.OpenOfferRules -> navigateToVipBuy()
                    VipEffect.OpenUserAgreement -> navigateToSuperLike()
                }
            }
        }
    }


    override fun createInfo() =
        AdvancedDecor(
            title = getString(R.string.vip_activity_title_vip_disabled),
            action = getString(R.string.showcase_buy_vip_button_title),
        )

    override fun onPurchaseSucceed(productType: Int) {
    }

    /**
     * Created on first access rather than at construction, with VMScope.OWN passed to
     * obtainViewModel.
     */
    override val viewModel: VipShowcaseViewModel by lazy {
        obtainViewModel(VipShowcaseViewModel::class.java, VMScope.OWN)
    }

    override val screenStore: ScreenStore = Scopes.create()

    /**
     * Assigned only in onViewCreated. openSuperLikeShowcase reads it when there is no navigation
     * host, so that path needs the view to have been created first.
     */
    private lateinit var fragmentNavigator: ScreenRouter

    /**
     * A success and a failure whose issue is PendingPayment both count as finished: the super-like
     * showcase is removed from the navigation host, if there is one, and this screen closes. Any
     * other failure, including one with a null issue, leaves both screens open.
     */
    private fun handlePaymentResult(success: Boolean, issue: IAdvancedPaymentResultViewModel.Issue?) {
        logVerbose("Super like result success: $success")
        if (success || issue is IAdvancedPaymentResultViewModel.Issue.PendingPayment) {
            navigationHost?.removeFragment(FragmentTags.superLikeShowcase)
            closeView()
        }
    }

    /**
     * Both branches build the same ShowcaseArgs. With a navigation host they go to navigateTo;
     * otherwise the router shows a dialog tagged superLikeShowcase, whose fragment receives the
     * args bundle as its arguments. That tag is the one handlePaymentResult removes.
     */
    private fun openSuperLikeShowcase(userId: Long, photoId: Long) {
        navigationHost?.also {
            it.navigateTo(
                SuperLikeShowcaseFragment.ShowcaseArgs(
                    userId,
                    photoId,
                    2,
                    showcaseDelegate.salesCaller,
                    showcaseDelegate.coubstatFromEvent,
                )
            )
        } ?: run {
            fragmentNavigator.showDialog(FragmentTags.superLikeShowcase) {
                SuperLikeShowcaseFragment.ShowcaseArgs(
                    userId,
                    photoId,
                    2,
                    showcaseDelegate.salesCaller,
                    showcaseDelegate.coubstatFromEvent,
                ).run { createFragment().apply { arguments = toBundle() } }
            }
        }
    }

    private fun navigateToSuperLike() {
        navigator.openUserAgreement(this)
    }

    private fun navigateToVipBuy() {
        navigator.openVipUserAgreement(asStartPoint())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without an arguments Bundle the view model is not initialized here at all. Entries
        // missing from the Bundle fall back to the Args defaults: DIRECT as the opening place,
        // auto-scroll on, and null for stop chat and super like.
        arguments?.let {
            with(Args){
                viewModel.initialize(
                    stateRegistryOwner = this@VipShowcaseFragment,
                    openedFrom = it.bndlOpenedFrom,
                    promoAutoScroll = it.bndlPromoAutoScroll,
                    superLike = it.bndlSuperLike,
                    stopChat = it.bndlStopChat,
                    caller = showcaseDelegate.salesCaller,
                    coubstatFromEvent = showcaseDelegate.coubstatFromEvent,
                )
            }
        }
    }

    object Args {
        /**
         * All four properties pass null for key and prefix, so each key comes from the owner class
         * and the property name, for example "<owner>::bndlStopChat", or plain "bndlStopChat" when
         * the reference has no class owner.
         */
        var Bundle.bndlOpenedFrom: VipOpeningPlace by OpenedFromProperty(null, null, VipOpeningPlace.DIRECT)
        var Bundle.bndlPromoAutoScroll: Boolean by BooleanBundleDelegate(null, null, true)
        var Bundle.bndlStopChat: StopChat? by StopChatProperty(null, null)
        var Bundle.bndlSuperLike: SuperLikeRedirection? by SuperLikeProperty(null, null)

        // Bundle key: the explicit key, or "<owner class>::<property name>"
        private class OpenedFromProperty(
            private val key: String?,
            private val prefix: String?,
            private val defaultValue: VipOpeningPlace,
        ) : BundleProperty<VipOpeningPlace> {
            private lateinit var name: String

            // A non-null prefix takes the place of the owner class name, and the explicit key wins
            // over both. Because name is lateinit, getValue or setValue before this call would
            // throw.
            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): OpenedFromProperty {
                name = key ?: run {
                    val owner = prefix
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
                return this
            }

            // A missing entry, or one that does not read back as VipOpeningPlace, yields the
            // constructor default instead of null.
            override fun getValue(thisRef: Any?, property: KProperty<*>): VipOpeningPlace =
                getParcelableCompat((thisRef as Bundle), name, VipOpeningPlace::class.java) ?: defaultValue

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: VipOpeningPlace) {
                (thisRef as Bundle).putParcelable(name, value)
            }
        }

        private class StopChatProperty(
            private val key: String?,
            private val prefix: String?,
        ) : BundleProperty<StopChat?> {
            private lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StopChatProperty {
                name = key ?: run {
                    val owner = prefix
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): StopChat? =
                getParcelableCompat((thisRef as Bundle), name, StopChat::class.java)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: StopChat?) {
                // A null write is skipped, so an entry already in the Bundle stays and is still
                // returned by reads. A fresh Bundle reads back null.
                if (value != null) {
                    (thisRef as Bundle).putParcelable(name, value)
                }
            }
        }

        private class SuperLikeProperty(
            private val key: String?,
            private val prefix: String?,
        ) : BundleProperty<SuperLikeRedirection?> {
            private lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SuperLikeProperty {
                name = key ?: run {
                    val owner = prefix
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): SuperLikeRedirection? =
                getParcelableCompat((thisRef as Bundle), name, SuperLikeRedirection::class.java)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: SuperLikeRedirection?) {
                // Follows the same null rule as StopChatProperty: writing null leaves any existing
                // entry in place.
                if (value != null) {
                    (thisRef as Bundle).putParcelable(name, value)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy on every destroy of this fragment, whether or not a
        // purchase took place.
        trialVipPromoInteractor.isPending = false
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from parentFragmentManager at this screen's level, so the dialogs it shows belong
        // to the parent's manager. A new router is built for each new view.
        fragmentNavigator =
            ScreenRouter(
                fragmentManager = parentFragmentManager,
                screenLevel = getScreenLevel(),
            )

        // Wait for result
        listenForResult(
            RequestKeys.superLikePaymentResult,
            viewLifecycleOwner,
        ) { isSuccess, issue ->
            handlePaymentResult(isSuccess, issue)
        }
    }

    /**
     * Describes how to launch this screen. toBundle extends the base arguments with the four VIP
     * entries, toNavigationUri carries the same values plus the event source and notices, and
     * createFragment returns a new fragment with no arguments set.
     */
    class VipShowcaseDelegate(
        private val openedFrom: VipOpeningPlace,
        eventSource: CoubstatFromEvent,
        private val salesCaller: SalesCaller?,
        private val promoAutoScroll: Boolean,
        private val stopChat: StopChat?,
        private val superLike: SuperLikeRedirection?,
        resultNotices: ResultNotices?,
    ) : ShowcaseFragmentDelegate.ShowcaseArguments(
        eventSource = eventSource,
        caller = salesCaller,
        resultNotices = resultNotices,
    ) {

        /**
         * Uses the same Args delegates that onAttach reads, so the keys agree. A null stopChat or
         * superLike leaves that key absent, which reads back as null.
         */
        override fun toBundle(): Bundle = super.toBundle().also { bundle ->
            with(Args) {
                bundle.bndlOpenedFrom = openedFrom
                bundle.bndlPromoAutoScroll = promoAutoScroll
                bundle.bndlStopChat = stopChat
                bundle.bndlSuperLike = superLike
            }
        }

        override fun toNavigationUri(): NavigationUri =
            NavigationUri.VipShowcase(
                openFrom = openedFrom,
                eventSource = eventSource,
                salesCaller = salesCaller,
                promoAutoScroll = promoAutoScroll,
                stopChat = stopChat,
                superLike = superLike,
                notices = resultNotices,
            )

        /**
         * The caller attaches the Bundle as the fragment's arguments, as openSuperLikeShowcase
         * does for its own args.
         */
        override fun createFragment(): Fragment = VipShowcaseFragment()
    }
}
