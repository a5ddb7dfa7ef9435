/*
 * Lets a fragment receive a payment result posted under a request key. The bundle is unpacked
 * through ShowcaseResultBundle into a success flag and an optional issue before onResult is
 * called.
 */
package ru.lorrevio.client.v3.ui.sales

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel
import unnamed.setResultListener

internal fun Fragment.listenForResult(
    requestKey: String,
    lifecycleOwner: LifecycleOwner = this,
    onResult: (success: Boolean, issue: IAdvancedPaymentResultViewModel.Issue?) -> Unit
) {
    setResultListener(requestKey, lifecycleOwner) { _, b ->
        with (ShowcaseFragmentDelegate.ShowcaseResultBundle) {
            onResult(getSuccess(b), getIssue(b))
        }
    }
}
