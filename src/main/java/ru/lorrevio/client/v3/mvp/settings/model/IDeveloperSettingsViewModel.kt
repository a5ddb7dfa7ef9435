package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/** The developer settings screens' model: the billing test cases and which of them are on. */
interface IDeveloperSettingsViewModel {

    /** A billing test case and whether the payment provider runs it. */
    data class BillingTest(val testCase: BaseOrderPaymentProvider.TestCase, val enabled: Boolean)

    val billingTests: LiveData<List<BillingTest>>

    /** The API endpoint the app talks to and, for the LAN test one, its www number. */
    val endpointMode: LiveData<EndpointMode>
    val www: LiveData<Int>

    fun selectEndpointMode(mode: EndpointMode)
    fun selectWww(www: Int)

    /** Whether [property] is forced on; null for a property this model does not hold. */
    fun getForcedValue(property: DeveloperSettingsViewModel.PROPERTY): LiveData<Boolean>?
    fun toggleForced(property: DeveloperSettingsViewModel.PROPERTY)
}
