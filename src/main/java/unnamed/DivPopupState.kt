/*
 * Per-popup record: window, content, optional back callback, and a mutable ticket and dismissed
 * flag.
 */
package unnamed

import com.yandex.div2.Div

internal class DivPopupState(
    val popupWindow: DivPopupWindow,
    val div: Div,
    var ticket: ContentPreloader.Ticket? = null,
    val onBackPressedCallback: BackPressedCallback?,
    var dismissed: Boolean = false
)
