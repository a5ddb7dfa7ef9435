/*
 * Hosts the promo code screen in a navigation fragment. onCreate passes the code from the fragment
 * arguments to PromoCodeViewModel. onCreateView renders PromoCodeScreen from the model's state
 * flow and wires its callbacks back to the model, and an effect collector navigates back once
 * activation succeeds. The nested route writes the argument bundle under the same key the fragment
 * reads, so a code given to the route arrives prefilled.
 */
package ru.lorrevio.client.feature.promocode.presentation.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView

import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent

import unnamed.ActivityRoute
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.Scopes
import unnamed.createComposeView

internal class PromoCodeFragment : BaseNavigationFragment() {

    override val insetsHandler = Scopes.create()

    /**
     * Created lazily on first access, which is in onCreate, so it exists before the compose
     * content reads it.
     */
    val viewModel by lazy { extractViewModel(PromoCodeViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        val state by viewModel.state.collectAsState()
        PromoCodeScreen(
            state = state,
            onActivationClick = viewModel::onActivationClicked,
            onPromoCodeChange = viewModel::onPromoCodeChanged
        )
        ObserveEffect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no bundle; a null or empty code leaves the
        // field blank.
        viewModel.initPromoCode(requireArguments().getString(PROMO_CODE_KEY))
    }

    @Composable
    private fun ObserveEffect() {
        CollectEvent(viewModel.effectsFlow) { effect ->
            when (effect) {
                is PromoCodeViewModel.Effect.PromoCodeActivated -> navigateBack()
            }
        }
    }

    companion object

    class PromoCodeFragmentScreen(
        private val promoCode: String?
    ) : ActivityRoute() {

        override val tabType: BackStackDestination? = BackStackDestination.NamedBackStackEntry(FragmentTags.addFragmentTagToSingleInstances())

        override fun createFragment() = PromoCodeFragment()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            // Stores the code, possibly null, under the key that onCreate reads back.
            bundle.putString(PROMO_CODE_KEY, promoCode)
            return bundle
        }

        override fun toNavigationUri() = NavigationUri.PromoCode(promoCode)

    }
}
private const val PROMO_CODE_KEY = "ARG_PROMO_CODE"
