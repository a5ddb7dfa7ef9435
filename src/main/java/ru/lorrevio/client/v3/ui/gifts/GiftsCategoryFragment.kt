/*
 * Shows one gift category as a horizontal list with a message field, an anonymous switch and two
 * send buttons, passing user input to the presenter and redrawing from the showcase view model's
 * live data. Rows from items reach the adapter through populateGifts, and each selected product
 * scrolls the list to that gift, refreshes the payment description and relabels the send button.
 * On phones the keyboard status swaps the bottom button block for a side send button, and every
 * swap posts a new height for the message field. The binding exists only between onCreateView and
 * onDestroyView, and every callback reads it through a null check, so late observers and posted
 * runnables do nothing. Both send buttons are disabled while the view state is PURCHASING and
 * enabled again on a purchase issue event.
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
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct.PaymentType
import ru.lorrevio.client.core_module.products.showcase.ITariff
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.gifts.adapter.GiftsListShowcaseAdapter
import ru.lorrevio.client.v3.ui.verification.KeyboardTriggerBehavior
import ru.lorrevio.client.v3.ui.verification.KeyboardTriggerBehavior.Status

import unnamed.CardSize
import unnamed.GiftItem
import unnamed.GiftCategoryModel
import unnamed.GiftsCategoryBinding
import ru.lorrevio.client.v3.mvp.gifts.presenter.GiftsCategoryPresenter
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsCategoryView
import unnamed.GiftRow
import unnamed.ShowcaseViewProduct
import unnamed.IcuLogger
import unnamed.KeyboardUtils
import unnamed.NullableIntArgument
import androidx.lifecycle.Observer
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import unnamed.SpacingItemDecoration

/**
 * Fragment presenting a horizontal list of gifts with a message input and send buttons.
 */
class GiftsCategoryFragment : MvpSimpleFragment<GiftsCategoryPresenter>(), IGiftsCategoryView {

    /**
     * Created on first access rather than when the fragment is built. Its live data drives every
     * update in observeViewModel.
     */
    override val viewModel: IGiftsShowcaseViewModel by lazy {
        extractViewModel(GiftsShowcaseViewModel::class.java, false)
    }

    /**
     * Non-null only while the view exists. Callers copy it to a local and return early when it is
     * null.
     */
    private var binding: GiftsCategoryBinding? = null
    /**
     * Set from the presented showcase each time the selected gift changes. It must be assigned
     * before bindPaymentText runs, because that method reads it to decide whether to append the
     * clickable info text.
     */
    private var advancedPayment: Boolean = false
    /**
     * Created only on phones in onActivityCreated and stays null on tablets, so the keyboard never
     * toggles the buttons there.
     */
    private var keyboardTriggerBehavior: KeyboardTriggerBehavior? = null
    /**
     * Belongs to the fragment, not the view, so it outlives onDestroyView and is attached again to
     * the new RecyclerView in onViewCreated.
     */
    private var adapter = GiftsListShowcaseAdapter()

    /**
     * OPEN hides the bottom block and shows the side send button; CLOSED reverses this. Any other
     * status is ignored.
     */
    private val keyboardStatusListener = Observer<Status> {
        when (it) {
            Status.OPEN -> hideButtonBlock()
            Status.CLOSED -> showButtonBlock()
            else -> Unit
        }
    }

    /**
     * An empty list returns early, so the adapter keeps its previous rows instead of being
     * cleared. A non-empty list replaces the rows and reschedules the message field's height,
     * since the content height may have changed.
     */
    private fun populateGifts(items: List<GiftRow>) {
        log("Populate ${items.size} gifts")
        if (items.isEmpty()) return
        adapter.items = items
        scheduleHeightUpdate()
    }

    /**
     * The selection is stored before the binding check, so the highlight updates even when nothing
     * can be scrolled. If the list has not been laid out, or a layout is pending, view positions
     * are stale, so the scroll waits for the next layout pass.
     */
    private fun scrollToGift(gift: GiftItem) {
        adapter.selectedGiftId = gift.giftId

        val binding = this.binding ?: return
        val recycler = binding.giftsList

        // Add layout change listener if recycler is not laid out yet
        if (!recycler.isLaidOut || recycler.isLayoutRequested) {
            recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself so the scroll runs once, not on every later
                    // layout.
                    v.removeOnLayoutChangeListener(this)
                    scrollToGiftInternal(gift, recycler)
                }
            })
        } else {
            scrollToGiftInternal(gift, recycler)
        }
    }

    /**
     * Looks up the row, not the gift, because a Multiple row holds several gifts under one adapter
     * position. It returns quietly when there are no items yet, no row holds the gift, or the
     * layout manager is not linear.
     */
    private fun scrollToGiftInternal(gift: GiftItem, recycler: RecyclerView) {
        val items = viewModel.items.value ?: return
        val index = items.indexOfFirst { containsGift(it, gift.giftId) }
        if (index < 0) return

        val item = items[index]
        val linearLayoutManager = recycler.layoutManager as? LinearLayoutManager ?: return

        when (item) {
            is GiftRow.Single -> {
                // Scroll to position if not visible
                val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // When no item is fully visible, both calls return -1, so the range is -1..-1 and
                // any real index scrolls.
                val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (index !in firstVisible..lastVisible) {
                    recycler.smoothScrollToPosition(index)
                }
            }

            is GiftRow.Multiple -> {
                // Scroll so that the selected gift inside the group is fully visible
                var view = linearLayoutManager.findViewByPosition(index) ?: return
                val cardSize = adapter.cardSize

                // Cannot be -1 here, because containsGift already found this id among the group's
                // gifts with the same comparison.
                val groupIndex = item.gifts.indexOfFirst { it.id == gift.giftId }
                // Assumes the group's width is split evenly among its gifts.
                val subWidth = view.width / item.gifts.size
                // Example: a group 600 px wide with 3 gifts gives subWidth 200. If the group's x
                // is -50 and the gift is second (groupIndex 1), itemStart is 150 and itemEnd is
                // 350. In a list 300 px wide, that end overflows by 50, so the next branch scrolls
                // forward 50 px.
                val itemStart = view.x.roundToInt() + groupIndex * subWidth
                val itemEnd = itemStart + subWidth

                // A negative start means the gift is cut off on the left, so the list scrolls back
                // by exactly that amount. An end past the list width scrolls forward by the
                // overflow.
                if (itemStart < 0) {
                    recycler.smoothScrollBy(itemStart, 0)
                } else if (itemEnd > recycler.width) {
                    recycler.smoothScrollBy(itemEnd - recycler.width, 0)
                }
            }
        }
    }

    /**
     * Single rows match on their one gift, Multiple rows on any member; both compare the gift's id
     * field.
     */
    private fun containsGift(item: GiftRow, id: Int): Boolean {
        return when (item) {
            is GiftRow.Single -> item.gift.id == id
            is GiftRow.Multiple -> item.gifts.any { it.id == id }
        }
    }

    /**
     * Tablets keep the message field's layout height unchanged. Posting to the list delays the
     * measurement until after pending layout, so the parent's scroll content height reflects the
     * new rows or button visibility.
     */
    private fun scheduleHeightUpdate() {
        if (MambaApplication.isTablet()) return

        val binding = this.binding ?: return
        binding.giftsList.post(::updateContainerHeight)
    }

    /**
     * The message field wraps its content when the parent's scroll content is taller than its
     * container; otherwise it takes the fixed max height dimension. When the parent fragment has
     * no view or no nested_container, the fixed height is used.
     */
    private fun updateContainerHeight() {
        val binding = this.binding ?: return
        val etMessage = binding.giftMessage
        var lpMessageInput = etMessage.layoutParams

        val nestedContainer = parentFragment?.view?.findViewById<ScrollView>(R.id.nested_container)

        if (nestedContainer?.isScrollContentTaller() == true) {
            // If content is taller than nested container, let the input wrap its content
            lpMessageInput?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            lpMessageInput?.height = resources.getDimension(R.dimen.gift_edit_message_max_height).toInt()
        }
        // Assigning the params back through the setter requests a new layout. Changing the height
        // on the existing object alone would not.
        etMessage.layoutParams = lpMessageInput
    }

    /**
     * Compares the container's height with its first child's height plus vertical padding.
     * Example: container 800, padding 16 + 16 and child 780 gives 800 < 812, so the content is
     * taller.
     */
    private fun ScrollView.isScrollContentTaller(): Boolean {
        val child = getChildAt(0) as View

        val verticalPadding = paddingTop + paddingBottom
        val childHeight = child.height

        return height < childHeight + verticalPadding
    }

    /**
     * Picks a description for the product's payment type. Bank card and SBP show text only for
     * INSTANT tariffs, and any type not listed gets none, which hides the view. The send button
     * label is refreshed before the early return, so it updates even when the description is
     * hidden.
     */
    private fun bindPaymentText(product: ShowcaseViewProduct, view: TextView) {
        // Bind for payment type
        log("Product payment type=${product.paymentType}, advancedPayment=$advancedPayment")
        val priceText = when (product.paymentType) {
            PaymentType.GooglePlayPaymentType -> {
                getString(R.string.gift_google_play_description)
            }

            PaymentType.BankCardsPaymentType,
            PaymentType.SbpNspkPaymentType,
                -> {
                // Bank card and SBP share one description
                if (product.tariffType == ITariff.Type.INSTANT) {
                    getString(R.string.gift_bank_card_or_sbp_description)
                } else {
                    null
                }
            }

            PaymentType.HuaweiStorePaymentType -> {
                getString(R.string.gift_app_gallery_description)
            }

            else -> {
                null
            }
        }

        // Runs before the null check so the button label follows the selected product in every
        // case.
        updateAmountHint()

        if (priceText == null) {
            // Hide description text
            view.makeGone()
            return
        } else {
            var descriptionText = priceText
            // With advanced payment, the description gains ". " so the appended info sentence
            // reads as a second sentence.
            if (advancedPayment) {
                descriptionText = "$descriptionText. "
            }
            val infoText = if (advancedPayment) {
                val tookOut = getString(R.string.gifts_category_info)
                "$tookOut."
            } else {
                null
            }

            if (infoText != null) {
                // Example: a 13-character description and the 5-character info text "More." give a
                // span from 13 to 17, covering "More" but not the final period.
                val str = SpannableStringBuilder(descriptionText + infoText)
                str.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Tapping the info text calls onPurchase with true, unlike the send
                        // buttons, which call it with no argument.
                        presenter.onPurchase(true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link colouring from the base span but drops the underline.
                        ds.isUnderlineText = false
                    }

                }, descriptionText.length, descriptionText.length + infoText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A ClickableSpan receives taps only when the TextView has a link movement method.
                view.movementMethod = LinkMovementMethod.getInstance()
                view.text = str
                view.show()
            } else {
                // The movement method set by an earlier span branch stays on the view here.
                view.text = descriptionText
                view.show()
            }
        }
    }

    /**
     * Shows the price only for a selected INSTANT product not paid in coins. A null selection, any
     * other tariff or coin payment falls back to the generic send label.
     */
    private fun updateAmountHint() {
        val item = viewModel.selectedProduct.value
        binding?.sendGift?.text = if (item != null && item.tariffType == ITariff.Type.INSTANT && item.paymentType != PaymentType.CoinsPaymentType) {
            getString(R.string.send_gift_balance_amount, item.price)
        } else {
            getString(R.string.but_send)
        }
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner is available and the keyboard observation
     * stops when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity ?: return
        if (!MambaApplication.isTablet()) {
            // Hide the button block while the keyboard is open
            keyboardTriggerBehavior = KeyboardTriggerBehavior(activity).apply {
                observe(this@GiftsCategoryFragment.viewLifecycleOwner, keyboardStatusListener)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val binding = GiftsCategoryBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes every later observer and posted callback return early instead
        // of touching destroyed views.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        val binding = this.binding ?: return
        // Closes the keyboard when the screen is paused, using the message field's window token.
        KeyboardUtils.hideKeyboard(requireActivity(), binding.giftMessage.windowToken)
    }

    override fun onResume() {
        super.onResume()

        // Restores the keyboard-closed layout on resume even when no CLOSED status arrives.
        showButtonBlock()
    }

    /**
     * The starting gift from the arguments goes to the presenter first. Then the list, listeners,
     * card size and adapter callback are set up, and the view model is observed last, so its first
     * values find everything wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Startup from parent containers
        presenter.setStartingGift(with(GiftIdArgs) { arguments?.argGiftId })

        with(binding ?: return) {
            // Setup list
            giftsList.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setItemViewCacheSize(5)

                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.gift_horizontal_spacing), RecyclerView.HORIZONTAL))
                adapter = this@GiftsCategoryFragment.adapter
            }

            // Message edit
            giftMessage.apply {
                // The field reports its character-limit text, which is shown in the counter.
                setCharsLimitListener {
                    charCounter.text = it
                }

                setTextListener {
                    presenter.onGiftMessageChange(it)
                }
            }

            // Anonymous switch
            giftsSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.setIsAnonymous(isChecked)
            }

            // Amount/send actions
            sendGift.setOnClickListener { sendGift() }
            sendGiftRight.setOnClickListener { sendGift() }

            // The card size needs the root's measured width, so it is computed after the first
            // layout if the root is not laid out yet. Example: width 1080, spacing 16 and an added
            // margin of 24 give 1080 - 32 + 24 = 1072.
            if (!view.isLaidOut || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Runs once, then stops listening so later layouts don't recompute the
                        // size.
                        v.removeOnLayoutChangeListener(this)

                        val leftOffset = resources.getDimensionPixelSize(R.dimen.gift_item_add_margin)
                        val spacing = resources.getDimensionPixelSize(R.dimen.gift_horizontal_spacing)
                        val measuredWidth = view.measuredWidth - (spacing * 2) + leftOffset
                        adapter.cardSize = CardSize.create(
                            measuredWidth,
                            2.5,
                        )
                    }
                })
            } else {
                val leftOffset = resources.getDimensionPixelSize(R.dimen.gift_item_add_margin)
                val spacing = resources.getDimensionPixelSize(R.dimen.gift_horizontal_spacing)
                val measuredWidth = view.measuredWidth - (spacing * 2) + leftOffset
                adapter.cardSize = CardSize.create(
                    measuredWidth,
                    2.5,
                )
            }

            // Forward gift selection from the adapter to the presenter
            adapter.run {
                // The adapter reports a gift by id, which is looked up among the selected
                // category's gifts by giftId. If the selected category is not a GiftCategoryModel
                // or no gift matches, nothing is forwarded.
                giftSelected = { gift ->
                    (viewModel.selectedCategory.value as? GiftCategoryModel)?.giftList?.find { it.giftId == gift.id }
                        ?.let { presenter.onGiftSelected(it) }
                }
            }

            observeViewModel()
        }
    }

    private fun View.hide() {
        // Zero alpha makes the next fadeIn start from fully transparent.
        alpha = 0f
        visibility = View.GONE
    }

    private fun View.fadeIn() {
        // Visibility is set before the animation so the view can be seen while its alpha rises.
        // Clearing the listener drops any one left by an earlier animation.
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(null)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Update when the selected product changes and refresh the payment description
            selectedProduct.observe(viewLifecycleOwner) { product ->
                val binding = this@GiftsCategoryFragment.binding ?: return@observe

                // Products that are not GiftItem are ignored entirely, including the payment text.
                val item = product as? GiftItem ?: return@observe
                scrollToGift(item)

                // Without presented data the list still scrolls, but the advanced flag and payment
                // text keep their previous values.
                val currentShowcase = getPresentedData()
                if (currentShowcase != null) {
                    log("Selected gift changed: $product. Update with new presented showcase.")

                    advancedPayment = currentShowcase.isAdvancedPaymentAvailable

                    bindPaymentText(product, binding.btnDescription)
                }
            }

            // Update message when set from parent
            message.observe(viewLifecycleOwner) { message ->
                val binding = this@GiftsCategoryFragment.binding ?: return@observe
                // The field is written only when the value differs from its current text, so a
                // null or identical value leaves what the user typed untouched.
                if (message != null && !message.contentEquals(binding.giftMessage.text.toString())) {
                    binding.giftMessage.setText(message)
                }
            }

            // Update anonymous flag when set from parent
            isAnonymous.observe(viewLifecycleOwner) { anonymous ->
                val binding = this@GiftsCategoryFragment.binding ?: return@observe
                // A real change also fires the switch listener, which passes the same value back
                // to presenter.setIsAnonymous.
                if (anonymous != null && anonymous != binding.giftsSwitch.isChecked) {
                    binding.giftsSwitch.isChecked = anonymous
                }
            }

            // Instant payment events are not forwarded: the showcase view model has no event
            // stream of them and the category presenter no handler (both absent from the tree).

            // Restore buttons on purchase issues
            purchaseIssueEvent.observe(viewLifecycleOwner) {
                val binding = this@GiftsCategoryFragment.binding ?: return@observe
                binding.apply {
                    // Re-enabling happens only here; leaving the PURCHASING state does not enable
                    // the buttons by itself.
                    sendGift.isEnabled = true
                    sendGiftRight.isEnabled = true
                }
            }

            // Disable buttons while a purchase is in progress
            viewState.observe(asLifecycle()) {
                // Only PURCHASING disables the buttons; every other state returns without changing
                // them.
                if (it != IGiftsShowcaseViewModel.ViewState.PURCHASING) return@observe
                val binding = this@GiftsCategoryFragment.binding ?: return@observe

                binding.apply {
                    sendGift.isEnabled = false
                    sendGiftRight.isEnabled = false
                }
            }

            // Observe for gifts list update
            items.observe(asLifecycle()) { list ->
                populateGifts(list)
            }
        }
    }

    /**
     * The keyboard-closed layout shows the bottom block and hides the side send button.
     */
    private fun showButtonBlock() {
        val binding = this.binding ?: return
        binding.sendGiftRight.makeGone()
        binding.buttonBlock.fadeIn()
        binding.bottomSpace.fadeIn()

        // Button visibility changes the content height, so the message field's height is
        // recomputed.
        scheduleHeightUpdate()
    }

    /**
     * The keyboard-open layout hides the bottom block and spacer and shows the compact side send
     * button.
     */
    private fun hideButtonBlock() {
        val binding = this.binding ?: return
        // Hide buttons layout and show the side send button
        binding.buttonBlock.hide()
        binding.bottomSpace.hide()
        binding.sendGiftRight.show()

        scheduleHeightUpdate()
    }

    private fun sendGift() {
        // Both send buttons go through here and call onPurchase with no argument.
        presenter.onPurchase()
    }

    private fun log(message: String) {
        // All of this fragment's log lines go under the "Billing" tag.
        IcuLogger.debug(this, "Billing", message)
    }

    companion object {
        val TAG = GiftsCategoryFragment::class.java.simpleName

        /**
         * A null id is stored as well, and onViewCreated passes it on to the presenter unchanged.
         */
        fun newInstance(startingGiftId: Int?): GiftsCategoryFragment {
            return GiftsCategoryFragment().also {
                it.arguments = Bundle().apply { with(GiftIdArgs) { argGiftId = startingGiftId } }
            }
        }

        object GiftIdArgs {
            /**
             * A Bundle extension, so it can be read and written only inside a with(GiftIdArgs)
             * block, as newInstance and onViewCreated do.
             */
            var Bundle.argGiftId: Int? by NullableIntArgument(null, null)
        }
    }
}
