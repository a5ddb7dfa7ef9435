/*
 * Shows a bottom sheet that explains why a setting is disabled and offers one action to resolve
 * it. The Factory writes the reason into the fragment's arguments. ScreenBody reads it back,
 * builds a ScreenState of title, description and button text, and passes a click handler. The
 * handler navigates according to the reason and then dismisses the sheet. If the reason is
 * missing, an error is reported with the arguments and the screen is not composed.
 */
package ru.lorrevio.client.v3.ui.settings.selectable.disable_reason

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.DisableReasonScreen
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.ScreenState
import unnamed.errorWithValue
import javax.inject.Inject

class DisableReasonBottomSheetFragment : InjectableFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Composable
    override fun ScreenBody() {
        // requireArguments throws if the fragment has no arguments bundle at all, while a bundle
        // that lacks the reason yields null, which is handled below.
        val reason = with(BundleArgs) { requireArguments().bndlDisableReason }
        if (reason == null) {
            errorWithValue("reason is not found in arguments: ", arguments)
            return
        }
        // Keyed on reason, so the state is built once and rebuilt only if the reason changes, not
        // on every recomposition.
        val state by remember(reason) { mutableStateOf(createScreenState(reason)) }
        DisableReasonScreen(
            state = state,
            onActionButtonClick = ::onActionButtonClick
        )
    }

    /**
     * Only NEED_PHOTO_VERIFICATION gets the verification texts. Every other reason, for example
     * NEED_PHOTO_UPLOAD, maps to settings_upload_photo_title, settings_upload_photo_desc and
     * add_photo_button_text.
     */
    private fun createScreenState(disableReason: SettingDisableReason): ScreenState {
        val title = when (disableReason) {
            SettingDisableReason.NEED_PHOTO_VERIFICATION -> R.string.settings_verify_photo_title
            else -> R.string.settings_upload_photo_title
        }

        val desc = when (disableReason) {
            SettingDisableReason.NEED_PHOTO_VERIFICATION -> R.string.settings_verify_photo_desc
            else -> R.string.settings_upload_photo_desc
        }

        val actionText = when (disableReason) {
            SettingDisableReason.NEED_PHOTO_VERIFICATION -> R.string.verification_accept
            else -> R.string.add_photo_button_text
        }

        return ScreenState(disableReason, title, desc, actionText)
    }

    private fun onActionButtonClick(
        disableReason: SettingDisableReason
    ) {
        // Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle. dismiss
        // follows the navigation call, so the sheet closes only after the next screen has been
        // requested.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Any reason other than these two opens nothing, yet the sheet is still dismissed.
                when (disableReason) {
                    SettingDisableReason.NEED_PHOTO_VERIFICATION -> {
                        navigator.openPhotoVerification(from = this@DisableReasonBottomSheetFragment)
                    }
                    SettingDisableReason.NEED_PHOTO_UPLOAD -> {
                        navigator.openUploadContent(
                            from = this@DisableReasonBottomSheetFragment,
                            uploadContentScenario = UploadContentScenario.PHOTO_FOR_SERVICES
                        )
                    }
                }
            }
            dismiss()
        }
    }

    class Factory(
        private val reason: SettingDisableReason
    ) : BottomMenuItem() {
        /**
         * A new dialog tag is drawn when each Factory is constructed, so every instance gets its
         * own back-stack entry.
         */
        override val tabType: BackStackDestination.DialogBackStackEntry =
            BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment() = DisableReasonBottomSheetFragment()

        override fun createArguments() = Bundle().apply {
            with(BundleArgs) { bndlDisableReason = reason }
        }
    }
}
