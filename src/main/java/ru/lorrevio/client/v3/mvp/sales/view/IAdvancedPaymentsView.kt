/*
 * A lifecycle-aware view contract that exposes a single advanced payment view model.
 */
package ru.lorrevio.client.v3.mvp.sales.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentViewModel

interface IAdvancedPaymentsView: IMvpLifecycleView {
    fun getViewModel(): IAdvancedPaymentViewModel
}
