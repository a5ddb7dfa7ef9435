package unnamed

import androidx.compose.runtime.Composable

/**
 * The events screen's tutorial bottom sheet (AccountEventsFragment shows it for
 * NavigationEvent.OpenTutorialBottomSheet under FragmentTags.vipFragmentTag()): what the events
 * list holds (AccountEventsTutorialScreen), and a button that closes the sheet.
 */
class VipBottomSheetFragment : BaseComposeBottomSheetDialogFragment() {

    @Composable
    override fun ScreenBody() {
        // No file in the tree gives the tutorial's rows, so the sheet shows none.
        AccountEventsTutorialScreen(items = emptyList(), onAgree = { dismiss() })
    }

    companion object {
        fun newInstance(): VipBottomSheetFragment = VipBottomSheetFragment()
    }
}
