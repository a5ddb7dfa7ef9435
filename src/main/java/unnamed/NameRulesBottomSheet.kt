package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.onboarding.screens.NameRulesContent

/**
 * The bottom sheet with the rules a name must follow; shown and hidden through [state].
 */
@Composable
fun NameRulesBottomSheet(state: MambaBottomSheetState) {
    MambaBottomSheet(state) {
        NameRulesContent()
    }
}
