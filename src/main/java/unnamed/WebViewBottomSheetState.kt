package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState

/**
 * The web page bottom sheet's state: the sheet and the page it shows. `show(url)` loads the page
 * and brings the sheet up (the agreement and privacy policy links of the lock, GDPR, notice and
 * personal data screens).
 */
class WebViewBottomSheetState(val sheetState: MambaBottomSheetState) {

    var url: String? by mutableStateOf(null)
        private set

    suspend fun show(url: String) {
        this.url = url
        sheetState.show()
    }
}

/** The same state under the name the sheet's other composable takes. */
typealias WebViewSheetState = WebViewBottomSheetState
