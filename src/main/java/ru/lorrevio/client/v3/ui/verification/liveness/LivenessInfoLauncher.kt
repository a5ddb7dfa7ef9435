/*
 * Opens the liveness info sheet and acts on its answer: a result listener is registered first
 * under the sheet's request key, then the sheet is shown. StartAnalyze runs the callback, then
 * opens photo verification for the captured noticeId.
 */
package ru.lorrevio.client.v3.ui.verification.liveness

import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.navigation.Navigator
import unnamed.ActivityNavigator
import unnamed.FragmentTags
import unnamed.RequestKeys
import unnamed.resolveFragmentManager

class LivenessInfoLauncher(
    private val startPoint: ActivityNavigator,
    private val navigator: Navigator,
    private val onPhotoVerificationOpened: () -> Unit = {}
) {

    fun showLivenessInfo(noticeId: String? = null) {
        // Without an activity or a fragment manager nothing is registered or shown.
        val activity = startPoint.getActivity() ?: return
        val fragmentManager = startPoint.resolveFragmentManager() ?: return

        (startPoint as? LifecycleOwner ?: activity).also { provider ->
            activity.supportFragmentManager.setFragmentResultListener(
                RequestKeys.Keys.livenessInfoKey(),
                provider
            ) { _, bundle ->
                when (with(LivenessInfoBottomSheetFragment.BundleArgs) { bundle.bndlLivenessInfo }) {
                    // The listener follows startPoint's lifecycle if it has one, else the
                    // activity's, and replaces any earlier one for this key; other or missing
                    // results do nothing.
                    LivenessInfoBottomSheetFragment.Result.StartAnalyze -> {
                        onPhotoVerificationOpened()
                        navigator.openPhotoVerification(startPoint, noticeId)
                    }

                    else -> Unit
                }
            }
        }

        fragmentManager.showDialog(DIALOG_TAG) {
            LivenessInfoBottomSheetFragment.newInstance()
        }
    }

    private companion object {
        /** One tag for the liveness info sheet, so it is found again while shown. */
        val DIALOG_TAG: String = FragmentTags.nextFragmentTag()
    }
}
