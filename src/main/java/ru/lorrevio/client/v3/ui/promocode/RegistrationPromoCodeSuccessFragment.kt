/*
 * Shows the success screen after a registration promo code is applied, and builds its description
 * text from the promo info that the view model publishes. The view binding lives only between
 * onCreateView and onDestroyView. bindViewModel subscribes when the view is created, so text
 * updates reach the current view. The next button closes the hosting activity.
 */
package ru.lorrevio.client.v3.ui.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationPromoCodeSuccessBinding
import ru.lorrevio.client.v2.view.getStringWithParam
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.PromoCodeViewModel2

class RegistrationPromoCodeSuccessFragment : MvpFragment() {

    companion object {
        private const val ARG_PROMO_CODE = "ARG_PROMO_CODE"

        private val TAG: String = RegistrationPromoCodeSuccessFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(promoCode: String?): RegistrationPromoCodeSuccessFragment {
            return RegistrationPromoCodeSuccessFragment().apply {
                arguments = Bundle().apply {
                    // Stores the code under ARG_PROMO_CODE; a null code is stored as a null string
                    // value.
                    putPromoCode(promoCode)
                }
            }
        }

        fun Bundle.putPromoCode(promoCode: String?) {
            putString(ARG_PROMO_CODE, promoCode)
        }
    }

    /**
     * Resolved on first access, which happens in bindViewModel during onViewCreated.
     */
    val viewModel: PromoCodeViewModel2 by lazy {
        extractViewModel(PromoCodeViewModel::class.java)
    }

    private var binding: FragmentV3RegistrationPromoCodeSuccessBinding? = null

    override fun bindPresenterWithLifecycle() = Unit

    override fun unbindPresenterFromLifecycle() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentV3RegistrationPromoCodeSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; callbacks that read binding after this find null
        // and skip their update.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        binding?.nextButton?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun bindViewModel() {
        viewModel.presetPromoCodeInfo.observe(asLifecycle()) { presetPromoCodeInfo ->
            presetPromoCodeInfo ?: return@observe

            // Null emissions are skipped. The coins text is used only for a positive amount,
            // otherwise the description starts empty. For example, coins 50 with no VIP days gives
            // the coins text, while coins null and vipDays 0 leave an empty string.
            var description = if ((presetPromoCodeInfo.coinsAmount ?: 0) > 0) {
                resources.getStringWithParam(
                    R.string.registration_promo_code_coins_success_description,
                    "coins" to presetPromoCodeInfo.coinsAmount
                )
            } else {
                ""
            }

            // The VIP text replaces the coins text when both are present
            if ((presetPromoCodeInfo.vipDays ?: 0) > 0) {
                description = resources.getStringWithParam(
                    R.string.registration_promo_code_vip_success_description,
                    "days" to presetPromoCodeInfo.vipDays
                )
            }

            // Asterisks are stripped from whichever text was chosen before it is shown.
            binding?.description?.text = description.replace("*", "")
        }
    }
}
