/*
 * Shows a promo-code success screen built with Compose inside a fragment. The nested args class
 * writes the promo type, VIP days and coin amount into the fragment's arguments bundle through
 * BundleArgs. onCreateView reads the same keys back, so the arguments must be set before the view
 * is created. It seeds the screen's state with these values, and the screen's next button pops the
 * host back stack. The button does nothing when hostNavigator is null.
 */
package ru.lorrevio.client.v3.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.common.compose.utils.composeView
import ru.lorrevio.client.v3.ui.onboarding.screens.PromoCodeSuccessScreen

import unnamed.BundleArgs
import unnamed.FragmentFactory
import unnamed.MaterialThemeHolder
import unnamed.PromoCodeUiState

class PromoCodeSuccessFragment : MvpFragment() {

    /**
     * Holds the values the screen shows, and hands them over only through the bundle built by
     * createArguments.
     */
    class PromoCodeSuccessArgs(
        private val promocodeType: PromoCodeType,
        private val vipDaysAmount: Int,
        private val coinsAmount: Int
    ) : FragmentFactory() {
        override fun createFragment(): PromoCodeSuccessFragment {
            return PromoCodeSuccessFragment()
        }

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) {
                    // Stores the type's raw form, which onCreateView turns back into a
                    // PromoCodeType with parseFrom.
                    bndlPromocodeType = promocodeType.type
                    bndlVipDaysAmount = vipDaysAmount
                    bndlCoinsAmount = coinsAmount
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val promocodeTypeRaw = with(BundleArgs) { requireArguments().bndlPromocodeType }
        // A raw type that parseFrom cannot map, or a missing one, falls back to the VIP promo
        // type.
        val initialPromocodeType = PromoCodeType.parseFrom(promocodeTypeRaw) ?: PromoCodeType.VIP_PROMO_CODE
        val initialCoins = with(BundleArgs) { requireArguments().bndlCoinsAmount }
        val initialVipDays = with(BundleArgs) { requireArguments().bndlVipDaysAmount }

        return composeView(themeType = MambaThemeType.LIGHT) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialThemeHolder.colors.background.primary),
                content = {
                    val state = remember {
                        // remember keeps this state across recompositions, so the bundle values
                        // seed it only once for each created view.
                        mutableStateOf(
                            PromoCodeUiState(
                                type = initialPromocodeType,
                                vipDays = initialVipDays,
                                coins = initialCoins
                            )
                        )
                    }

                    PromoCodeSuccessScreen(
                        uiState = state,
                        onGoNextClick = { hostNavigator?.popBackstack() }
                    )
                }
            )
        }
    }
}
