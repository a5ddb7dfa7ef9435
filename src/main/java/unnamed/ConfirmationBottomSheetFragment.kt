/*
 * Shows a confirmation bottom sheet with a title, a description and two buttons, all read from the
 * fragment's arguments. ConfirmationArgs packs those texts and a BottomSheetTag into the Bundle.
 * Each click handler reads the tag back and posts a fragment result under its resultRequestKey,
 * carrying the tag's dataKey and whether the user confirmed, then dismisses the sheet. The sheet
 * opens fully expanded.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.lorrevio.client.v3.ui.common.compose.fragment.BottomSheetTag

class ConfirmationBottomSheetFragment : InjectableFragment() {

    internal class ConfirmationArgs(
        private val title: String,
        private val description: String,
        private val confirmButton: String,
        private val cancelButton: String,
        private val tag: BottomSheetTag
    ) : BottomMenuItem() {

        override val tabType: BackStackDestination.DialogBackStackEntry =
            BackStackDestination.DialogBackStackEntry(tag.dataKey)

        override fun instantiateFragment(): ConfirmationBottomSheetFragment
            = ConfirmationBottomSheetFragment()

        /**
         * Writes through BundleArgs extension properties; ScreenBody and the click handlers read
         * the values back through the same properties, so both sides must keep using the same
         * ones.
         */
        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) { bndlTitle = title }
                with(BundleArgs) { bndlDescription = description }
                with(BundleArgs) { bndlConfirmButton = confirmButton }
                with(BundleArgs) { bndlCancelButton = cancelButton }
                with(BundleArgs) { bndlBottomSheetTag = tag }
            }
        }
    }

    private fun onConfirmClicked() {
        // Without a tag in the arguments the handler returns early: no result is posted and the
        // sheet stays open.
        val tag = requireArguments().let {
            with(BundleArgs) { it.bndlBottomSheetTag }
        } ?: run {
            return
        }

        val requestKey = tag.resultRequestKey

        val resultBundle = Bundle().apply {
            with(BundleArgs) { bndlBottomSheetKey = tag.dataKey }
            with(BundleArgs) { bndlIsConfirmed = true }
        }

        // Posted before dismiss; the cancel path posts the same kind of bundle with the confirmed
        // flag set to false.
        setFragmentResult(requestKey, resultBundle)
        dismiss()
    }

    private fun onCancelClicked() {
        val tag = requireArguments().let {
            with(BundleArgs) { it.bndlBottomSheetTag }
        } ?: run {
            return
        }

        val requestKey = tag.resultRequestKey

        val resultBundle = Bundle().apply {
            with(BundleArgs) { bndlBottomSheetKey = tag.dataKey }
            with(BundleArgs) { bndlIsConfirmed = false }
        }

        setFragmentResult(requestKey, resultBundle)
        dismiss()
    }

    @Composable
    override fun ScreenBody() {
        // remember reads each argument once per composition, and a missing text becomes an empty
        // string.
        val title = remember { with(BundleArgs) { requireArguments().bndlTitle }.orEmpty() }
        val description = remember { with(BundleArgs) { requireArguments().bndlDescription }.orEmpty() }
        val cancelButton = remember { with(BundleArgs) { requireArguments().bndlCancelButton }.orEmpty() }
        val confirmButton = remember { with(BundleArgs) { requireArguments().bndlConfirmButton }.orEmpty() }

        ConfirmationBottomSheetScreen(
            title = title,
            message = description,
            primaryButtonText = confirmButton,
            secondaryButtonText = cancelButton,
            onPrimaryClick = { onConfirmClicked() },
            onSecondaryClick = { onCancelClicked() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            (it as BottomSheetDialog).apply {
                // With Material's skipCollapsed, the sheet hides instead of stopping at the
                // collapsed state when dragged down after being expanded.
                behavior.state = STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

}
