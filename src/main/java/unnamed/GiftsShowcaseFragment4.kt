/*
 * Hosts a horizontal gift picker with a greeting message field, an anonymity switch and send
 * buttons, and relays user input to the presenter. It renders the state published by the shared
 * showcase view model. Observers registered in onViewCreated drive the UI: item lists fill the
 * adapter, a selected gift scrolls into view and refreshes the payment text and button label, and
 * loading or issue events toggle the send buttons. The view binding exists only between
 * onCreateView and onDestroyView, so every callback reaches views through a null-safe binding.
 * Size-dependent work (page size, scrolling, greeting height) waits for a finished layout pass.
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
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

class GiftsShowcaseFragment4 : BaseMvpFragment<GiftsShowcasePresenter2>(), GiftsShowcaseView {

    /**
     * Created on first access and exposed to the view contract through showcaseViewModel; the
     * false argument is passed to createViewModel unchanged.
     */
    private val viewModel: GiftsShowcaseViewModel by lazy {
        createViewModel(GiftsShowcaseViewModel::class.java, false)
    }

    /**
     * Non-null only while the view exists; posted runnables and observers that fire after
     * onDestroyView find null and do nothing.
     */
    private var binding: GiftsShowcaseBinding? = null
    /**
     * Copied from the presented showcase on each gift selection and read by updatePaymentInfo to
     * decide whether the clickable alternative-payment text is appended.
     */
    private var advancedPayment: Boolean = false

    private val screenStore: ScreenStore = Scopes.create()

    private val adapter: GiftsShowcaseAdapter = GiftsShowcaseAdapter()

    override val showcaseViewModel: IGiftsShowcaseViewModel get() = viewModel
    override val insetsHandler: ScreenStore get() = screenStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = GiftsShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Uses the message field's window token so the keyboard opened for the greeting is closed
        // when the screen pauses.
        binding?.giftMessage?.let {
            KeyboardUtils.hideKeyboard(activity, it.windowToken)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restores the available-purchase layout; a later sheetVisibility emission can
        // switch it back to unavailable.
        showPurchaseAvailable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The starting gift id comes from the Bundle extension in GiftIdArg and is null when there
        // are no arguments.
        presenter.setStartingGift(arguments?.let { with(GiftIdArg) { it.argGiftId } })
        binding?.apply {
            giftsList.layoutManager = LinearLayoutManager(giftsList.context, LinearLayoutManager.HORIZONTAL, false)
            giftsList.setItemViewCacheSize(5)
            giftsList.addItemDecoration(
                GiftsMarginDecoration(
                    giftsList.resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
                )
            )
            giftsList.adapter = adapter
            giftMessage.setCharsLimitListener { charsCount ->
                charCounter.text = charsCount
            }
            giftMessage.setTextListener { text ->
                presenter.onGiftMessageChange(text)
            }
            giftsSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.setIsAnonymous(isChecked)
            }
            sendGift.setOnClickListener {
                onPurchase()
            }
            sendGiftRight.setOnClickListener {
                onPurchase()
            }

            // Page size depends on the measured width, so if the view has not been laid out or a
            // layout is pending, it is computed once on the next layout pass; the listener removes
            // itself so it runs only once.
            if (!view.isLaidOut || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val sidePadding = resources.getDimensionPixelSize(R.dimen.universal_side_padding)
                        val marginHorizontal = resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
                        // Width passed is measuredWidth minus both item margins plus the side
                        // padding, e.g. 1080 − 2·8 + 16 = 1080; the 2.5 and false arguments go to
                        // PageSize.create as they are.
                        val pageSize = PageSize.create(PageSize.DEFAULT, view.measuredWidth - marginHorizontal * 2 + sidePadding, 2.5, false)
                        adapter.setPageSize(pageSize)
                    }
                })
            } else {
                // Layout is already valid, so the same page size is computed immediately from the
                // current measured width.
                val sidePadding = resources.getDimensionPixelSize(R.dimen.universal_side_padding)
                val marginHorizontal = resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
                val pageSize = PageSize.create(PageSize.DEFAULT, view.measuredWidth - marginHorizontal * 2 + sidePadding, 2.5, false)
                adapter.setPageSize(pageSize)
            }

            adapter.setOnGiftClickListener { gift ->
                presenter.onGiftSelected(gift)
            }

            // Observers are attached last so the first emissions reach a list that already has its
            // layout manager, decoration, adapter and click listener.
            observeViewModel()
        }
    }

    fun populateGifts(gifts: List<GiftRow>) {
        logBilling("Populate ${gifts.size} gifts")
        // An empty list is ignored, so the adapter keeps whatever rows it showed before.
        if (gifts.isEmpty()) return
        adapter.setItems(gifts)
        scheduleGreetingResize()
    }

    fun scrollToGift(gift: GiftItem) {
        // Selection is marked in the adapter right away, even if scrolling has to wait for layout.
        adapter.selectGift(gift.giftId)
        binding?.giftsList?.apply {
            fun performScroll() {
                // Row positions come from the view model's current items, which are assumed to
                // match the adapter's order; with no value nothing scrolls.
                val items = showcaseViewModel.items.value ?: return
                // Finds the row holding the gift: a single row matches by its own id, a multiple
                // row if any of its gifts matches; no match yields -1 and an early return.
                val giftIndex = items.withIndex()
                    .firstOrNull {
                        when (val item = it.value) {
                            is GiftRow.Single -> item.gift.id == gift.giftId
                            is GiftRow.Multiple -> item.gifts.any { childGift -> childGift.id == gift.giftId }
                        }
                    }?.index ?: -1
                if (giftIndex < 0) return
                val giftItem = items[giftIndex]
                val manager = layoutManager as? LinearLayoutManager ?: return
                when (giftItem) {
                    is GiftRow.Single -> {
                        val firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                        val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                        // A single row already fully visible is left alone; otherwise the list
                        // scrolls until the row's position is on screen.
                        if (firstCompletelyVisibleItemPosition <= giftIndex && giftIndex <= lastCompletelyVisibleItemPosition) {
                            return
                        } else {
                            smoothScrollToPosition(giftIndex)
                        }
                    }
                    is GiftRow.Multiple -> {
                        // A multiple row is scrolled within its pixels, which needs its view to be
                        // attached; if it is off screen nothing happens.
                        val groupView = manager.findViewByPosition(giftIndex) ?: return
                        val pageSize = this@GiftsShowcaseFragment4.adapter.pageSize
                        val giftViewportIndex = giftItem.gifts.withIndex().firstOrNull { (_, item) ->
                            item.id == gift.giftId
                        }?.index ?: -1
                        // Each gift in the group is treated as an equal slice; e.g. a 600 px group
                        // with 3 gifts at x = −50 and the gift at index 1 gives start 150 and end
                        // 350, and with a visible width of 300 the list scrolls by 50.
                        val width = groupView.width / giftItem.gifts.size
                        val groupX = groupView.x.roundToInt()
                        val scrollStart = groupX + width * giftViewportIndex
                        val scrollEnd = scrollStart + width
                        // A negative start means the slice is cut off on the left, so the list
                        // scrolls back by that amount; a slice past the visible width scrolls
                        // forward only by the overflow.
                        if (scrollStart < 0) {
                            smoothScrollBy(scrollStart, 0)
                        } else if (scrollEnd > pageSize.visibleWidth) {
                            smoothScrollBy(scrollEnd - pageSize.visibleWidth, 0)
                        }
                    }
                }
            }

            // Scrolling needs valid child positions, so it runs now only if layout is complete,
            // otherwise once after the next layout.
            if (isLaidOut && !isLayoutRequested) {
                performScroll()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        performScroll()
                    }
                })
            }
        }
    }

    private fun updatePaymentInfo(product: GiftShowcaseItem, paymentInfoView: TextView) {
        val suffix = product.paymentType
        logBilling("Product payment type=$suffix, advancedPayment=$advancedPayment")
        // Payment text is shown only for instant tariffs; any other tariff leaves info null.
        var info: String? = if (product.tariffType == ITariff.Type.INSTANT) product.paymentFlowDescription else null
        // The button label is refreshed before the early return so it stays current even when the
        // description is hidden.
        updateSendButton()
        if (info == null) {
            paymentInfoView.setGone()
            return
        }
        if (advancedPayment) {
            info += ". "
        }
        // With advanced payment, the description gets ". " and then the alternative-payment string
        // with a closing period, which is made tappable.
        val secondary =
                if (advancedPayment) getString(R.string.payment_type_another) + "."
                else null
        if (secondary == null) {
            paymentInfoView.text = info
            paymentInfoView.setVisible()
        } else {
            val full = info + secondary
            val spb = SpannableStringBuilder(full)
            // Tapping the secondary text starts a purchase through presenter.onPurchase(true)
            // rather than the default send path.
            spb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onPurchase(true)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, info.length, info.length + secondary.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            paymentInfoView.movementMethod = LinkMovementMethod.getInstance()
            paymentInfoView.text = spb
            paymentInfoView.setVisible()
        }
    }

    private fun updateSendButton() {
        val product = showcaseViewModel.selectedProduct.value as GiftShowcaseItem?
        binding?.apply {
            sendGift?.let { button ->
                button.text = if (product != null && product.tariffType == ITariff.Type.INSTANT && product.paymentType != ShowcaseProduct.PaymentType.CoinsPaymentType) {
                    getString(R.string.mobile_payment_button_title, product.price)
                } else {
                    getString(R.string.gift_showcase_send_button)
                }
            }
        }
    }

    private fun observeViewModel() {
        val model = showcaseViewModel
        model.selectedProduct.observe(viewLifecycleOwner) { product ->
            binding?.let {
                // Selections that are not GiftItem are ignored; the scroll happens even when no
                // presented showcase exists yet, but payment info is updated only when it does.
                val giftProduct = product as? GiftItem ?: return@let
                scrollToGift(giftProduct)
                val showcase = model.presentedData ?: return@let
                logBilling("Selected gift changed: ${product}. Update with new presented showcase.")
                advancedPayment = showcase.isAdvancedPayment
                updatePaymentInfo(giftProduct, it.btnDescription)
            }
        }
        model.message.observe(viewLifecycleOwner) { message ->
            binding?.apply {
                // Text is written only when it differs, so the text listener does not echo the
                // same value back to the presenter and the cursor is not reset.
                if (message != null && message != giftMessage.text.toString()) {
                    giftMessage.setText(message)
                }
            }
        }
        model.isAnonymous.observe(viewLifecycleOwner) { anonymous ->
            binding?.apply {
                // The switch is set only on a real change, avoiding a redundant call into
                // presenter.setIsAnonymous.
                if (anonymous != null && anonymous != giftsSwitch.isChecked) {
                    giftsSwitch.isChecked = anonymous
                }
            }
        }
        model.selectedCategory.observe(viewLifecycleOwner) { category ->
            (category as? CategoryItemImpl)?.let {
                presenter.selectCategoryModel(it)
            }
        }
        // A purchase issue re-enables both send buttons regardless of the loading state.
        model.purchaseIssueEvent.observe(viewLifecycleOwner) {
            binding?.apply {
                sendGift.isEnabled = true
                sendGiftRight.isEnabled = true
            }
        }
        model.purchaseLoading.observe(lifecycleOwner) { loading ->
            binding?.apply {
                // A null loading value is treated as not loading, so the buttons stay enabled.
                sendGift.isEnabled = loading != true
                sendGiftRight.isEnabled = loading != true
            }
        }
        model.items.observe(lifecycleOwner) { items ->
            populateGifts(items)
        }
        model.sheetVisibility.observe(lifecycleOwner) { visible ->
            if (!MambaApplication.isBillingDisabled()) {
                if (visible) showPurchaseUnavailable() else showPurchaseAvailable()
            }
        }
    }

    fun hideView(view: View) {
        // Alpha is reset to 0 so a later showView fades in from fully transparent.
        view.alpha = 0f
        view.visibility = View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        // Fades in over 200 ms; clearing the listener drops any listener left on the shared
        // animator.
        view.animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(null)
    }

    fun showPurchaseAvailable() {
        binding?.apply {
            sendGiftRight.setGone()
            showView(buttonBlock)
            showView(bottomSpace)
            scheduleGreetingResize()
        }
    }

    fun showPurchaseUnavailable() {
        binding?.apply {
            hideView(buttonBlock)
            hideView(bottomSpace)
            sendGiftRight.setVisible()
            scheduleGreetingResize()
        }
    }

    fun onPurchase() {
        presenter.onPurchase()
    }

    fun scheduleGreetingResize() {
        // Greeting resizing is skipped entirely when billing is disabled.
        if (MambaApplication.isBillingDisabled()) return
        // Posting defers the check until the current layout pass finishes, so the scroll view and
        // its content have measured heights.
        binding?.giftsList?.post {
            binding?.apply {
                val params: ViewGroup.LayoutParams? = giftMessage.layoutParams
                // The scroll container is looked up in the parent fragment's view; if absent, the
                // check returns false and the fixed height is used.
                val scrollView = parentFragment?.view?.findViewById<ScrollView>(R.id.scroll_container)
                // When the content is taller than the scroll view, the greeting wraps its text;
                // otherwise it gets the fixed greeting height.
                if (isContentExceedingScroll(scrollView)) {
                    params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    params?.height = resources.getDimension(R.dimen.universal_showcase_greeting_height).toInt()
                }
                giftMessage.layoutParams = params
            }
        }
    }

    fun isContentExceedingScroll(scrollView: ScrollView?): Boolean {
        if (scrollView == null) return false

        val child = scrollView.getChildAt(0)
        // Compares the scroll view's height with its first child plus vertical padding; e.g. 800 <
        // 750 + 30 + 30 = 810 gives true.
        return scrollView.height < child.height + scrollView.paddingTop + scrollView.paddingBottom
    }

    companion object {
        private val TAG = GiftsShowcaseFragment4::class.java.simpleName

        fun tag(): String = TAG
        /**
         * A null id is still written through the argument delegate, and onViewCreated reads it
         * back.
         */
        fun newInstance(startingGiftId: Int?): GiftsShowcaseFragment4 {
            val args = Bundle()
            with(GiftIdArg) { args.argGiftId = startingGiftId }
            val fragment = GiftsShowcaseFragment4()
            fragment.arguments = args
            return fragment
        }

        object GiftIdArg {
            /**
             * Bundle extension that stores the starting gift id through the arg delegate; it is
             * scoped inside GiftIdArg so callers need with(GiftIdArg).
             */
            var Bundle.argGiftId: Int? by arg<Int?>()
        }
    }

    fun logBilling(message: String) {
        // Billing messages go to verbose logging under the "Billing" group, tagged with this
        // fragment.
        LOG.logVerboseGroup(this, "Billing", message)
    }
}
