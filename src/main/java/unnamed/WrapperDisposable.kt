/*
 * Ends a ModalBottomSheetDialogWrapper when its effect leaves composition: dismisses it first,
 * then calls e.
 */
package unnamed

import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.DisposableEffectResult

internal class WrapperDisposable(private val wrapper: ModalBottomSheetDialogWrapper) : DisposableEffectResult {
	override fun dispose() {
		wrapper.dismiss()
		wrapper.e()
	}
}
