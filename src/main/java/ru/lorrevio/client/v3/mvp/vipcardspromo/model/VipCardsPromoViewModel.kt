/*
 * Loads two independent pieces of data for the VIP cards promo screen through the billing
 * controller: the promo conditions and the billing payment form. Both requests start in init and
 * start again on retry. Each request has its own LoadingState LiveData, and a MediatorLiveData
 * folds the two into loadingState. Conditions are turned into display Conditions through
 * ConditionsMapper. Each result is written to its data LiveData before its state changes, so a
 * state observer that reads the data sees the new value.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.model

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPaymentForm
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPromoConditions
import ru.lorrevio.client.v3.domain.controller.BillingController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * Класс, предоставляющий данные для view для экрана выбора промо-акции на услугу.
 */
class VipCardsPromoViewModel @Inject constructor(val billingController: BillingController) : BaseViewModel(), IVipCardsPromoViewModel {
    /**
     * Возможные состояния загрузки данных.
     */
    enum class LoadingState {
        LOADING,
        SUCCESS,
        FAIL,
        /**
         * Set when the billing controller calls onPromoForbidden. In the merged state it outranks
         * FAIL and is outranked only by LOADING.
         */
        PROMO_FORBIDDEN
    }

    /**
     * Вспомогательный класс, преобразующий данные о VIP-картах в объект, отображаемый в view.
     */
    private object ConditionsMapper : Function<VipCardsPromoConditions, IVipCardsPromoViewModel.Conditions> {
        /**
         * A null result is still passed on by LiveData.map, so observers of promoConditions
         * can receive null.
         */
        override fun apply(conditions: VipCardsPromoConditions?): IVipCardsPromoViewModel.Conditions? {
            if (conditions == null) {
                return null
            }

            val originPrice = conditions.originPrice
            val promoPrice = conditions.promoPrice
            val promoDays = conditions.promoDays
            // A missing field makes the whole result null instead of a partly filled Conditions.
            if (originPrice == null || promoPrice == null || promoDays == null) {
                return null
            }

            return IVipCardsPromoViewModel.Conditions(promoPrice, originPrice, promoDays)
        }
    }

    /**
     * Объединенное состояние загрузки экрана.
     */
    val loadingState: LiveData<LoadingState>

    /**
     * Состояние загрузки условий промо-акции.
     */
    private val conditionsLoadState: MutableLiveData<LoadingState> = MutableLiveData()
    /**
     * Состояние загрузки данных для биллинга.
     */
    private val paymentFormLoadState: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * Данные формы для инициализации биллинга. Значение может быть установлено только при загрузке.
     */
    private val paymentFormData: MutableLiveData<VipCardsPaymentForm> = MutableLiveData()

    /**
     * Объединяющий MediatorLiveData, обрабатывающий состояние загрузки для дочерних загрузчиков,
     * и выдающий первый же не Success загрузчик, либо, если успешно загрузились оба загрузчика,
     * возвращающий Success.
     */
    private val loadStateMerged = MediatorLiveData<LoadingState>()

    /**
     * Изначальные условия промо-акции.
     */
    private val conditionsData = MutableLiveData<VipCardsPromoConditions>()

    override val purchaseErrorDialog: NoDataEventLiveData = NoDataEventLiveData()
    override val closeViewEvent: NoDataEventLiveData = NoDataEventLiveData()

    /***** IVipCardsPromoViewModel *****/
    override val promoConditions: LiveData<IVipCardsPromoViewModel.Conditions?>
    override val paymentForm: VipCardsPaymentForm?
        get() = paymentFormData.value

    /**
     * Only restarts a request whose state is FAIL, PROMO_FORBIDDEN or unset, so finished or
     * in-flight requests are not sent twice. For example, if conditions are SUCCESS and the form
     * is FAIL, only loadPaymentForm runs.
     */
    override fun retry() {
        if (LoadingState.SUCCESS != conditionsLoadState.value &&
            LoadingState.LOADING != conditionsLoadState.value) {
            loadConditions()
        }
        if (LoadingState.SUCCESS != paymentFormLoadState.value &&
            LoadingState.LOADING != paymentFormLoadState.value) {
            loadPaymentForm()
        }
    }

    /**
     * Kotlin runs initializers in the order they appear, so this block must stay below the field
     * declarations it uses.
     */
    init {
        // The mediator forwards source changes only while it has active observers, and on
        // activation it receives the current source values.
        loadStateMerged.addSource(conditionsLoadState, {
            onDataLoadStateChanged(it)
        })
        loadStateMerged.addSource(paymentFormLoadState, {
            onDataLoadStateChanged(it)
        })

        loadingState = loadStateMerged

        // Every value of conditionsData, including null, goes through ConditionsMapper, so this
        // LiveData can emit null.
        promoConditions = conditionsData.map { ConditionsMapper.apply(it) }

        // Both requests start at construction, and each first sets its state to LOADING.
        loadConditions()
        loadPaymentForm()
    }

    /**
     * Обновление состояния загрузки.
     */
    private fun onDataLoadStateChanged(state: LoadingState?) {
        // Ignores its argument and recomputes from both sources by priority: LOADING, then
        // PROMO_FORBIDDEN, then FAIL, then SUCCESS. For example, conditions FAIL and form
        // PROMO_FORBIDDEN give PROMO_FORBIDDEN. An unset source matches no branch, so it counts
        // toward SUCCESS.
        val newState =
            if (conditionsLoadState.value == LoadingState.LOADING || paymentFormLoadState.value == LoadingState.LOADING) {
                LoadingState.LOADING
            } else if (conditionsLoadState.value == LoadingState.PROMO_FORBIDDEN ||
                paymentFormLoadState.value == LoadingState.PROMO_FORBIDDEN) {
                LoadingState.PROMO_FORBIDDEN
            } else if (conditionsLoadState.value == LoadingState.FAIL || paymentFormLoadState.value == LoadingState.FAIL) {
                LoadingState.FAIL
            } else {
                LoadingState.SUCCESS
            }

        // Skips re-emitting an unchanged state, so observers are not notified twice.
        if (newState != loadStateMerged.value) {
            loadStateMerged.setValue(newState)
        }
    }

    /**
     * Загружаем данные о промо-акции для VIP-карт.
     */
    private fun loadConditions() {
        // Setting LOADING here also tells retry that this request is in flight.
        conditionsLoadState.value = LoadingState.LOADING
        billingController.getVipCardsPromoConditions(object : Callbacks.VipCardsPromoInfo<VipCardsPromoConditions> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                conditionsLoadState.value = LoadingState.FAIL
            }

            override fun onPromoForbidden() {
                conditionsLoadState.value = LoadingState.PROMO_FORBIDDEN
            }

            override fun onObjectReceived(conditions: VipCardsPromoConditions) {
                // Stored before the state update, so loadingState observers already see the new
                // conditions when SUCCESS arrives.
                conditionsData.value = conditions

                // The load counts as SUCCESS when promoDays and at least one of the two prices are
                // present. For example, promoDays = 30 with only promoPrice set is SUCCESS,
                // although ConditionsMapper then yields null.
                val success = conditions.promoDays != null && (
                        conditions.promoPrice != null || conditions.originPrice != null
                        )
                conditionsLoadState.value =
                    if (success) LoadingState.SUCCESS else LoadingState.FAIL
            }
        })
    }

    /**
     * Загружаем данные формы, необходимые для инициализации биллинга.
     */
    private fun loadPaymentForm() {
        // Mirrors loadConditions, but any received form counts as SUCCESS.
        paymentFormLoadState.value = LoadingState.LOADING
        billingController.getVipCardsPaymentForm(object : Callbacks.VipCardsPromoInfo<VipCardsPaymentForm> {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                paymentFormLoadState.value = LoadingState.FAIL
            }

            override fun onPromoForbidden() {
                paymentFormLoadState.value = LoadingState.PROMO_FORBIDDEN
            }

            override fun onObjectReceived(form: VipCardsPaymentForm) {
                // Written first so that paymentForm already returns this form when the SUCCESS
                // state reaches observers.
                paymentFormData.value = form
                paymentFormLoadState.value = LoadingState.SUCCESS
            }
        })
    }
}
