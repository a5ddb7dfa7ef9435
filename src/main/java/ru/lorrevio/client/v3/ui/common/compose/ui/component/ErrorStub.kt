/*
 * Three composables render error and empty-list placeholders by filling ListInfoWithResId with an
 * icon, string resources and, for errors, a button callback; none holds state.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import unnamed.ListInfoWithResId

/**
 * Each text is a string resource id resolved during composition, so callers override only what
 * they need while the crab icon stays fixed.
 */
@Composable
fun ErrorStub(
    @StringRes titleRes: Int = R.string.network_connection_lost_title,
    @StringRes textRes: Int = R.string.network_error_text_light,
    @StringRes buttonRes: Int = R.string.button_update,
    onClick: () -> Unit,
) {
    ListInfoWithResId(
        iconResId = R.drawable.crab_no_network,
        isLoading = false,
        title = stringResource(titleRes),
        description = stringResource(textRes),
        buttonText = stringResource(buttonRes),
        onButtonClick = onClick::invoke
    )
}

/**
 * Passes the caller's modifier through and a null title, so only the description and refresh
 * button carry text.
 */
@Composable
fun OtherErrorStub(modifier: Modifier, onClick: () -> Unit) {
    ListInfoWithResId(
        modifier = modifier,
        iconResId = R.drawable.ic_close_circle_red,
        isLoading = false,
        title = null,
        description = stringResource(R.string.error_happened_refresh_page),
        buttonText = stringResource(R.string.button_update),
        onButtonClick = onClick::invoke
    )
}

/**
 * The stub of an empty list: a title only, no icon and no button ("No photos" unless given).
 */
@Composable
fun EmptyStub(@StringRes titleRes: Int = R.string.no_photos) {
    ListInfoWithResId(
        iconResId = null,
        title = stringResource(titleRes),
    )
}
