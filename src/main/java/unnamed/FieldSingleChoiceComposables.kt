/*
 * Holds one composable lambda, run in LayoutScope2, that emits a single Spacer whose modifier
 * chain passes 92.dp to i.
 */
package unnamed

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FieldSingleChoiceComposables {

    val fieldSingleChoiceLambda: @Composable (LayoutScope2.() -> Unit) = {
        Spacer(
            modifier = Modifier.Companion
                .i(92.dp)
        )
    }
}
