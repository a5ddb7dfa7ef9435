/*
 * Shows a confirmation screen after the profile has been deleted. A Scaffold with the primary
 * background colour and toolbar insets holds one info block with an icon, a title, a description
 * and a single button. The button reports back to the caller through onCompleteClick, so this
 * screen does no navigation of its own.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.completed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R.drawable
import ru.lorrevio.client.R.string
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.ListInfoWithResId

@Composable
internal fun DeleteAnketaCompleteScreen(
    onCompleteClick: () -> Unit
) {
    // The padding that Scaffold computes from toolbarWindowInsets is applied to the Box below, so
    // the content stays clear of the inset areas.
    Scaffold(
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The button label comes from the button_rate_good string resource. Passing
            // onCompleteClick::invoke means a click calls the callback with no arguments.
            ListInfoWithResId(
                iconResId = drawable.ic_settings_anketa_deteled,
                tintIcon = false,
                title = stringResource(string.settings_delete_anketa_deleted_title),
                description = stringResource(string.settings_delete_anketa_deleted_desc),
                buttonText = stringResource(string.button_rate_good),
                onButtonClick = onCompleteClick::invoke
            )
        }
    }
}
