/*
 * Shows gift VIP products for a recipient and the controls to pay for them. newInstance stores the
 * recipient id in the arguments, and onViewCreated hands those arguments to presenter2 before
 * observing two LiveData sources. The gender stream toggles the spinner and the content and picks
 * the description. The showcase stream fills the product list and reports the chosen product to
 * the presenter. Each selection rebinds the payment note and the pay button text, both of which
 * depend on advancedPayment. The binding lives from onCreateView to onDestroyView, and methods
 * that use it return early when it is null.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.view.adapter.FillItemsLayoutManager

internal class GiftsShowcaseFragment : BaseMvpFragment<GiftsShowcasePresenter>(), GiftsShowcaseView {

    private var binding: GiftsShowcaseBinding? = null

    /**
     * Resolved through extractViewModel on first access, which happens in onViewCreated.
     */
    val presenter2: IRecipientViewModel by lazy { createPresenter() }

    override val viewModel: IGiftsShowcaseViewModel by lazy { createViewModel() }

    /**
     * Copied from viewModel.presentedData in showProducts before bindPaymentNote runs. It decides
     * both the extra clickable note text and the pay button title.
     */
    private var advancedPayment: Boolean = false

    private fun createPresenter(): RecipientViewModel {
        return extractViewModel(RecipientViewModel::class.java, false)
    }

    private fun createViewModel(): GiftsShowcaseViewModel {
        return extractViewModel(GiftsShowcaseViewModel::class.java, false)
    }

    fun setupRecycler() {
        // The same gap goes to the layout manager and to the item decoration.
        val padding = resources.getDimension(R.dimen.universal_showcase_products_gap).toInt()
        binding?.productsList?.apply {
            layoutManager = FillItemsLayoutManager(context, 0, false, padding)
            addItemDecoration(SpacingItemDecoration(padding, 0))
            setHasFixedSize(true)
        }
    }

    private fun logBilling(message: String) {
        logVerboseGroup("Billing", message)
    }

    private fun observeViewModel() {
        // Both observers are bound to lifecycleOwner(), so they stop when it is destroyed.
        presenter2.genders.observe(lifecycleOwner()) { handleLoadingState(it) }
        viewModel.showcaseData.observe(lifecycleOwner()) { handleSelection(it) }
    }

    /**
     * Only LOADING and SUCCESS change the views; any other state leaves them as they are.
     */
    private fun handleLoadingState(it: Result2<Gender>) {
        when (it.state) {
            LoadingState.LOADING -> showLoading()
            LoadingState.SUCCESS -> {
                bindGender(it.gender)
                showContent()
            }
            else -> {}
        }
    }

    /**
     * Nothing happens without a binding or a gender. UNKNOWN hides the description instead of
     * setting text.
     */
    fun bindGender(gender: Gender?) {
        val binding = binding ?: return
        if (gender == null) return
        val str = when (gender) {
            Gender.UNKNOWN -> {
                binding.description.setGone()
                return
            }
            Gender.MALE -> R.string.vip_present_description_m
            Gender.FEMALE -> R.string.vip_present_description_f
        }
        binding.description.text = getString(str)
    }

    private fun handleSelection(data: ShowcaseData) {
        // Data that is not a ShowcaseSection is ignored.
        val section = data as? ShowcaseSection ?: return
        showProducts(section.vipProducts, section.chosenIndex)
        // chosenIndex must fall inside vipProducts, or the lookup throws. The presenter learns the
        // initial selection here, after the list is shown.
        presenter.onProductSelected(section.vipProducts[section.chosenIndex])
    }

    /**
     * Does nothing when args is null.
     */
    private fun saveRecipientId(args: Bundle?, recipientId: Long?) {
        val recipientArguments = RecipientViewModel.Arguments
        if (args != null) {
            recipientArguments.putRecipientId(args, recipientId)
        }
    }

    /**
     * Only INSTANT tariffs get a note; other tariffs hide the view. With advancedPayment, the note
     * becomes the info text plus ". " plus a clickable text. For example, "Pay by card" (11 chars)
     * becomes "Pay by card. " (13), then "Other way." makes the span run from 13 to 22, leaving
     * the final period unclickable.
     */
    private fun bindPaymentNote(product: GiftShowcaseItem, view: TextView) {
        val paymentType = product.paymentType
        logBilling("Product payment type=$paymentType, advancedPayment=$advancedPayment")

        var paymentTypeInfoText: String? =
            when(product.tariffType) {
                ITariff.Type.INSTANT -> product.paymentFlowDescription
                else -> null
            }

        // Runs before the early returns, so the button text follows every selection even when the
        // note is hidden.
        updatePayButton(product)

        if (paymentTypeInfoText == null) {
            view.setGone()
            return
        }

        val separator = if (advancedPayment) ". " else null
        paymentTypeInfoText += separator ?: ""

        val anotherTypeText =
            if (advancedPayment) "${getString(R.string.payment_type_another)}." else null

        if (anotherTypeText == null) {
            view.text = paymentTypeInfoText
            view.setVisible()
            return
        }

        val fullString = SpannableStringBuilder(paymentTypeInfoText + anotherTypeText)
        fullString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A tap on the span asks the presenter to buy through the other payment path.
                presenter.onPurchaseClick(forceAnotherPayment = true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the span's link styling but drops the underline.
                ds.isUnderlineText = false
            }
        }, paymentTypeInfoText.length, paymentTypeInfoText.length + anotherTypeText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = fullString
    }

    fun showProducts(products: List<GiftShowcaseItem>, selectedIndex: Int) {
        val binding = binding ?: return
        viewModel.presentedData?.let {
            advancedPayment = it.advancedPayment
        }
        // selectedIndex must be a valid index into products.
        val selectedProduct = products[selectedIndex]
        bindPaymentNote(selectedProduct, binding.paymentTypeInfo)
        // A new adapter is built on each call. Item taps rebind the note and report the product to
        // the presenter.
        binding.productsList.adapter = GiftProductsAdapter(
                products = products,
                selectedIndex = selectedIndex,
                amountFormatter = object : AmountFormatter {
                    override fun format(value: Int): String {
                        // value serves both as the plural quantity and as the format argument.
                        return resources.getQuantityString(R.plurals.plurals_days, value, value)
                    }
                },
                onItemClick = {
                    bindPaymentNote(it, binding.paymentTypeInfo)
                    presenter.onProductSelected(product = it)
                }
        )
        // Cache size equals the product count, so every item view stays cached.
        binding.productsList.setItemViewCacheSize(products.size)
    }

    private fun onAnonymousChanged(compoundButton: CompoundButton, isAnonymous: Boolean) {
        presenter.setIsAnonymous(isAnonymous = isAnonymous)
    }

    private fun onPurchaseClicked(view: View?) {
        presenter.onPurchaseClick()
    }

    fun updatePayButton(selectedProduct: GiftShowcaseItem?) {
        // Shows the price only for an INSTANT, non-coin product without advancedPayment.
        // Everything else, including null, gets the generic send title.
        binding?.payButton?.text =
            if (selectedProduct != null &&
                selectedProduct.tariffType == ITariff.Type.INSTANT &&
                advancedPayment.not() &&
                selectedProduct.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType) {
                getString(R.string.mobile_payment_button_title, selectedProduct.price)
            } else {
                getString(R.string.gift_showcase_send_vip_button)
            }
    }

    private fun showLoading() {
        val binding = binding ?: return
        binding.contentLayout.setGone()
        binding.progress.progressBar.setVisible()
    }

    private fun showContent() {
        val binding = binding ?: return
        binding.progress.progressBar.setGone()
        binding.contentLayout.setVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GiftsShowcaseBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is destroyed; later callbacks then return early.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter2 gets the arguments, including the recipient id from newInstance, before its
        // LiveData is observed.
        presenter2.setArguments(arguments)
        observeViewModel()
        setupRecycler()
        binding?.run {
            // Both listeners only forward to the presenter.
            anonymousSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onAnonymousChanged(buttonView, isChecked) }
            payButton.setOnClickListener { onPurchaseClicked(it) }
        }
    }

    companion object {
        val TAG = GiftsShowcaseFragment::class.java.simpleName

        /**
         * Builds the fragment with the recipient id written into a fresh argument Bundle.
         */
        fun newInstance(userId: Long): GiftsShowcaseFragment {
            val fragment = GiftsShowcaseFragment()
            val args = Bundle()
            fragment.saveRecipientId(args, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
