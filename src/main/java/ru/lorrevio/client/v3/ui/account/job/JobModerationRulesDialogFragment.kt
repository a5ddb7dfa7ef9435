/*
 * Shows the job moderation rules as a bottom-sheet dialog. The fragment draws the rules content
 * inside AppTheme, and the nested nav screen tells navigation how to open it. That screen maps to
 * a fixed navigation URI, creates a new fragment on each call and passes no arguments.
 */
package ru.lorrevio.client.v3.ui.account.job

import androidx.compose.runtime.Composable
import ru.lorrevio.client.android.notifications.NavigationUri
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseComposeBottomSheetDialogFragment
import unnamed.BaseNavScreen
import unnamed.FragmentTags
import unnamed.JobModerationRulesScreen as JobModerationRulesScreenContent

internal class JobModerationRulesDialogFragment : BaseComposeBottomSheetDialogFragment() {
    @Composable
    override fun ScreenBody() {
        AppTheme {
            JobModerationRulesScreenContent()
        }
    }

    class JobModerationRulesScreen : BaseNavScreen() {
        /**
         * The back-stack name comes from FragmentTags.nextFragmentTag() and is taken once, when
         * each screen instance is constructed.
         */
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(
            backStackName = FragmentTags.nextFragmentTag(),
        )

        override fun toNavigationUri(): NavigationUri.JobModerationRules
            = NavigationUri.JobModerationRules

        override fun createFragment(): JobModerationRulesDialogFragment {
            return JobModerationRulesDialogFragment()
        }

        override fun createArguments(): Nothing? {
            return null
        }
    }
}
