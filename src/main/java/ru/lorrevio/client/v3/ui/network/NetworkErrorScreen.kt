/*
 * Lays out the network error screen in a column. An icon, a title and a message sit between two
 * flexible spacers, and below them a full-width retry button sits above the navigation bar inset.
 * The function extends ColumnScope, so it must be called inside a Column, because the weight and
 * align modifiers only exist there. The button's loader follows isCheckingNetwork, and each click
 * calls onRetryCheckClick.
 */
package ru.lorrevio.client.v3.ui.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

import unnamed.AppTextStyles
import unnamed.MaterialThemeHolder

/**
 * Takes a State instead of a plain Boolean, so value is read inside this function, and this
 * function recomposes when the retry flag changes.
 */
@Composable
fun ColumnScope.NetworkErrorScreen(
    isCheckingNetwork: State<Boolean>,
    onRetryCheckClick: () -> Unit
) {
    // This and the later weight(1f) spacer split the leftover height equally, which centers the
    // icon and texts in the space above the button; with 200dp to spare, each gets 100dp.
    Spacer(modifier = Modifier
        .weight(1f)
    )

    Spacer(modifier = Modifier
        .height(16.dp)
    )

    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_connection),
        contentDescription = "",
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
    )

    Spacer(modifier = Modifier
        .height(32.dp)
    )

    Text(
        text = stringResource(R.string.networkProblemTitle),
        textAlign = TextAlign.Center,
        style = AppTextStyles.title,
        color = MaterialThemeHolder.colors.text.primary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, 0.dp)
    )

    Spacer(modifier = Modifier
        .height(16.dp)
    )

    Text(
        text = stringResource(R.string.noEmulatorCheckEmulator),
        textAlign = TextAlign.Center,
        style = AppTextStyles.body,
        color = MaterialThemeHolder.colors.text.primary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, 0.dp)
    )

    // Second flexible spacer; it pushes the button down to the bottom of the column.
    Spacer(modifier = Modifier
        .weight(1f)
    )

    Spacer(modifier = Modifier
        .height(16.dp)
    )

    // isLoader is read from the state on every recomposition, so the button shows its loader while
    // the view model reports a check in progress; isEnabled is fixed at true.
    PrimaryAccentButton(
        text = stringResource(R.string.tryAgain),
        size = ComponentSize.LARGE,
        onClick = { onRetryCheckClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        isEnabled = true,
        isLoader = isCheckingNetwork.value,
    )

    Spacer(modifier = Modifier
        .height(16.dp)
    )

    // Adds height equal to the navigation bar inset, so the button clears the system bar when the
    // host fragment draws behind transparent system bars.
    Spacer(modifier = Modifier
        .windowInsetsBottomHeight(WindowInsets.navigationBars)
    )
}
