package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.FeatureFlag
import unnamed.UniNoticeRepository

/**
 * The developer settings screens' model. The billing tests screen's presenter reads the tests from
 * the app settings and puts their list here.
 */
class DeveloperSettingsViewModel(
    private val settingsGateway: IAppSettingsGateway,
    private val noticeRepository: UniNoticeRepository,
) : ViewModel(), IDeveloperSettingsViewModel {

    private val billingTestsLiveData = MutableLiveData<List<IDeveloperSettingsViewModel.BillingTest>>()

    override val billingTests: LiveData<List<IDeveloperSettingsViewModel.BillingTest>>
        get() = billingTestsLiveData

    /** The billing tests as the billing tests screen lists and toggles them. */
    val tests: LiveData<List<Test>> = billingTestsLiveData.map { list -> list.map { Test(it.testCase, it.enabled) } }

    override val endpointMode = MutableLiveData(EndpointMode.PRODUCTION)

    // The www number is kept in the app settings.
    override val www = MutableLiveData(settingsGateway.www)

    // One value per property; the ad statistics presenter sets ADVERTISE from the app settings.
    private val forcedValues = PROPERTY.entries.associateWith { MutableLiveData(false) }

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

    override fun getForcedValue(property: PROPERTY): LiveData<Boolean>? = forcedValues[property]

    override fun toggleForced(property: PROPERTY) {
        val value = forcedValues[property] ?: return
        value.value = value.value != true
    }

    /** The property screen's click: the forced value is inverted, as the screen only shows it. */
    fun resetProperty(property: PROPERTY) = toggleForced(property)

    fun getPropertyLiveData(property: PROPERTY): LiveData<Boolean>? = getForcedValue(property)

    fun updateAdForced(forced: Boolean) {
        forcedValues[PROPERTY.ADVERTISE]?.value = forced
    }

    // The feature flags screen: one switch per api Feature, in the enum's order (a FeatureFlag
    // holds only its state, so a flag is known by its place in the list).
    private val featuresLiveData = MutableLiveData<List<FeatureFlag>>()
    val features: LiveData<List<FeatureFlag>> get() = featuresLiveData

    /** True while the switches show what the features already are: nothing to apply. */
    val isApplyDisabled: LiveData<Boolean> =
        featuresLiveData.map { list -> list.map { it.enabled } == Feature.entries.map { it.isEnabled } }

    fun load() {
        featuresLiveData.value = Feature.entries.map { FeatureFlag(it.isEnabled) }
    }

    /** The clicked switch flips; the features change only on applyChanges. */
    fun setFlag(flag: FeatureFlag) {
        val list = featuresLiveData.value ?: return
        val index = list.indexOf(flag).takeIf { it >= 0 } ?: return
        featuresLiveData.value = list.toMutableList().apply { set(index, FeatureFlag(!flag.enabled)) }
    }

    fun applyChanges() {
        featuresLiveData.value?.forEachIndexed { index, flag ->
            Feature.entries.getOrNull(index)?.run { if (flag.enabled) enable() else disable() }
        }
        load()
    }

    /** The notice timeout button: the stored notice timeouts are cleared, so every notice may show again. */
    fun performPrimaryAction() {
        viewModelScope.launch { noticeRepository.clearTimeouts() }
    }

    /** The settings a developer can force on regardless of what the API says. */
    enum class PROPERTY {
        ADVERTISE, X3_FEATURED
    }

    /** A billing test case and whether it is on; the screen flips isEnabled on a click. */
    data class Test(val testCase: BaseOrderPaymentProvider.TestCase, var isEnabled: Boolean)
}
