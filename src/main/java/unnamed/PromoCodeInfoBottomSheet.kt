/*
 * Composable that shows PromoCodeInfoContent inside a MambaBottomSheet driven by the state the
 * caller passes in.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState

@Composable
fun PromoCodeInfoBottomSheet(state: MambaBottomSheetState) {
    return MambaBottomSheet(state) {
        PromoCodeInfoContent()
    }
}
