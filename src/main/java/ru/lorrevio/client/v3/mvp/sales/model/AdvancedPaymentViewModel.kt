/*
 * Turns a server list of payment types into view objects, tracks which one is selected and
 * publishes them to the UI through LiveData. The caller stores order parameters with setParams,
 * then calls setPaymentTypes, which drops unusable types and gives each kept type a starting form.
 * As remote forms arrive, updateForm swaps in web forms, and selectType moves the selection and
 * pushes its form. The notify methods report the outcome for whichever type was last selected,
 * together with the stored order id and volume.
 */
package ru.lorrevio.client.v3.mvp.sales.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.products.payment.IPaymentForm
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.AdvancedPaymentResult
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.Issue
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewRemoteForm
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.PaymentTypeListView
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.ViewPaymentFlow

import unnamed.logVerboseGroup
import unnamed.LoadingResult
import unnamed.PaymentTypeHolder

/**
 * The held state lives in three LiveData fields, the stored parameters and currPaymentType. Only
 * setPaymentTypes and selectType change currPaymentType, and reset does not clear it.
 */
class AdvancedPaymentViewModel : BaseViewModel(), IAdvancedPaymentViewModel {

    private val _state = MutableLiveData<Int?>()

    private val _types = MutableLiveData<PaymentTypeListView?>()

    private val _form = MutableLiveData<IViewRemoteForm?>()

    private var paramOrderId: String = ""

    private var paramServiceID: String = ""

    private var paramProductVolume: Long = 1

    private var paramProductRenewable: Boolean = false

    private var currPaymentType: IViewPaymentType? = null

    override val typesShowcase: LiveData<PaymentTypeListView?>
        get() = _types

    override val paymentResult = EventLiveData<AdvancedPaymentResult>()

    override val form: LiveData<IViewRemoteForm?>
        get() = _form

    override val viewState: LiveData<Int?>
        get() = _state

    override val renewable: Boolean
        get() = paramProductRenewable

    override val productVolume: Long
        get() = paramProductVolume

    override val serviceId: String
        get() = paramServiceID

    override val orderId: String
        get() = paramOrderId

    /**
     * Delegates to PaymentTypeList.selected, so it is null only while no list is published.
     */
    override val selectedType: IViewPaymentType?
        get() = _types.value?.selected

    /**
     * goPayment, goLoading and goFormDisplay set the codes 3, 1 and 2 on viewState, and reset sets
     * it back to null.
     */
    fun goPayment() {
        _state.value = 3
    }

    fun goLoading() {
        _state.value = 1
    }

    fun goFormDisplay() {
        _state.value = 2
    }

    /**
     * Looks up the last entry with this id and is true only if its form is LOADED. A type that
     * still has its loading form gives false until updateForm replaces that form, and an unknown
     * id also gives false.
     */
    fun hasForm(typeID: String) = _types.value?.types
        ?.lastOrNull { it.id == typeID }
        ?.let { it as? ViewPaymentType }
        ?.form
        ?.status == IViewRemoteForm.Status.LOADED

    /**
     * Clears only the published LiveData values. The order parameters and currPaymentType are
     * kept, so a later notify can still report the previous type.
     */
    override fun reset() {
        logb("Reset ViewModel state")
        _form.value = null
        _state.value = null
        _types.value = null
    }

    /**
     * These values feed the result objects built by the notify methods. The productVolume becomes
     * their amount.
     */
    override fun setParams(orderId: String, serviceId: String, productVolume: Long, renewable: Boolean) {
        this.paramOrderId = orderId
        this.paramServiceID = serviceId
        this.paramProductVolume = productVolume
        this.paramProductRenewable = renewable
        logb("Save Params of AdvancedPayment for '$serviceId' (#$orderId) [$productVolume]. Renewable=$renewable")
    }

    /**
     * nativePrice decides whether native types are kept at all. When it is null, every native
     * entry is dropped.
     */
    fun setPaymentTypes(types: PaymentTypeHolder, nativePrice: String? = null) {
        val supportedTypes = mutableListOf<ViewPaymentType>()
        types.paymentTypes.forEach { typeRequested ->
            val view = ViewPaymentType(
                typeRequested.type,
                mapPaymentType(typeRequested.type),
                typeRequested.native,
                typeRequested.description,
                typeRequested.tariffDescription,
                "${typeRequested.price}",
                typeRequested.currency,
                typeRequested.choosen,
                typeRequested.productId
            )
            // A type is kept if mapPaymentType recognised it and it is either not native or a
            // native price was given. For example, with BankCards, GooglePlay (native), MobileId
            // and an unknown name, and no nativePrice, two types are ignored. BankCards gets a
            // loading form and MobileId an empty form.
            if (view.type != IViewPaymentType.Type.UNSUPPORTED && (!view.native || nativePrice != null)) {
                when {
                    needsFormLoading(view) -> {
                        view.createLoadingForm()
                    }
                    // The filter above already guarantees nativePrice is non-null for native types
                    // that reach this branch.
                    view.native -> {
                        if (nativePrice != null) {
                            view.createNativeForm(nativePrice)
                        }
                    }
                    else -> {
                        view.createEmptyForm()
                    }
                }
                supportedTypes.add(view)
                // Only assigned, never cleared. If several kept types are flagged as chosen, the
                // last one wins. If none is flagged, an earlier value stays.
                if (view.isSelected) {
                    currPaymentType = view
                }
            }
        }
        val ignored = (types.paymentTypes.size - supportedTypes.size)
        when (ignored) {
            0 -> logb("All types supported")
            else -> logb("$ignored types ignored")
        }
        // Always published as PaymentTypeList, which selectType relies on when it casts.
        _types.value = PaymentTypeList(supportedTypes)
    }

    override fun getForm(type: IViewPaymentType.Type): LiveData<LoadingResult<IAdvancedPaymentViewModel.ViewPaymentForm>> {
        return MutableLiveData()
    }

    /**
     * The three notify methods differ only in the success flag and issue. Each falls back to
     * "unknown" when no type was ever selected.
     */
    fun notifyCancel() {
        logb("Notify cancel by user.")
        paymentResult.dispatch(
            PaymentResult(
                successful = false,
                orderId = orderId,
                paymentType = currPaymentType?.id ?: "unknown",
                amount = paramProductVolume,
                issue = Issue.CANCELLED_BY_USER
            )
        )
    }

    fun notifyComplete() {
        logb("Notify complete. Success!")
        paymentResult.dispatch(
            PaymentResult(
                successful = true,
                orderId = orderId,
                paymentType = currPaymentType?.id ?: "unknown",
                amount = paramProductVolume,
                issue = Issue.NO_ISSUE
            )
        )
    }

    fun notifyError(issue: Issue) {
        logb("Notify error. Issue: $issue")
        paymentResult.dispatch(
            PaymentResult(
                successful = false,
                orderId = orderId,
                paymentType = currPaymentType?.id ?: "unknown",
                amount = paramProductVolume,
                issue = issue
            )
        )
    }

    /**
     * Replaces whatever form the matching type had with a LOADED web form. The form is pushed to
     * the UI only if that type is the selected one, so a background type is updated silently. An
     * id with no match does nothing.
     */
    fun updateForm(form: IPaymentForm, typeID: String) {
        logb("Update form request for '$typeID'")
        _types.value?.types
            ?.lastOrNull { it.id == typeID }
            ?.let { it as? ViewPaymentType }
            ?.also { type ->
                type.createWebForm(form)
                if (type.isSelected) {
                    logb("Dispatch this new form, because it's selected now")
                    _form.value = type.form
                }
            }
    }

    /**
     * Matches on the Type value, not on id. If two entries share a Type, both become selected, and
     * the form and currPaymentType end up with the last of them.
     */
    fun selectType(selectedType: IViewPaymentType) {
        (_types.value as? PaymentTypeList)
            ?.types
            ?.forEach { type ->
                if (type.type == selectedType.type) {
                    logb("Choose $type")
                    type.isSelected = true
                    _form.value = type.form
                    currPaymentType = type
                } else {
                    logb("Cancel $type")
                    type.isSelected = false
                }
            }
    }

    /**
     * Only non-native types other than MOBILE_ID wait for a remote form. Native types and
     * MOBILE_ID get a ready form at once.
     */
    private fun needsFormLoading(paymentType: IViewPaymentType) = when {
        paymentType.type == IViewPaymentType.Type.MOBILE_ID -> false
        paymentType.native -> false
        else -> true
    }

    /**
     * Maps the API names to the view enum. Any other name becomes UNSUPPORTED, which
     * setPaymentTypes then drops.
     */
    private fun mapPaymentType(type: String) = when (type) {
        "SbpNspk" -> IViewPaymentType.Type.SBP
        "HuaweiStore" -> IViewPaymentType.Type.APP_GALLERY
        "BankCards" -> IViewPaymentType.Type.BANK_CARD
        "GooglePlay" -> IViewPaymentType.Type.GOOGLE_PLAY
        "MobileId" -> IViewPaymentType.Type.MOBILE_ID
        else -> {
            loge("Ignore PaymentType=$type from API")
            IViewPaymentType.Type.UNSUPPORTED
        }
    }

    private fun logb(text: String) {
        logVerboseGroup(this, "Billing", text)
    }

    private fun loge(text: String) {
        logVerboseGroup(this, "Billing", text)
    }

    data class PaymentResult(
        override val successful: Boolean,
        override val orderId: String,
        override val paymentType: String,
        override val amount: Long,
        override val issue: Issue
    ) : AdvancedPaymentResult, IAdvancedPaymentResultViewModel.PaymentResult2 {

        override val isSuccessful: Boolean
            get() = successful

        override fun toString(): String =
            "ResultImpl(successful=$successful, orderId=$orderId, paymentType=$paymentType, amount=$amount, issue=$issue)"
    }

    /**
     * Wraps the kept types in the order the API sent them.
     */
    class PaymentTypeList(
        override val types: List<ViewPaymentType>
    ) : PaymentTypeListView {

        /**
         * Returns the last selected type, or else the first type. An empty list has no first
         * element, so this needs at least one type.
         */
        override val selected: IViewPaymentType
            get() = types.lastOrNull { it.isSelected } ?: types[0]
    }

    /**
     * Holds one kept payment type. Its price, selection flag and form change over time, while the
     * rest comes straight from the API entry.
     */
    class ViewPaymentType(
        val typeId: String,
        override val type: IViewPaymentType.Type,
        val isNative: Boolean,
        val title: String,
        override val productName: String,
        price: String,
        override val currency: String,
        selected: Boolean,
        override val productId: String?
    ) : IViewPaymentType {

        override var price = price

        override var isSelected = selected

        override val native
            get() = isNative

        override val name: String
            get() = title

        override val id: String
            get() = typeId

        /**
         * Starts null and is set by one of the create methods. Each call replaces the previous
         * form.
         */
        var form: RemoteForm? = null

        /**
         * Marks the type as waiting for a remote form with no content yet. updateForm later
         * replaces it through createWebForm.
         */
        fun createLoadingForm(): IViewRemoteForm {
            val ref = RemoteForm(IViewRemoteForm.Status.LOADING, this, null)
            form = ref
            return ref
        }

        /**
         * Использование нативной формы значит что нашей форме нет, нет ссылки на недостающую.
         */
        fun createNativeForm(price: String): IViewRemoteForm {
            // Overwrites the API price with the native price string.
            this.price = price
            val ref = RemoteForm(
                IViewRemoteForm.Status.LOADED,
                this,
                ViewPaymentForm(
                    null, null, true,
                    null
                )
            )
            form = ref
            logVerboseGroup(ref, "Billing", "Type '${ref.type.id}' now has native form with price=$price")
            return ref
        }

        /**
         * Создание пустой формы значит что нашей формы нет, нет ссылки и телефона.
         */
        fun createEmptyForm(): IViewRemoteForm {
            val ref = RemoteForm(
                IViewRemoteForm.Status.LOADED,
                this,
                ViewPaymentForm(
                    null, null, false,
                    null
                )
            )
            form = ref
            logVerboseGroup(ref, "Billing", "Type '${ref.type.id}' now has empty")
            return ref
        }

        /**
         * Web-форма является формой с заполненной ссылкой и возможно телефоном для звонка.
         */
        fun createWebForm(form: IPaymentForm): IViewRemoteForm {
            val ref = RemoteForm(
                IViewRemoteForm.Status.LOADED,
                this,
                ViewPaymentForm(
                    form.url,
                    form.phone,
                    false,
                    PaymentFlow(
                        form.flowDescription,
                        form.priceDescription
                    )
                )
            )
            this.form = ref
            logVerboseGroup(ref, "Billing", "Type '${ref.type.id}' now has web form with url=${form.url} and phone=${form.phone}")
            return ref
        }
    }

    /**
     * Links a form's load status back to its owning type, which is how the UI can tell which type
     * a pushed form belongs to.
     */
    data class RemoteForm(
        override val status: IViewRemoteForm.Status,
        override val type: IViewPaymentType,
        override val form: IAdvancedPaymentViewModel.ViewPaymentForm?
    ) : IViewRemoteForm {

        override fun toString(): String = "RemoteFormImpl(status=$status, type=$type, form=$form)"
    }

    /**
     * Carries a url, phone and flow for web forms. Native and empty forms carry none of them and
     * differ only in isNative.
     */
    data class ViewPaymentForm(
        override val url: String?,
        val phone: String?,
        val isNative: Boolean,
        override val flow: ViewPaymentFlow?
    ) : IAdvancedPaymentViewModel.ViewPaymentForm {

        override fun toString(): String = "FormImpl(url=$url, phone=$phone, native=$isNative, flow=$flow)"
    }

    data class PaymentFlow(
        override val flowDescription: String?,
        override val priceDescription: String?
    ) : ViewPaymentFlow {

        override fun toString(): String =
            "ViewPaymentFlow(flowDescription=$flowDescription, priceDescription=$priceDescription)"
    }
}
