/*
 * Hosts the gift showcase screen: launch arguments go to the presenter, one tab is built per
 * category the view model emits, and selecting a tab swaps a child fragment into
 * showcase_container. Gift categories get GiftsShowcaseFragment4 with the requested gift id, and
 * showcase sections get GiftsShowcaseFragment3 with the recipient id. View model LiveData drives
 * the tabs, the visibility of the content, loading, bottom and error layouts, and the purchase
 * notices. The presenter is told about tab selections, diamond menu clicks and purchase results.
 * The companion builds instances and defines the Bundle argument keys through property delegates.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.PurchaseIssue
import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel.ViewState
import unnamed.GiftsShowcaseFragment2.Companion.Args.argEventSource
import unnamed.GiftsShowcaseFragment2.Companion.Args.argGiftId
import unnamed.GiftsShowcaseFragment2.Companion.Args.argOpenVipPresent
import unnamed.GiftsShowcaseFragment2.Companion.Args.argRecipientId
import unnamed.GiftsShowcaseFragment2.Companion.Args.argStopChatText
import unnamed.GiftsShowcaseFragment2.Companion.Args.caller

/**
 * Фрагмент витрины подарков
 */
class GiftsShowcaseFragment2 : BaseMvpFragment<GiftsShowcasePresenter>(), ShowcaseContainer {

    /**
     * Holds the layout inflated in onCreateView; every use goes through a null check, so a call
     * made while no view exists does nothing.
     */
    private var binding: GiftsShowcaseBinding? = null

    /**
     * Resolved lazily on first access, which happens in onViewCreated at the latest, when
     * observeViewModel subscribes to it.
     */
    override val showcaseViewModel: IGiftsShowcaseViewModel by lazy {
        extractViewModel(GiftsShowcaseViewModel::class.java, false)
    }

    /**
     * Assigned in onViewCreated; the tab listener reads it, so tab selection only works after that
     * assignment.
     */
    private lateinit var fragmentNavigator: ScreenRouter

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parameters reach the presenter only when arguments exist, so without them setParams is
        // never called; entries that are absent fall back to the Args defaults, for example a
        // recipient id of -1.
        arguments?.also {
            val recipientId = it.argRecipientId
            val eventSource = it.argEventSource
            val caller = it.caller
            presenter.setParams(recipientId, eventSource, caller)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = GiftsShowcaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sheet visibility changes from the insets controller are forwarded to the view model; the
        // safe call skips this when there is no controller.
        viewInsetsController?.setVisibilityListener(::onInsetsChanged)

        // Built on childFragmentManager, so the fragments it swaps in are children of this
        // fragment and live in its own showcase_container.
        fragmentNavigator = ScreenRouter(childFragmentManager, navigationOwner())

        binding?.tabLayout?.run {
            addOnTabSelectedListener(object : BaseOnTabSelectedListener<Tab> {

                override fun onTabSelected(tab: Tab?) {
                    // Tabs whose tag is not a CategoryItem are ignored; renderCategories sets each
                    // tag to its category.
                    val categoryItem: CategoryItem = tab?.tag as? CategoryItem ?: return

                    if (categoryItem is GiftCategory) {
                        presenter.onGiftCategorySelected(categoryItem)

                        // With no arguments no child fragment is shown; argGiftId may be null and
                        // is passed on unchanged.
                        arguments?.run {
                            fragmentNavigator.replaceFragment(
                                    GiftsShowcaseFragment4.newInstance(argGiftId),
                                    GiftsShowcaseFragment4.TAG,
                                    R.id.showcase_container)
                        }
                    } else if (categoryItem is ShowcaseSection) {
                        // Section tabs open GiftsShowcaseFragment3 for the stored recipient id,
                        // which is -1 if it was never stored.
                        presenter.onVipCategorySelected(categoryItem)

                        arguments?.run {
                            fragmentNavigator.replaceFragment(
                                    GiftsShowcaseFragment3.newInstance(argRecipientId),
                                    GiftsShowcaseFragment3.TAG,
                                    R.id.showcase_container)
                        }
                    }
                }

                override fun onTabUnselected(tab: Tab?) {
                    // no-op
                }

                override fun onTabReselected(tab: Tab?) {
                    // no-op
                }
            })
        }

        showStopChatText()
        initToolbar(view)
        observeViewModel()
    }

    private fun onInsetsChanged(isVisible: Boolean) {
        showcaseViewModel.setSheetVisible(isVisible)
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.run {
            setTitle(R.string.gift_showcase_activity_title)
            inflateMenu(R.menu.menu_diamonds)
            setOnMenuItemClickListener { onDiamondMenuClick(it) }
        }
    }

    /**
     * Returns true only for the diamond item, marking the click as consumed; every other item is
     * reported as unhandled.
     */
    private fun onDiamondMenuClick(item: MenuItem) = when (item.itemId) {
        R.id.menu_item_diamond -> {
            presenter.onDiamondsOpen()
            true
        }

        else -> false
    }

    // Показать текст для закрытия чата
    fun showStopChatText() {
        // Nothing happens for missing arguments or a null or empty text, so the notice container
        // keeps the visibility it has in the layout.
        val args = arguments ?: return
        val stopChatText = args.argStopChatText

        if (!stopChatText.isNullOrEmpty()) {
            binding?.let { binding ->
                binding.noticeContainer.show()
                with(binding.noticeText) {
                    // The span below covers only the first of the two leading spaces (range 0 to
                    // 1), and the second space stays as a gap before the message.
                    val startSpace = "  "
                    val spannableString = SpannableStringBuilder(startSpace + stopChatText)
                    // Without a context the text is still set, only without the attention icon
                    // span.
                    this@GiftsShowcaseFragment2.context?.also {
                        val attention = CachedDrawableSpan(it, R.drawable.ic_attention_active)
                        spannableString.setSpan(attention, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    text = spannableString
                }
            }
        }
    }

    /**
     * Category, state and issue observers are bound to viewLifecycleOwner and stop when the view
     * is destroyed; purchase results use lifecycleOwner() instead, which is a different owner from
     * the view's.
     */
    private fun observeViewModel() {
        with(showcaseViewModel) {
            categories.observe(viewLifecycleOwner, ::renderCategories)
            viewState.observe(viewLifecycleOwner, ::onViewStateChanged)
            purchaseIssueEvent.observe(viewLifecycleOwner, ::onPurchaseIssue)
            purchaseEvent.observe(lifecycleOwner(), ::onPurchaseResult)
        }
    }

    /**
     * Rebuilds all tabs on every emission, so removeAllTabs must run first or tabs would pile up;
     * a null binding skips rendering.
     */
    private fun renderCategories(categories: List<CategoryItem>) {
        val layout = binding?.tabLayout ?: return

        layout.removeAllTabs()

        // Example: with argOpenVipPresent and four categories, position 3 is selected. With gift
        // id 7 found in the category at index 2, position 2 is selected; if it is not found,
        // indexOfFirst gives -1 and the result falls to 0. A null gift id or no arguments at all
        // also gives 0.
        val selectedTabPosition = arguments?.run {
            if (argOpenVipPresent) {
                // Если нужно открыть страницу с vip подарками - выбираем соответствующую вкладку
                categories.size - 1
            } else {
                // Если открываем страницу с гифтами - ищем вкладку, на которой расположен конкретный гифт
                argGiftId?.let { selectedGiftId ->
                    categories.indexOfFirst { it.hasGift(selectedGiftId) }.takeIf { it >= 0 } ?: 0
                }
            }
        } ?: 0

        categories.forEach { category ->
            val tab = layout.newTab().apply {
                text = category.name
                tag = category
            }
            // A tab added with setSelected true goes through TabLayout selection, which calls the
            // listener registered in onViewCreated, so the matching child fragment is shown right
            // away.
            layout.addTab(tab, /* setSelected = */ categories.indexOf(category) == selectedTabPosition)
        }
    }

    private fun onViewStateChanged(state: ViewState) = renderState(state)

    private fun onPurchaseIssue(issue: PurchaseIssue) = handlePurchaseIssue(issue)

    private fun onPurchaseResult(success: Boolean) {
        presenter.onPurchase(success)
    }

    /**
     * For SHOWCASE the presenter prepares the showcases before the content is made visible; the
     * other states only switch layout visibility.
     */
    fun renderState(state: ViewState) {
        when (state) {
            ViewState.SHOWCASE -> {
                presenter.prepareShowcases()
                showShowcase()
            }

            ViewState.PURCHASING -> showPurchasing()
            ViewState.LOADING -> showLoading()
            ViewState.ERROR -> showError()
        }
    }

    /**
     * Market unavailable and service forbidden close the screen with no notice; every other issue
     * shows a notice with a title and message mapped from the issue.
     */
    fun handlePurchaseIssue(type: PurchaseIssue) {
        when (type) {
            PurchaseIssue.MARKET_UNAVAILABLE,
            PurchaseIssue.SERVICE_FORBIDDEN -> navigateBack()
            else -> showPurchaseNotice(type)
        }
    }

    /**
     * The issue is logged even when no activity is attached, and in that case no notice is shown.
     */
    fun showPurchaseNotice(type: PurchaseIssue) {
        logMessage("Notice error $type")
        activity?.also {
            noticeInteractor.showPlainNotice(
                    activity = it,
                    titleText = getErrorTitle(type),
                    messageText = getErrorMessage(type))
        }
    }

    /**
     * Only PENDING_PURCHASE has its own title; every other issue shares the generic payment error
     * title.
     */
    fun getErrorTitle(type: PurchaseIssue): String = getString(when (type) {
        PurchaseIssue.PENDING_PURCHASE -> R.string.pending_payment_notice_title
        else -> R.string.payment_error_title
    })

    /**
     * Exhaustive over PurchaseIssue because the when has no else; MARKET_UNAVAILABLE and
     * MARKET_CONNECTION share one message.
     */
    fun getErrorMessage(type: PurchaseIssue): String = getString(when (type) {
        PurchaseIssue.PAYMENT -> R.string.payment_request_payment_error
        PurchaseIssue.PLACE_ORDER -> R.string.payment_place_order_error
        PurchaseIssue.FINALIZE -> R.string.payment_finalize_payment_error
        PurchaseIssue.MARKET_UNAVAILABLE -> R.string.payment_market_connection_issue
        PurchaseIssue.SERVICE_FORBIDDEN -> R.string.payment_service_forbidden_issue
        PurchaseIssue.PENDING_PURCHASE -> R.string.pending_payment_notice_message
        PurchaseIssue.MARKET_CONNECTION -> R.string.payment_market_connection_issue
        PurchaseIssue.UNKNOWN -> R.string.payment_unknown_error
    })

    /**
     * Each of the four show methods sets all four layouts, so no earlier state carries over:
     * showcase shows content only, error shows only the error layout, loading shows the bottom and
     * loading views, and purchasing shows content, bottom and loading together.
     */
    private fun showShowcase() {
        with(binding ?: return) {
            contentLayout.visibility = View.VISIBLE
            bottomLayout.visibility = View.GONE
            loadingInclude.loadingView.visibility = View.GONE
            errorLayout.visibility = View.GONE
        }
    }

    private fun showError() {
        with(binding ?: return) {
            contentLayout.visibility = View.GONE
            bottomLayout.visibility = View.GONE
            loadingInclude.loadingView.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
        }
    }

    private fun showLoading() {
        with(binding ?: return) {
            contentLayout.visibility = View.GONE
            bottomLayout.visibility = View.VISIBLE
            loadingInclude.loadingView.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }
    }

    private fun showPurchasing() {
        with(binding ?: return) {
            contentLayout.visibility = View.VISIBLE
            bottomLayout.visibility = View.VISIBLE
            loadingInclude.loadingView.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }
    }

    companion object {

        val TAG = GiftsShowcaseFragment2::class.java.simpleName

        /**
         * Writes every launch argument into a new Bundle through the Args delegates; a null caller
         * is skipped by its delegate and is read back as null.
         */
        fun newInstance(recipientId: Long,
                        eventSource: CoubstatFromEvent,
                        stopChatText: String?,
                        openVipPresent: Boolean,
                        giftId: Int?,
                        caller: SalesCaller?) =
                GiftsShowcaseFragment2().apply {
                    arguments = Bundle().apply {
                        with(Args) {
                            argRecipientId = recipientId
                            argEventSource = eventSource
                            argStopChatText = stopChatText
                            argOpenVipPresent = openVipPresent
                            argGiftId = giftId
                            // Qualified with the inner apply receiver, the Bundle, because the
                            // parameter named caller shadows the Bundle.caller extension property
                            // inside this scope.
                            this@apply.caller = caller
                        }
                    }
                }

        /**
         * Bundle extension properties whose keys come from each delegate; when absent, reads give
         * -1 for the recipient id, the CREATOR default event source, false for the VIP flag, and
         * null for the text, gift id and caller.
         */
        object Args {

            var Bundle.argRecipientId: Long by LongArgDelegate(null, null, -1L)
            var Bundle.argEventSource: CoubstatFromEvent by ParcelableArgDelegate(null, null, CoubstatFromEvent.CREATOR.default())
            var Bundle.argStopChatText: String? by StringArgDelegate(null, null)
            var Bundle.argOpenVipPresent: Boolean by BooleanArgDelegate(null, null, false)
            var Bundle.argGiftId: Int? by NullableIntArgDelegate(null, null)
            var Bundle.caller: SalesCaller? by SerializableArgDelegate(null, null)
        }
    }
}
