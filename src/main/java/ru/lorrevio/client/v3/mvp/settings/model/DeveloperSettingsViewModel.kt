package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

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

    override val endpointMode = MutableLiveData(EndpointMode.PRODUCTION)

    // The www number is kept in the app settings.
    override val www = MutableLiveData(settingsGateway.www)

    // One value per property; the ad statistics presenter sets ADVERTISE from the app settings.
    private val forcedValues = IDeveloperSettingsViewModel.PROPERTY.entries.associateWith { MutableLiveData(false) }

    fun setBillingTests(tests: List<IDeveloperSettingsViewModel.BillingTest>) {
        billingTestsLiveData.value = tests
    }

    override fun selectEndpointMode(mode: EndpointMode) {
        endpointMode.value = mode
    }

    override fun selectWww(www: Int) {
        settingsGateway.www = www
        this.www.value = www
    }

    override fun getForcedValue(property: IDeveloperSettingsViewModel.PROPERTY): LiveData<Boolean>? = forcedValues[property]

    override fun toggleForced(property: IDeveloperSettingsViewModel.PROPERTY) {
        val value = forcedValues[property] ?: return
        value.value = value.value != true
    }

    fun updateAdForced(forced: Boolean) {
        forcedValues[IDeveloperSettingsViewModel.PROPERTY.ADVERTISE]?.value = forced
    }
}
