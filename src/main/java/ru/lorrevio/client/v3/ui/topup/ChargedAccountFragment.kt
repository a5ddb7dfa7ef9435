/*
 * Shows the VIP promo carousel for an account that already has VIP, with the purchase button
 * labelled as bought and disabled. newInstance stores a preferred promo type in the arguments.
 * onViewCreated makes one promo item for each type from VipDecorator and opens the carousel at the
 * item whose type matches, or at 0 if none does. promoRepo and scopes are lateinit and must be set
 * before the view is created, and binding exists only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3ChargedAccountViewBinding
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargedAccountViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.Promo as PromoItem
import unnamed.create
import ru.lorrevio.client.v2.database.repository.PromoRepository
import unnamed.AppScopes

/**
 * Фрагмент выглядит как окно покупки VIP-аккаунта.
 */

class ChargedAccountFragment : MvpSimpleFragment<IChargedAccountViewPresenter>() {

    lateinit var promoRepo: PromoRepository

    lateinit var scopes: AppScopes

    /**
     * Set to null in onDestroyView so the fragment does not keep the view tree, which is why
     * onViewCreated reaches it through ?.
     */
    private var binding: FragmentV3ChargedAccountViewBinding? = null

    override val title: String
        get() = resources.getString(R.string.vip_activity_title_vip_enabled)

    override fun closeFragment() {
        // Closing goes through the activity's back handling, and nothing happens when the fragment
        // is detached.
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV3ChargedAccountViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        val source = VipDecorator()
        // Missing arguments or a missing key both give 0.
        val defType = arguments?.getInt(EXTRA_PROMO_TYPE, 0) ?: 0
        val promoList = mutableListOf<PromoItem>()
        var defItem: PromoItem? = null

        source.getPromoTypes().forEach { type ->
            val promoItem = PromoItem.create(type, requireContext(), promoRepo)
            promoList.add(promoItem)
            // If several types equal defType, the last one wins, because each match overwrites
            // defItem.
            if (type == defType) {
                defItem = promoList.last()
            }
        }

        // For example, with types [1, 4, 7] and defType 4 the carousel starts at 1; with defType 9
        // it starts at 0.
        val index = if (defItem != null) promoList.indexOf(defItem!!) else 0

        binding?.apply {
            promoCarousel.showPromos(promoList, scopes, index)

            purchaseBtn.apply {
                text = this@ChargedAccountFragment.resources.getString(R.string.showcase_vip_bought_button_title)
                // The button only shows the bought state and cannot be tapped.
                isEnabled = false
            }

        }
    }

    companion object {
        const val EXTRA_PROMO_TYPE = "extra_promo_type"

        private val TAG = ChargedAccountFragment::class.java.simpleName

        /**
         * The preferred promo type goes into the arguments under EXTRA_PROMO_TYPE, where
         * onViewCreated reads it back.
         */
        fun newInstance(
                defPromoType: Int
        ): ChargedAccountFragment {
            val newFragment = ChargedAccountFragment()
            val args = Bundle()
            args.putInt(EXTRA_PROMO_TYPE, defPromoType)
            newFragment.arguments = args
            return newFragment
        }
    }
}
