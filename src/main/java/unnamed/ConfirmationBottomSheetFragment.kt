package unnamed

import unnamed.BackStackDestination as BackStackEntry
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

        /**
         * The back-stack entry is keyed by tag.dataKey, so two sheets with the same key share an
         * entry.
         */
        override val tabType: BackStackDestination.DialogBackStackEntry =
            BackStackDestination.DialogBackStackEntry(tag.dataKey)

        /**
         * Each read builds a new fragment instance.
         */
        override fun instantiateFragment(): ConfirmationBottomSheetFragment
            = ConfirmationBottomSheetFragment()

        override fun createArguments(): Bundle {
            return Bundle().apply {
                BundleArgs.setTitle(this, title)
                BundleArgs.setDescription(this, description)
                BundleArgs.setConfirmButton(this, confirmButton)
                BundleArgs.setCancelButton(this, cancelButton)
                BundleArgs.setBottomSheetTag(this, tag)
            }
        }
    }

    /**
     * With no tag in the arguments this returns early: no result is sent and the sheet stays open.
     */
    private fun onConfirmClicked() {
        val tag = requireArguments().let {
            BundleArgs.getBottomSheetTag(it)
        } ?: run {
            return
        }

        val requestKey = tag.resultRequestKey

        // The result carries dataKey, so a listener on a shared request key can tell which sheet
        // answered.
        val resultBundle = Bundle().apply {
            BundleArgs.setBottomSheetKey(this, tag.dataKey)
            BundleArgs.setIsConfirmed(this, true)
        }

        // The result is posted before dismiss, while the fragment is still attached.
        setFragmentResult(requestKey, resultBundle)
        dismiss()
    }

    /**
     * Same flow as confirm, but isConfirmed is false. A missing tag likewise leaves the sheet
     * open.
     */
    private fun onCancelClicked() {
        val tag = requireArguments().let {
            BundleArgs.getBottomSheetTag(it)
        } ?: run {
            return
        }

        val requestKey = tag.resultRequestKey

        val resultBundle = Bundle().apply {
            BundleArgs.setBottomSheetKey(this, tag.dataKey)
            BundleArgs.setIsConfirmed(this, false)
        }

        setFragmentResult(requestKey, resultBundle)
        dismiss()
    }

    @Composable
    override fun ScreenBody() {
        // Arguments are read once and kept across recompositions. A missing string shows as empty
        // text.
        val title = remember { BundleArgs.getTitle(requireArguments()).orEmpty() }
        val description = remember { BundleArgs.getDescription(requireArguments()).orEmpty() }
        val cancelButton = remember { BundleArgs.getCancelButton(requireArguments()).orEmpty() }
        val confirmButton = remember { BundleArgs.getConfirmButton(requireArguments()).orEmpty() }

        ConfirmationBottomSheetContent(
            title = title,
            description = description,
            confirmButton = confirmButton,
            cancelButton = cancelButton,
            onConfirmClicked = { onConfirmClicked() },
            onCancelClicked = { onCancelClicked() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when a dialog exists. The cast throws if that dialog is not a
        // BottomSheetDialog.
        dialog?.let {
            (it as BottomSheetDialog).apply {
                behavior.l1(STATE_EXPANDED)
                behavior.k1(true)
            }
        }
    }

}
