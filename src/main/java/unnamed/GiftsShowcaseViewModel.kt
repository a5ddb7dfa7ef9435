package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift.GiftsShowcaseAction
import ru.lorrevio.client.v3.ui.sales.BaseSaleViewModel

/**
 * Sale view model of the compose gifts showcase (v3/ui/gifts/GiftsShowcaseFragment): loads the gifts
 * showcase of the recipient through GiftsFlow (as GiftsShowcasePresenter.initSaleFlow does) and buys
 * the selected gift with the message/anonymous/event-source payload the presenter's purchaseGift
 * builds. The screen state is the showcase's categories, each followed by its subcategories, with
 * the gifts that have a tariff and their prices; the stop-chat text stands above them.
 */
class GiftsShowcaseViewModel(
    private val salesController: ServiceSalesController,
    private val paymentFabricInstance: BillingGateway,
    private val tracer: PaymentTracer,
    private val analyticsManager: AnalyticsManager,
    private val apiFeatureProvider: ApiFeatureProvider,
    private val appSettings: AppPreferences,
    private val accountGateway: IAccountGateway,
    analyticsController: AnalyticsController,
    uniNoticeRepository: UniNoticeRepository
) : BaseSaleViewModel<GiftProduct, Showcase, TextItem, GiftsShowcaseState>(
    uniNoticeRepository,
    analyticsController
) {

    private var recipientId: Long? = null

    private var coubstatFromEvent: CoubstatFromEvent? = null

    /** The gift the screen was opened with (or the one chosen later); null: the showcase's first gift. */
    var selectedGiftId: Int? = null
        private set

    /** The stop-chat text the screen shows above the gifts, when it was opened with one. */
    var stopChatText: String? = null
        private set

    /** A gift paid in coins that the balance does not cover was to be sent: the coins showcase opens instead. */
    val notEnoughCoinsEvent = NoDataEventLiveData()

    /** One gift is sent per purchase. */
    override val purchasePrice: Long
        get() = 1

    override val product: GiftProduct?
        get() = showcase?.let { showcase ->
            selectedGiftId?.let { showcase.findGiftOrNull(it) } ?: showcase.products.firstOrNull()
        }

    /**
     * Sets the recipient and the opening parameters, then starts the sale flow and loads the
     * showcase (GiftsShowcasePresenter.setParams: initSaleFlow + loadShowcases).
     */
    fun initialize(
        recipientId: Long,
        giftId: Int?,
        stopChatText: String?,
        owner: SavedStateRegistryOwner,
        coubstatFromEvent: CoubstatFromEvent?,
        salesCaller: SalesCaller?
    ) {
        // Set before init: createSaleFlow reads the recipient.
        this.recipientId = recipientId
        this.selectedGiftId = giftId
        this.stopChatText = stopChatText
        this.coubstatFromEvent = coubstatFromEvent
        // BaseSaleViewModel.init's steps, with the caller GiftsFlow takes as nullable (the fragment's
        // arguments may carry none; no caller value is made up for it).
        logInfo("On init sale view model")
        saleFlow = createGiftsFlow(salesCaller)
        bindFlow(owner, saleFlow)
        loadShowcase()
    }

    fun onEvent(action: GiftsShowcaseAction) {
        when (action) {
            is GiftsShowcaseAction.CategoryClick -> selectGift(action.giftId)
            GiftsShowcaseAction.SendClick -> purchaseSelectedGift(false)
        }
    }

    /** The clicked gift becomes the one a purchase takes; the shown showcase marks it. */
    private fun selectGift(giftId: Int) {
        logInfo("Gift clicked: $giftId")
        selectedGiftId = giftId
        val showcase = showcase ?: return
        mutableState.update { state ->
            state.asShowcase()?.let { it.copy(showcase = buildState(showcase, isRaw)) } ?: state
        }
    }

    private fun purchaseSelectedGift(advancedPayment: Boolean) {
        val gift = product ?: return
        // As the app's other gift showcase (GiftShowcaseViewPresenter): too few coins for the gift, no purchase.
        val payment = gift.tariff?.payment
        if (payment?.paymentType == ShowcaseProduct.PaymentType.CoinsPaymentType && accountGateway.balance < payment.price) {
            notEnoughCoinsEvent.dispatch()
            return
        }
        // onlyAdvanced false as VipShowcaseViewModel: the flow asks for the advanced payment itself.
        // As GiftsShowcasePresenter.purchaseGift: no message, not anonymous, the event source as string.
        val payload = GiftPurchaseParams(
            message = "",
            anonymous = false,
            eventSource = coubstatFromEvent?.asStringSource ?: ""
        )
        purchase2(gift, payload, advancedPayment)
    }

    override fun createSaleFlow(caller: SalesCaller): SaleFlowShowcase<GiftProduct, Showcase, TextItem> =
        createGiftsFlow(caller)

    private fun createGiftsFlow(caller: SalesCaller?): GiftsFlow = GiftsFlow(
        userId = recipientId!!,
        paymentFabricInstance = paymentFabricInstance,
        salesController = salesController,
        tracer = tracer,
        analyticsManager = analyticsManager,
        apiFeatureProvider = apiFeatureProvider,
        caller = caller,
        appSettings = appSettings
    )

    override fun createPaymentInfo(showcase: Showcase): PaymentInfo =
        PaymentInfo(showcase.orderId, showcase.serviceId, 1, false)

    override fun buildState(showcase: Showcase, isRaw: Boolean): GiftsShowcaseState {
        val selectedId = product?.giftId ?: -1
        fun categories(node: ShowcaseNode, isSubcategory: Boolean): List<GiftCategoryVO> {
            val gifts = node.gifts.filter { it in showcase.products }.map { gift ->
                // As CategoryMapper: the widest of the showcase's formats that the gift's image has.
                val format = showcase.formats.filter { it.id in gift.image.formatIds }.maxByOrNull { it.width }
                GiftVO(gift.giftId, showcase.getProductPrice(gift), format?.template?.format(gift.image.name))
            }
            return listOf(GiftCategoryVO(node.name, gifts, gifts.any { it.id == selectedId }, isSubcategory)) +
                node.children.orEmpty().flatMap { categories(it, true) }
        }
        return GiftsShowcaseState(
            headerText = stopChatText,
            categories = showcase.categories.flatMap { categories(it, false) },
            selectedGiftId = selectedId
        )
    }
}
