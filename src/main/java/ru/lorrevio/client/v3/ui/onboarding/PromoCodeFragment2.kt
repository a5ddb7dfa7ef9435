/*
 * Shows a promo-code success screen built from three fragment arguments: the promo code type, VIP
 * days and coins. PromoCodeScreen writes those arguments, and onCreateView reads them back and
 * passes them to composeContent. composeContent wraps them into a remembered
 * PromoCodeSuccessUiState for PromoCodeSuccessScreen. Closing the screen calls backOrFinish on the
 * navigation host router.
 */
package ru.lorrevio.client.v3.ui.onboarding

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PromoCodeType
import unnamed.AppTheme
import unnamed.BaseNavigationFragment
import unnamed.BundleArgs
import unnamed.ComposeView
import unnamed.PromoCodeSuccessScreen
import unnamed.PromoCodeSuccessUiState
import unnamed.PromoCodeValue
import unnamed.FragmentMenuItem

class PromoCodeFragment2 : BaseNavigationFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // When parseFrom yields null for the stored type, the screen falls back to VIP_PROMO_CODE
        // instead of failing.
        val promoCodeType = PromoCodeType.parseFrom(
            with(BundleArgs) { requireArguments().bndlPromocodeType },
        ) ?: PromoCodeType.VIP_PROMO_CODE
        // Both amounts are read once, when the view is created, and passed as plain values into
        // the composable.
        val coinsAmount = with(BundleArgs) { requireArguments().bndlCoinsAmount }
        val vipDaysAmount = with(BundleArgs) { requireArguments().bndlVipDaysAmount }

        return ComposeView {
            PromoCodeFragment2.composeContent(
                fragment = this@PromoCodeFragment2,
                promoCodeType = promoCodeType,
                vipDaysAmount = vipDaysAmount,
                coinsAmount = coinsAmount,
            )
        }
    }

    /**
     * The constructor values become the arguments that onCreateView reads back.
     */
    class PromoCodeScreen(
        val promocodeType: PromoCodeType,
        val vipDaysAmount: Int,
        val coinsAmount: Int,
    ) : FragmentMenuItem<PromoCodeFragment2>() {
        override fun instantiateFragment(): PromoCodeFragment2 = PromoCodeFragment2()

        override fun createArguments(): Bundle = Bundle().apply {
            // The type is stored as its raw value and read back with PromoCodeType.parseFrom,
            // so the two must stay in sync.
            with(BundleArgs) { bndlPromocodeType = promocodeType.type }
            with(BundleArgs) { bndlVipDaysAmount = vipDaysAmount }
            with(BundleArgs) { bndlCoinsAmount = coinsAmount }
        }
    }

    companion object {
        @Composable
        fun composeContent(
            fragment: PromoCodeFragment2,
            promoCodeType: PromoCodeType,
            vipDaysAmount: Int,
            coinsAmount: Int,
        ) {
            // The column paints the theme's primary background and stacks its content from the
            // top, centred horizontally.
            Column(
                modifier = Modifier
                    .f()
                    .background(AppTheme.colors.background.primary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Because the state is remembered, later recompositions keep the first values even
                // if different parameters arrive. vipDaysAmount is wrapped as a quantitative
                // value, so 30 days becomes PromoCodeValue.Quantitative(30).
                val content: MutableState<PromoCodeSuccessUiState> = remember {
                    mutableStateOf(
                        PromoCodeSuccessUiState(promoCodeType, PromoCodeValue.Quantitative(vipDaysAmount), coinsAmount)
                    )
                }
                // The MutableState itself is handed over rather than its value, so the screen may
                // read or replace the content.
                PromoCodeSuccessScreen (
                    content = content,
                    onClose = {
                        fragment.navigationHostRouter?.backOrFinish()
                    },
                )
            }
        }
    }
}
