package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel

/**
 * The developer settings screens' presenter: the billing tests are kept in the app preferences
 * (AppPreferencesApi.billingTests) and listed in the screens' shared view model, one row per test
 * case, as BillingTestsSettingsViewPresenter lists them.
 */
class DeveloperSettingsPresenterImpl(
    private val viewModel: DeveloperSettingsViewModel,
    private val preferences: AppPreferencesApi,
) : DeveloperSettingsPresenter {

    init {
        reloadTests()
    }

    private fun reloadTests() {
        val stored = preferences.billingTests
        viewModel.setBillingTests(BaseOrderPaymentProvider.TestCase.values().map {
            IDeveloperSettingsViewModel.BillingTest(it, stored.contains(it))
        })
    }

    override fun onChangeRequest(testCase: BaseOrderPaymentProvider.TestCase, isEnabled: Boolean) {
        val tests = preferences.billingTests.toMutableList()
        if (isEnabled) {
            tests.add(testCase)
        } else {
            tests.remove(testCase)
        }
        preferences.billingTests = tests
    }

    override fun onResetRequest() {
        preferences.billingTests = emptyList()
        reloadTests()
    }
}
