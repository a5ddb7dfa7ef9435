package unnamed

import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment

/**
 * The dialog screens' base (the sharing sheet): [MvvmBottomSheetFragment], the injected bottom-sheet
 * fragment with its view model factory. SharingFragment's generated members injector fills exactly
 * its two members (fragmentInjector, viewModelFactory) through MvvmBottomSheetFragment_MembersInjector.
 */
typealias BaseMvpDialogFragment = MvvmBottomSheetFragment

/** The same base under the name the second sharing dialog gives it. */
typealias BaseDialogFragment = MvvmBottomSheetFragment
