package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider

/** The developer settings screens' model: the billing test cases and which of them are on. */
interface IDeveloperSettingsViewModel {

    /** A billing test case and whether the payment provider runs it. */
    data class BillingTest(val testCase: BaseOrderPaymentProvider.TestCase, val enabled: Boolean)

    val billingTests: LiveData<List<BillingTest>>
}
