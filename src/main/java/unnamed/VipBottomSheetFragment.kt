package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * The events screen's tutorial bottom sheet (AccountEventsFragment shows it for
 * NavigationEvent.OpenTutorialBottomSheet under FragmentTags.vipFragmentTag()): what the events
 * list holds, and a button that closes the sheet.
 */
class VipBottomSheetFragment : BaseComposeBottomSheetDialogFragment() {

    @Composable
    override fun ScreenBody() {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(
                text = stringResource(R.string.account_events_tutorial_bottom_sheet_description),
                style = AppTypography.body1,
                color = AppTheme.colors.text.primary,
            )
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryAccentButton(
                onClick = { dismiss() },
                modifier = Modifier.fillMaxWidth(),
                size = ComponentSize.LARGE,
                text = stringResource(R.string.ok),
            )
        }
    }

    companion object {
        fun newInstance(): VipBottomSheetFragment = VipBottomSheetFragment()
    }
}
