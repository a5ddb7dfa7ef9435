package unnamed

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The presenter of the developer settings screens (the activity and its fragments), bound to
 * their lifecycle.
 */
interface DeveloperSettingsPresenter : ILifecyclePresenter {
    /** The billing tests screen: a test case was switched on or off. */
    fun onChangeRequest(testCase: BaseOrderPaymentProvider.TestCase, isEnabled: Boolean)

    /** The billing tests screen: all test cases are to be reset. */
    fun onResetRequest()
}
