package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway

/**
 * The developer settings screens' model. The billing tests screen's presenter reads the tests from
 * the app settings and puts their list here.
 */
class DeveloperSettingsViewModel(
    private val settingsGateway: IAppSettingsGateway,
) : ViewModel(), IDeveloperSettingsViewModel {

    private val billingTestsLiveData = MutableLiveData<List<IDeveloperSettingsViewModel.BillingTest>>()

    override val billingTests: LiveData<List<IDeveloperSettingsViewModel.BillingTest>>
        get() = billingTestsLiveData

    fun setBillingTests(tests: List<IDeveloperSettingsViewModel.BillingTest>) {
        billingTestsLiveData.value = tests
    }
}
