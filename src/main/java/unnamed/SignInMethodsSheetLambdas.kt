/*
 * Two composable lambdas with a LayoutScope receiver. Both have the same body, which emits only a
 * Spacer whose modifier is built from AppDimens.spacerSize.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SignInMethodsSheetLambdas {

    val signInSheetTitleLambda: @Composable LayoutScope.() -> Unit = {
        Spacer(modifier = Modifier.i(AppDimens.spacerSize))
    }
    val signInSheetContentLambda: @Composable LayoutScope.() -> Unit = {
        Spacer(modifier = Modifier.i(AppDimens.spacerSize))
    }
}
