/*
 * Shows a full-screen popup about diamonds. Its title, image, description and button styling come
 * from a PopupUIFactory built for the PopupType stored in the arguments. newInstance packs the
 * type, product amounts and exchange rates into the Bundle through the BundleArguments extension
 * properties, and initView reads them back to build the description. The toolbar's back button
 * reports onCancel and the main button reports onConfirm; both then close the fragment. On phones
 * the activity is locked to portrait from onCreate until onDestroy.
 */
package ru.lorrevio.client.v3.ui.popup

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.databinding.V3PopupScreenBinding
import ru.lorrevio.client.v2.view.makeVisible
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.Serializable
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange
import unnamed.NullableIntegerDelegate
import unnamed.MoneyProduct
import unnamed.NullableStringDelegate

class DiamondsPopupFragment : MvpFragment() {

    private lateinit var uiFactory: IPopupUIFactory

    /**
     * Set from outside; if it is null, both buttons only close the popup.
     */
    var callback: Callback? = null
    private lateinit var popupType: PopupType
    private var binding: V3PopupScreenBinding? = null

    override fun bindPresenterWithLifecycle() {
        //Nothing to do
    }

    override fun unbindPresenterFromLifecycle() {
        //Nothing to do
    }

    /**
     * Reads uiFactory, so it throws until onCreate has set the lateinit field.
     */
    override val title: String get() = getString(uiFactory.toolbarTitleRes)

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.setNavigationOnClickListener {
            callback?.onCancel()
            closeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to DIAMONDS_INFO when there are no arguments or no stored type. uiFactory is
        // built before super.onCreate so the factory exists before anything reads title.
        popupType = arguments?.let { with(BundleArguments) { it.popupType } } ?: PopupType.DIAMONDS_INFO
        uiFactory = PopupUIFactory(popupType)
        super.onCreate(savedInstanceState)
        if (!MambaApplication.isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so initView can reach the views after onViewCreated.
        return V3PopupScreenBinding.inflate(inflater, container, false).also { binding = it }.root
    }


    override fun onDestroy() {
        // Resets orientation on every device, including tablets where onCreate never locked it.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (MambaApplication.isTablet()) {
            // On tablets only, the container gets a minimum height from a dimension resource.
            binding?.mainContainer?.minimumHeight = resources.getDimensionPixelSize(R.dimen.universal_showcase_min_height)
        }
        initToolbar(view)
        initView()
    }

    private fun initView() {
        // Returns early and sets nothing if the view was never inflated.
        with(binding ?: return) {
            uiFactory.popupTitleRes?.let {
                popupTitle.setText(it)
                popupTitle.makeVisible()
            }
            uiFactory.imageRes?.let { popupImage.setImageResource(it) }

            with(BundleArguments) {
                // Missing amounts become 0 and a missing currency becomes an empty string. The
                // rates stay nullable because getDescription checks them itself.
                description.text = getDescription(
                        arguments?.diamonds ?: 0,
                        arguments?.money ?: 0,
                        arguments?.currency ?: "",
                        arguments?.cashRate,
                        arguments?.coinRate
                )
            }

            mainButton.setOnClickListener {
                callback?.onConfirm()
                closeFragment()
            }
            mainButton.setText(uiFactory.mainButtonTextRes)
            mainButton.setBackgroundResource(uiFactory.mainButtonBgRes)
        }
    }

    /**
     * Chooses the text by popupType. DIAMONDS_REQUEST_SENT formats the diamond count and the price
     * into the description resource. The two info types append the exchange-rate text only when
     * both rates are present. Every other type uses the plain description resource.
     */
    private fun getDescription(diamonds: Int, money: Int, currency: String, cashRate: Int?, coinRate: Int?): String? {
        return when (popupType) {
            PopupType.DIAMONDS_REQUEST_SENT -> activity?.run {
                // diamonds both picks the plural form and fills the format. For 100 diamonds,
                // money 50 and currency USD, the price becomes 50, the unbreakable_space string,
                // then USD.
                val exchangedDiamondsString = resources.getQuantityString(R.plurals.plurals_diamonds_exchange, diamonds, diamonds)
                val priceWithCurrency = money.toString() + getString(R.string.unbreakable_space) + currency
                getString(uiFactory.descriptionRes, exchangedDiamondsString, priceWithCurrency)
            }
            PopupType.DIAMONDS_INFO_STREAMS, PopupType.DIAMONDS_INFO -> {
                val rateString =
                        if ((cashRate != null) && (coinRate != null)){
                            activity?.getString(R.string.unbreakable_space) + activity?.getString(R.string.diamond_exchange_description, coinRate, cashRate)
                        } else {
                            ""
                        }
                activity?.getString(uiFactory.descriptionRes) + rateString
            }
            else -> activity?.getString(uiFactory.descriptionRes)
        }
    }

    interface Callback {
        fun onCancel()
        fun onConfirm()
    }

    /**
     * Bundle extension properties backed by delegates. Callers must enter with(BundleArguments) to
     * read or write them, as onCreate, initView and putArguments do.
     */
    object BundleArguments {
        var Bundle.popupType: PopupType? by BundleExtra.Serializable()

        var Bundle.diamonds: Int? by NullableIntegerDelegate(null, null)

        var Bundle.money: Int? by NullableIntegerDelegate(null, null)

        var Bundle.currency: String? by NullableStringDelegate(null, null)

        var Bundle.coinRate: Int? by NullableIntegerDelegate(null, null)

        var Bundle.cashRate: Int? by NullableIntegerDelegate(null, null)
    }

    companion object {
        @JvmStatic
        val FRAGMENT_TAG: String = DiamondsPopupFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
                popupType: PopupType,
                diamondsProduct: MoneyProduct?,
                exchangeRate: DiamondsExchange?
        ): DiamondsPopupFragment {
            return DiamondsPopupFragment().apply {
                arguments = Bundle().also {
                    putArguments(it, popupType, diamondsProduct, exchangeRate)
                }
            }
        }

        /**
         * A null bundle makes every write a no-op. A null product or rate stores null for its
         * fields, which initView later turns into the 0 or empty defaults.
         */
        fun putArguments(
                bundle: Bundle?,
                popupType: PopupType?,
                diamondsProduct: MoneyProduct?,
                exchangeRate: DiamondsExchange?
        ) {
            with(BundleArguments) {
                bundle?.popupType = popupType
                bundle?.diamonds = diamondsProduct?.amount
                bundle?.money = diamondsProduct?.cost
                bundle?.currency = diamondsProduct?.currency
                bundle?.cashRate = exchangeRate?.cashRate
                bundle?.coinRate = exchangeRate?.coinRate
            }
        }
    }
}
