/*
 * Shows a gift recipient's VIP tariffs as a horizontal list, with a purchase button and a caption
 * about the payment method, both of which change with the chosen tariff. newInstance puts the
 * recipient id into the argument bundle. onViewCreated hands the bundle to the present view model
 * and then attaches observers. Recipient gender switches between the progress and content views,
 * and the showcase's selected category feeds showProducts and the presenter. Taps on tariffs, the
 * button and the anonymity switch go to the presenter. The advancedPayment flag, refreshed in
 * showProducts, decides the button text and whether the caption gets a clickable extra sentence.
 */
package ru.lorrevio.client.v3.ui.gifts

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.FormatResolver
import ru.lorrevio.client.databinding.FragmentV3VipCategoryBinding as FragmentVipCategoryBinding
import ru.lorrevio.client.v3.mvp.gifts.presenter.IVipCategoryPresenter
import ru.lorrevio.client.v3.mvp.gifts.view.IVipCategoryView
import ru.lorrevio.client.v3.mvp.gifts.model.IVipPresentViewModel
import unnamed.LoadingResult
import unnamed.IcuLogger
import androidx.lifecycle.Observer
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import unnamed.PaymentProduct
import unnamed.CategoryItem
import unnamed.VipCategoryItem
import unnamed.ShowcaseState
import unnamed.SpacingItemDecoration
import unnamed.TariffsAdapter
import ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel

class VipCategoryFragment : MvpSimpleFragment<IVipCategoryPresenter>(), IVipCategoryView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view access goes through a null check
     * and does nothing once the view is gone.
     */
    private var binding: FragmentVipCategoryBinding? = null

    /**
     * Written only in showProducts from the presented data, and read by bindPaymentDescription and
     * bindPrice. If the presented data is null, the previous value is kept.
     */
    private var advancedPayment: Boolean = false

    /**
     * Lazy, so the view model is fetched on first access rather than when the fragment is
     * constructed.
     */
    override val viewModel: IGiftsShowcaseViewModel by lazy {
        extractViewModel(GiftsShowcaseViewModel::class.java, false)
    }

    override val vipPresentViewModel: IVipPresentViewModel by lazy {
        extractViewModel(VipPresentViewModel::class.java, false)
    }

    companion object {
        @JvmField
        val TAG: String = VipCategoryFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * The recipient id is written into the bundle before it becomes the fragment's arguments,
         * where extractParams later reads it.
         */
        fun newInstance(recipientId: Int): VipCategoryFragment {
            val fragment = VipCategoryFragment()
            val args = Bundle()
            fragment.storeRecipient(args, recipientId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun logBilling(message: String) {
        IcuLogger.info(this, "Billing", message)
    }

    /**
     * UNKNOWN hides the caption. A null gender falls into the else branch and leaves the view as
     * it is.
     */
    private fun setGenderDescription(gender: Gender?) {
        binding?.let {
            when (gender) {
                Gender.UNKNOWN -> it.presentDescription.makeGone()
                Gender.MALE -> it.presentDescription.text = getString(R.string.present_who_takes_male)
                Gender.FEMALE -> it.presentDescription.text = getString(R.string.present_who_takes_female)
                else -> {}
            }
        }
    }

    private fun observeViewModels() {

        // LOADING shows the spinner and SUCCESS binds the gender and reveals the content. Any
        // other state changes nothing, so the spinner stays up.
        vipPresentViewModel.recipientGender.observe(asLifecycle(),
            Observer<LoadingResult<Gender>> { state ->
                when (state.state) {
                    LoadingState.LOADING -> {
                        showProgress()
                    }
                    LoadingState.SUCCESS -> {
                        setGenderDescription(state.data)
                        showContent()
                    }
                    else -> {}
                }
            }
        )

        viewModel.selectedCategory.observe(asLifecycle(),
            Observer<CategoryItem?> { viewState ->
                if (viewState is VipCategoryItem) {
                    showProducts(viewState.products, viewState.activePosition)
                    presenter.onProductSelected(viewState.products[viewState.activePosition] as PaymentProduct)
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVipCategoryBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are handed to the view model before the observers are attached.
        vipPresentViewModel.extractParams(arguments)

        observeViewModels()

        setupRecyclerView()

        binding?.apply {
            anonymous.setOnCheckedChangeListener { _, isChecked ->
                presenter.setIsAnonymous(isChecked)
            }

            getBtn.setOnClickListener {
                presenter.onPurchaseClick()
            }

        }
    }

    private fun storeRecipient(args: Bundle?, recipientId: Int?) {
        // A null bundle is skipped. Otherwise the id is written through the recipientId property
        // that VipPresentViewModel.RecipientIdArgument provides on Bundle.
        if (args != null) {
            with(VipPresentViewModel.RecipientIdArgument) { args.recipientId = recipientId }
        }
    }

    private fun setupRecyclerView() {
        // The 16dp dimension is converted to pixels and truncated. The same spacing goes to the
        // layout manager and the decoration.
        val itemsSpacing = resources.getDimension(R.dimen.core_size_16_dp).toInt()
        binding?.apply {
            packsContainer?.run {
                layoutManager = FillItemsLayoutManager(context, RecyclerView.HORIZONTAL, false, itemsSpacing)
                addItemDecoration(SpacingItemDecoration(itemsSpacing, 0))
                setHasFixedSize(true)
            }
        }
    }


    private fun showContent() {
        binding?.apply {
            pageProgress.progressAnim.makeGone()
            content.show()
        }
    }

    private fun showProgress() {
        binding?.apply {
            content.makeGone()
            pageProgress.progressAnim.show()
        }
    }

    override fun showProducts(products: List<PaymentProduct>, chosenIndex: Int) {
        binding?.let { binding ->
            viewModel.getPresentedData()?.let {
                // Refreshed first, because bindPaymentDescription and bindPrice below both read
                // it.
                advancedPayment = it.isAdvancedPaymentAvailable
            }

            // chosenIndex must be a valid index into products.
            val productData = products[chosenIndex]
            bindPaymentDescription(productData, binding.getBtnDescription)

            val monthFormatResolver = object : FormatResolver {
                override fun resolve(amount: Int): String {
                    // Turns a count into the plural days string, for example 30 gives the quantity
                    // string for 30 with 30 substituted.
                    return resources.getQuantityString(R.plurals.plurals_days, amount, amount)
                }
            }

            binding.packsContainer.adapter = TariffsAdapter(
                dataset = products,
                currentItem = chosenIndex,
                monthFormatResolver = monthFormatResolver,
                onTariffSelected = {
                    bindPaymentDescription(it, binding.getBtnDescription)
                    presenter.onProductSelected(it)
                }
            )
            // The cache holds as many views as there are products, so no tariff view is recycled
            // while scrolling.
            binding.packsContainer.setItemViewCacheSize(products.size)
        }
    }

    private fun bindPaymentDescription(product: PaymentProduct, textView: TextView) {
        logBilling("Product payment type=${product.paymentType}, advancedPayment=$advancedPayment")

        // Google Play and Huawei always get a caption. Card and SBP payments get one only for
        // INSTANT tariffs, and every other type gets none.
        var description = when(product.paymentType) {
            ShowcaseProduct.PaymentType.GooglePlayPaymentType -> getString(R.string.billing_list_here_available_google)
            ShowcaseProduct.PaymentType.HuaweiStorePaymentType -> getString(R.string.billing_list_here_available_huawei)
            ShowcaseProduct.PaymentType.BankCardsPaymentType, ShowcaseProduct.PaymentType.SbpNspkPaymentType -> {

                val tariff = product
                if (tariff.tariffType == ITariff.Type.INSTANT) {
                    getString(R.string.billing_list_here_available_web)
                } else {
                    null
                }
            }
            else -> null
        }

        // Runs before the early return, so the button text updates even when the caption is
        // hidden.
        bindPrice(product)

        if (description == null) {
            textView.makeGone()
            return
        }


        // The separator is added only when a second sentence will follow.
        if (advancedPayment) {
            description += ". "
        }

        var advancedPaymentText: String? = null
        if (advancedPayment) {
            advancedPaymentText = getString(R.string.billing_list_advanced_payment_description) + "."
        }

        // advancedPaymentText is non-null exactly when advancedPayment is true, so this branch is
        // the plain caption.
        if (advancedPaymentText == null) {
            textView.text = description
            textView.show()
            return
        }

        // The span covers only the appended sentence without its final period. With a description
        // of 12 characters and an appended text of 20, it spans indices 12 to 31, leaving the last
        // character at 31 unclickable.
        val spannableStringBuilder = SpannableStringBuilder(description + advancedPaymentText)

        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Passes true, unlike the button's plain onPurchaseClick().
                    presenter.onPurchaseClick(true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link styling from super but removes the underline.
                    ds.isUnderlineText = false
                }
            },
            description.length,
            description.length + advancedPaymentText.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without this movement method the ClickableSpan receives no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.text = spannableStringBuilder
    }

    private fun bindPrice(selectedProduct: PaymentProduct?) {
        binding?.getBtn?.apply {
            // The price appears only for an INSTANT tariff, without advanced payment, and not paid
            // with coins. For example, an INSTANT card tariff shows its price until
            // advancedPayment turns true, and then it gets the generic label.
            text = if (selectedProduct != null
                && selectedProduct.tariffType == ITariff.Type.INSTANT
                && !advancedPayment
                && selectedProduct.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType) {
                getString(R.string.billing_purchase_tariff_cost, selectedProduct.price)
            } else {
                getString(R.string.billing_purchase_tariff)
            }

        }
    }
}
