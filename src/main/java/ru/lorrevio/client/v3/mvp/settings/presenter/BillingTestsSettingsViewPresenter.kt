/*
 * Lets a developer turn billing test cases on or off, keeping the enabled set in
 * AppSettingsGateway2. reloadFromLocalStore runs at construction and after a reset, building one
 * BillingTest per TestCase value and handing the list to the view model. onChangeRequest edits the
 * stored list without rebuilding the view list. onResetRequest saves an empty list and then
 * reloads, so every entry shows as disabled.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import unnamed.AppSettingsGateway2
import unnamed.BillingTestsSettingsView
import unnamed.ListUtils
import unnamed.Logger

class BillingTestsSettingsViewPresenter(view: BillingTestsSettingsView, val appSettingsGateway: AppSettingsGateway2) :
    BaseLifecyclePresenter<BillingTestsSettingsView>(
        view
    ), IBillingTestsSettingsViewPresenter {

    private val viewModel = view.viewModel as DeveloperSettingsViewModel

    init {
        reloadFromLocalStore()
    }

    private fun reloadFromLocalStore() {
        val billingTests = appSettingsGateway.billingTests
        val billingTestsViewList: MutableList<IDeveloperSettingsViewModel.BillingTest> = ArrayList()
        Logger.debug(this, "Make Billing Tests. Tests in local store: ${billingTests.joinToString()}")
        // Walks every TestCase in declaration order, so the list always has one entry per enum
        // value. For example, with only one case stored, that case shows true and all others show
        // false.
        for (tc in BaseOrderPaymentProvider.TestCase.values()) {
            val billingTest = IDeveloperSettingsViewModel.BillingTest(tc, billingTests.contains(tc))
            Logger.debug(billingTest, "Add Test: ${billingTest.testCase} = ${billingTest.enabled}")
            billingTestsViewList.add(billingTest)
        }
        viewModel.setBillingTests(billingTestsViewList)
    }

    override fun onChangeRequest(test: BaseOrderPaymentProvider.TestCase, newValue: Boolean) {
        // filterNotNull drops null entries from the stored list before it is edited.
        val billingTests = appSettingsGateway.billingTests.filterNotNull().toMutableList()
        Logger.debug(this, "Test before change: ${billingTests.joinToString()}")
        if (newValue) {
            // add does not check for an existing entry, and remove below takes out only the first
            // occurrence.
            billingTests.add(test)
        } else {
            if (billingTests.contains(test)) {
                billingTests.remove(test)
            }
        }
        Logger.debug(this, "Test after change: ${billingTests.joinToString()}")
        appSettingsGateway.saveBillingTests(billingTests)
    }

    override fun onResetRequest() {
        Logger.debug(this, "Reload request. Set NO_TESTS and reload...")
        appSettingsGateway.saveBillingTests(ListUtils.emptyList())
        reloadFromLocalStore()
    }
}
