/*
 * Holds three composable lambdas. Two emit a single Spacer inside LayoutScope2: one with modifiers
 * i(32.dp) then w(16.dp), the other sized from the current window insets. The third renders
 * MultiChoiceBottomSheet with fixed sample data.
 */
package unnamed

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MultiChoiceComposables {

    val spacerLambda: @Composable (LayoutScope2.() -> Unit) = {
        Spacer(
            modifier = Modifier.i(32.dp).w(16.dp)
        )
    }

    /**
     * Spacer sized from WindowInsets.currentInsets through c.
     */
    val windowInsetsLambda: @Composable (LayoutScope2.() -> Unit) = {
        Spacer(
            modifier = Modifier
                .c(WindowInsets.currentInsets)
        )
    }

    /**
     * Builds three sample ChoiceItems: a checked multi item, a checked radio item sharing the
     * first's name and value, and a disabled unchecked item. group and fullList are false, and
     * both callbacks are empty, so clicks and dismissal do nothing.
     */
    val listLambda: @Composable (() -> Unit) = {
        val list = listOf(
            ChoiceItem(
                prior = "Name 1",
                value = "Value 1",
                enabled = true,
                checked = true,
                radio = false,
                multi = true
            ),
            ChoiceItem(
                prior = "Name 1",
                value = "Value 1",
                enabled = true,
                checked = true,
                radio = true,
                multi = false
            ),
            ChoiceItem(
                prior = "Name 3",
                value = "Value 3",
                enabled = false,
                checked = false,
                radio = false,
                multi = false
            )
        )
        MultiChoiceBottomSheet(
            title = "Title",
            items = list,
            group = false,
            fullList = false,
            onItemClick = {
            },
            onDismiss = {
            }
        )
    }
}
