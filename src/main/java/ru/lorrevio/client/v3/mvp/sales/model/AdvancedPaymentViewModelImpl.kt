package ru.lorrevio.client.v3.mvp.sales.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.products.payment.IPaymentForm
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewPaymentType
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel.IViewRemoteForm
import unnamed.BaseLogger
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.ExclusiveMutableLiveData
import unnamed.LoadingResult
import unnamed.MutableStateLiveData
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentTypesResponse
import unnamed.logVerboseGroup

/**
 * Реализация модели экрана покупок
 * Хранит состояние процесса покупки
 */
class AdvancedPaymentViewModelImpl : BaseLogger(), IAdvancedPaymentViewModel {

    /**
     * Null until updatePaymentTypes runs and again after reset.
     */
    private val paymentTypesState = MutableStateLiveData<IAdvancedPaymentViewModel.PaymentTypeListView?>()

    /** Этапы покупки */
    private val stepState = MutableStateLiveData<Int?>()

    /** Состояние формы от сервиса оплаты(если используется)*/
    private val remoteFormState: MutableStateLiveData<IViewRemoteForm?> = MutableStateLiveData()

    /** Данные по результату покупки */
    private val resultState: ExclusiveMutableLiveData<IAdvancedPaymentResultViewModel.PaymentResult2> = ExclusiveMutableLiveData()

    /** Id заказа */
    override var orderId: String = ""
        private set
    /**
     * Empty string until setParams is called.
     */
    override var serviceId: String = ""
        private set
    override var selectedType: IViewPaymentType? = null
        private set
    /**
     * Defaults to 1 until setParams sets it.
     */
    override var productVolume: Long = 1L
        private set
    override var renewable: Boolean = false
        private set

    /**
     * Выделение заголовка заявки на оплату в логах
     */
    private fun logBilling(message: String) {
        logVerboseGroup("Billing", message)
    }

    /**
     * Выделение заголовка заявки на оплату в логах
     */
    private fun logBillingWarning(message: String) {
        // Logs at the same verbose level and group as logBilling.
        logVerboseGroup("Billing", message)
    }

    override val viewState: LiveData<Int?> get() = stepState

    override val typesShowcase: LiveData<IAdvancedPaymentViewModel.PaymentTypeListView?> get() = paymentTypesState

    override val form: LiveData<IViewRemoteForm?> get() = remoteFormState

    /**
     * Returned as the mutable type rather than plain LiveData.
     */
    fun getResultStateLiveData(): ExclusiveMutableLiveData<IAdvancedPaymentResultViewModel.PaymentResult2> = resultState

    /** The same results as [resultState], once each, as the payment screen's opener reads them. */
    override val paymentResult = EventLiveData<IAdvancedPaymentResultViewModel.AdvancedPaymentResult>()

    /** The form of the listed type of [type], as far as it is loaded; an error when none is listed. */
    override fun getForm(type: IViewPaymentType.Type): LiveData<LoadingResult<IAdvancedPaymentViewModel.ViewPaymentForm>> {
        val remoteForm = (paymentTypesState.value?.types?.lastOrNull { it.type == type } as? PaymentTypeImpl)?.remoteForm
        return MutableLiveData<LoadingResult<IAdvancedPaymentViewModel.ViewPaymentForm>>(
            when {
                remoteForm == null -> LoadingResult.error()
                remoteForm.status == IViewRemoteForm.Status.LOADING -> LoadingResult.loading()
                else -> LoadingResult.success(remoteForm.form)
            }
        )
    }

    /**
     * Overwrites all four order fields. Types, forms and results are left untouched.
     */
    override fun setParams(orderId: String, serviceId: String, productVolume: Long, renewable: Boolean) {
        this.orderId = orderId
        this.serviceId = serviceId
        this.productVolume = productVolume
        this.renewable = renewable
        logBilling("Save Params of AdvancedPayment for '$serviceId' (#$orderId) [$productVolume]. Renewable=$renewable")
    }

    /** Показ первого этапа покупки - подготовка */
    fun showFirstStep() = stepState.setValue(1)

    /** Автопродление подписки? */
    fun isRenewable() : Boolean = renewable

    /**
     * Null while no payment types are loaded.
     */
    fun getActivePaymentType(): IViewPaymentType? = paymentTypesState.value?.selected

    /** Показ второго этапа покупки - загрузка */
    fun showSecondStep() = stepState.setValue(2)

    /** Показ третьего этапа покупки - результат */
    fun showThirdStep() = stepState.setValue(3)

    /**
     * Загружена ли форма покупки для указанного типа оплаты
     * @param typeID идентификатор типа оплаты
     */
    fun isRemoteFormLoaded(typeID: String): Boolean {
        // Uses the last entry with this id. The result is false when there is no list, no match,
        // no form yet, or a form still LOADING.
        val remoteForm = (paymentTypesState.value?.types?.lastOrNull { it.id == typeID } as? PaymentTypeImpl)?.remoteForm
        return remoteForm?.status == IViewRemoteForm.Status.LOADED
    }

    /**
     * Устанавливает выбранный платёжный тип
     * Дизактивирует предыдущий тип иначе оба будут помечены как активные
     */
    fun selectPaymentType(selectedType: IViewPaymentType) {
        (paymentTypesState.value as? PaymentTypesState)?.types?.forEach {
            // Matches by enum type, not by id. If two entries map to the same type, both are
            // marked selected, remoteFormState is set twice, and selectedType ends up as the last
            // match.
            if (it.type == selectedType.type) {
                logBilling("Choose $it")
                it.isSelected = true
                // The form pushed here may still be LOADING. It is null if no form was ever
                // created for this type.
                remoteFormState.value = it.remoteForm
                this.selectedType = it
            } else {
                logBilling("Cancel $it")
                it.isSelected = false
            }
        }
    }


    /** Сопоставляет тип оплаты из API с поддерживаемым типом */
    fun mapPaymentType(type: String): IViewPaymentType.Type {
        // Exact, case-sensitive match on the API name. Any other value becomes UNSUPPORTED and is
        // later filtered out.
        return when (type) {
            "MobileId" -> IViewPaymentType.Type.MOBILE_ID
            "SbpNspk" -> IViewPaymentType.Type.SBP
            "BankCards" -> IViewPaymentType.Type.BANK_CARD
            "HuaweiStore" -> IViewPaymentType.Type.APP_GALLERY
            "GooglePlay" -> IViewPaymentType.Type.GOOGLE_PLAY
            "Erip" -> IViewPaymentType.Type.ERIP
            else -> {
                logBillingWarning("Ignore PaymentType=$type from API")
                IViewPaymentType.Type.UNSUPPORTED
            }
        }

    }
    /** Нужно ли загружать веб-форму для указанного типа оплаты */
    fun isWebFormRequired(paymentType: IViewPaymentType): Boolean {
        // MOBILE_ID never loads a web form, even when it is not native.
        return when(paymentType.type) {
            IViewPaymentType.Type.MOBILE_ID -> false
            else -> !paymentType.native
        }
    }

    /**
     * Обновляет данные экрана выбора типов оплаты.
     * @param types Данные о способах оплаты
     * @param nativePrice Стоимость покупки
     */
    fun updatePaymentTypes(types: PaymentTypesResponse, nativePrice: String?) {
        val supportedTypes = mutableListOf<PaymentTypeImpl>()
        types.paymentTypes.forEach {
            // The price from the API is turned into text here. For native types, createNativeForm
            // later overwrites it with nativePrice.
            val newPaymentType = PaymentTypeImpl(
                id = it.type,
                type = mapPaymentType(it.type),
                native = it.native,
                name = it.description,
                productName = it.tariffDescription,
                price = it.price.toString(),
                currency = it.currency,
                isSelected = it.choosen,
                productId = it.productId
            )
            // Unsupported types are dropped. Native types are also dropped when nativePrice is
            // null, so a native type is only kept when a price can be shown.
            if (newPaymentType.type != IViewPaymentType.Type.UNSUPPORTED && (!newPaymentType.native || nativePrice != null)) {
                // Non-native types other than MOBILE_ID wait for a server form. Native types get a
                // local form with nativePrice. A non-native MOBILE_ID gets an empty LOADED form.
                if (isWebFormRequired(newPaymentType)) newPaymentType.startLoading()
                else if (newPaymentType.native) {
                    if (nativePrice != null) newPaymentType.createNativeForm(nativePrice)
                }
                else newPaymentType.createEmptyForm()
                supportedTypes.add(newPaymentType)
                // The server's "choosen" flag decides the selection, and the last flagged entry
                // wins. If no entry is flagged, selectedType keeps its earlier value.
                if (newPaymentType.isSelected) selectedType = newPaymentType
            }
        }
        // Counts API entries that were not kept. For example, 5 received and 3 kept logs "2 types
        // ignored".
        val ignoredTypesCount = types.paymentTypes.size - supportedTypes.size
        if (ignoredTypesCount == 0) {
            logBilling("All types supported")
        } else {
            logBilling("$ignoredTypesCount types ignored")
        }
        // Replaces the whole list. Forms loaded for the earlier list are not carried over.
        paymentTypesState.value = PaymentTypesState(supportedTypes)
    }

    /**
     * Обновляет данные о форме оплаты для указанного способа оплаты
     * @param form Данные формы
     * @param typeID Способ оплаты, для которого указаны данные формы
     */
    fun updateForm(form: IPaymentForm, typeID: String) {
        logBilling("Update form request for '$typeID'")
        // If several entries share the id, the last one gets the form. A type that is not a
        // PaymentTypeImpl is skipped.
        val changedType = paymentTypesState.value?.types?.lastOrNull { it.id == typeID } as? PaymentTypeImpl
        changedType?.let {
            it.createWebForm(form)
            if (it.isSelected) {
                // Only the selected type's form is pushed to observers. Forms for other types are
                // stored and pushed when that type is chosen in selectPaymentType.
                logBilling("Dispatch this new form, because it's selected now")
                remoteFormState.value = it.remoteForm
            }
        }
    }

    /**
     * Оповещаем об успешном результате.
     */
    fun notifyCompleted() {
        logBilling("Notify complete. Success!")
        val safeResultOrderId = orderId
        // Falls back to "unknown" when no type was chosen by the server or by selectPaymentType.
        val safePaymentType = selectedType?.id ?: "unknown"
        // Reported as the amount; it is 1 unless setParams set it.
        val safeAmount = productVolume
        dispatchResult(ResultImpl(true, safeResultOrderId, safePaymentType, safeAmount, IAdvancedPaymentResultViewModel.Issue.NO_ISSUE))
    }

    /**
     * Оповещаем об ошибке резльтата.
     * @param issue Проблема.
     */
    fun notifyError(issue: IAdvancedPaymentResultViewModel.Issue) {
        logBilling("Notify error. Issue: $issue")
        val safeResultOrderId = orderId
        val safePaymentType = selectedType?.id ?: "unknown"
        val safeAmount = productVolume
        dispatchResult(ResultImpl(false, safeResultOrderId, safePaymentType, safeAmount, issue))
    }

    /**
     * Оповещаем, что покупка временно распределена и нам нужно ждать окончание.
     */
    fun notifyPendingPurchase(url: String) {
        logBilling("Notify pending purchase for order $orderId")
        val safeResultOrderId = orderId
        val safePaymentType = selectedType?.id ?: "unknown"
        val safeAmount = productVolume
        dispatchResult(
            ResultImpl(
                false, safeResultOrderId, safePaymentType, safeAmount,
                IAdvancedPaymentResultViewModel.Issue.PendingPayment(url)
            )
        )
    }

    /**
     * Оповещаем, что пользователь отменил покупку.
     */
    fun notifyCancelledByUser() {
        logBilling("Notify cancel by user.")
        val safeResultOrderId = orderId
        val safePaymentType = selectedType?.id ?: "unknown"
        val safeAmount = productVolume
        dispatchResult(ResultImpl(false, safeResultOrderId, safePaymentType, safeAmount, IAdvancedPaymentResultViewModel.Issue.CANCELLED_BY_USER))
    }

    /**
     * Отправляем результат покупки, если значение отличается от предыдущего
     */
    fun dispatchResult(result: ResultImpl) {
        // Uses ResultImpl value equality. A repeat call with the same success flag, order, type,
        // amount and issue emits nothing.
        if (resultState.value != result) {
            resultState.setValueSafely(result)
            paymentResult.dispatch(result)
        }
    }

    /**
     * Сбрасываем внутреннее состояние модели.
     */
    override fun reset() {
        // Only the three UI states are cleared. orderId, serviceId, productVolume, renewable,
        // selectedType and the last result stay as they were.
        logBilling("Reset ViewModel state")
        remoteFormState.value = null
        stepState.value = null
        paymentTypesState.value = null
    }

    /**
     * Класс, хранящий данные по типам оплаты
     * @property types Поддерживаемые типы оплаты
     */
    class PaymentTypesState(
        override val types: List<PaymentTypeImpl>
    ) : IAdvancedPaymentViewModel.PaymentTypesState, IAdvancedPaymentViewModel.PaymentTypeListView {

        override val selected: IViewPaymentType?
            get() = getActivePaymentType()

        override fun getActivePaymentType(): IViewPaymentType? {
            // Picks the last entry flagged as selected, otherwise the first entry; null for an
            // empty list.
            return types.lastOrNull { it.isSelected } ?: types.firstOrNull()
        }

    }

    /**
     * Отображаемая в UI информация о типе оплаты
     * @property id Системный идентификатор
     * @property type Тип оплаты
     * @property native Оплата через нативную форму?
     * @property name Заголовок для отображения
     * @property productName Описание продукта для покупки
     * @property price Цена
     * @property currency Валюта
     * @property isSelected Активен ли текущий тип оплаты?
     * @property productId Идентификатор выбранного продукт
     * @property remoteForm Текущая форма оплаты
     */
    class PaymentTypeImpl(
        override val id: String,
        override val type: IViewPaymentType.Type,
        override val native: Boolean,
        override val name: String,
        override val productName: String,
        override var price: String,
        override val currency: String,
        override var isSelected: Boolean,
        override val productId: String?
    ) : IViewPaymentType {

        var remoteForm: RemoteFormImpl? = null
            private set

        /**
         * Создание формы оплаты, не требующей данных с сервера.
         */
        fun createEmptyForm(): IViewRemoteForm {
            val newForm = RemoteFormImpl(
                status = IViewRemoteForm.Status.LOADED,
                type = this,
                form = FormImpl(
                    url = null,
                    phone = null,
                    isNative = false,
                    flow = null
                )
            )
            remoteForm = newForm
            newForm.logVerboseGroup("Billing", "Type '${newForm.type.id}' now has empty")
            return newForm
        }

        /**
         * Форма ещё загружается, данных пока нет
         */
        fun startLoading(): IViewRemoteForm {
            remoteForm = RemoteFormImpl(
                    status = IViewRemoteForm.Status.LOADING,
                    type = this,
                    form = null
            )
            // Cannot be null because it was assigned just above.
            return remoteForm!!
        }

        /**
         * Создание нативной формы для оплаты
         */
        fun createNativeForm(price: String): IViewRemoteForm {
            // Replaces the price taken from the API with the one passed for the native form.
            this.price = price
            val newForm = RemoteFormImpl(
                    status = IViewRemoteForm.Status.LOADED,
                    type = this,
                    form = FormImpl(
                            url = null,
                            phone = null,
                            isNative = true,
                            flow = null
                    )
            )
            remoteForm = newForm
            newForm.logVerboseGroup("Billing", "Type '${newForm.type.id}' now has native form with price=$price")
            return newForm
        }

        /**
         * Создание формы из данных с сервера
         * @param formFromServer данные с сервера
         */
        fun createWebForm(formFromServer: IPaymentForm) : IViewRemoteForm {
            val newForm = RemoteFormImpl(
                    status = IViewRemoteForm.Status.LOADED,
                    type = this,
                    form = FormImpl(
                            url = formFromServer.url,
                            phone = formFromServer.phone,
                            isNative = false,
                            flow = ViewPaymentFlow(
                                flowDescription = formFromServer.flowDescription,
                                priceDescription = formFromServer.priceDescription,
                                onSuccessUniNoticeId = formFromServer.onSuccessUniNoticeId,
                                onErrorUniNoticeId = formFromServer.onErrorUniNoticeId
                            )
                    )
            )
            remoteForm = newForm
            newForm.logVerboseGroup("Billing", "Type '${newForm.type.id}' now has web form with url=${formFromServer.url} and phone=${formFromServer.phone}")
            return newForm
        }

    }

    /**
     * Отображаемые в UI данные по оплате, полученные с сервера
     * @property url Ссылка для загрузки в WebView
     * @property phone Телефон для некоторых способов оплаты
     * @property isNative Флаг оплаты без открытия веб-формы
     * @property flow Нетранспортные данные
     */
    class FormImpl(
        override val url: String?,
        private val phone: String?,
        private val isNative: Boolean,
        override val flow: IAdvancedPaymentViewModel.ViewPaymentFlow?
    ) : IAdvancedPaymentViewModel.Form {

        override fun toString(): String {
            return "FormImpl(url=$url, phone=$phone, native=$isNative, flow=$flow)"
        }

        /**
         * Value equality over all four fields. RemoteFormImpl equality relies on it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormImpl) return false

            if (url != other.url) return false
            if (phone != other.phone) return false
            if (isNative != other.isNative) return false
            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            // Hash is consistent with equals, and a null field contributes 0.
            var result = url?.hashCode() ?: 0
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (isNative.hashCode())
            result = 31 * result + (flow?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * Дополнительные данные для покупки, полученные с сервера
     */
    class ViewPaymentFlow(
        override val flowDescription: String?,
        override val priceDescription: String?,
        override val onSuccessUniNoticeId: String?,
        override val onErrorUniNoticeId: String?
    ) : IAdvancedPaymentViewModel.ViewPaymentFlow {
        override fun toString(): String {
            return "ViewPaymentFlow(flowDescription=$flowDescription, priceDescription=$priceDescription, onSuccessUniNoticeId=$onSuccessUniNoticeId, onErrorUniNoticeId=$onErrorUniNoticeId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewPaymentFlow) return false

            if (flowDescription != other.flowDescription) return false
            if (priceDescription != other.priceDescription) return false
            if (onSuccessUniNoticeId != other.onSuccessUniNoticeId) return false
            if (onErrorUniNoticeId != other.onErrorUniNoticeId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flowDescription?.hashCode() ?: 0
            result = 31 * result + (priceDescription?.hashCode() ?: 0)
            result = 31 * result + (onSuccessUniNoticeId?.hashCode() ?: 0)
            result = 31 * result + (onErrorUniNoticeId?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * Данные формы от сервера
     * @param status Текущее состояние
     * @param type Привязанный тип
     * @param form Данные формы
     */
    class RemoteFormImpl(
        override val status: IViewRemoteForm.Status,
        override val type: IViewPaymentType,
        override val form: IAdvancedPaymentViewModel.Form?
    ): IViewRemoteForm {

        override fun toString(): String {
            return "RemoteFormImpl(status=$status, type=$type, form=$form)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteFormImpl) return false

            if (status != other.status) return false
            // PaymentTypeImpl does not override equals. So two forms are equal only when they
            // belong to the same type instance.
            if (type != other.type) return false
            if (form != other.form) return false

            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (form?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * Поверхностная реализация результата оплаты для UI
     * @property successful Успешность;
     * @property orderId Идентификатор заказа;
     * @property issue Информация об ошибке;
     */
    class ResultImpl(
        override val successful: Boolean,
        override val orderId: String,
        override val paymentType: String,
        override val amount: Long,
        override val issue: IAdvancedPaymentResultViewModel.Issue
    ) : IAdvancedPaymentResultViewModel.PaymentResult2, IAdvancedPaymentResultViewModel.AdvancedPaymentResult {

        override val isSuccessful: Boolean
            get() = successful

        /**
         * Field-by-field equality. dispatchResult relies on it to skip repeated results.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultImpl) return false

            if (successful != other.successful) return false
            if (orderId != other.orderId) return false
            if (paymentType != other.paymentType) return false
            if (amount != other.amount) return false
            if (issue != other.issue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = successful.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + paymentType.hashCode()
            result = 31 * result + amount.hashCode()
            result = 31 * result + issue.hashCode()
            return result
        }

        override fun toString(): String {
            return "ResultImpl(successful=$successful, orderId=$orderId, paymentType=$paymentType, amount=$amount, issue=$issue)"
        }

    }

}
