package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.AppTheme

/**
 * The drawable drawn under a compose toolbar: the action bar shadow, or none.
 */
@DrawableRes
fun composeToolbarDrawable(showShadow: Boolean): Int? =
    if (showShadow) R.drawable.actionbar_shadow else null

/**
 * The toolbar's background band (status bar and the 56dp toolbar) in the screen's background
 * colour, with [dropShadow] drawn under it when given.
 */
@Composable
fun ComposeToolbarBg(@DrawableRes dropShadow: Int?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background.primary)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(56.dp)
        ) {}
        if (dropShadow != null) {
            Image(
                painter = painterResource(dropShadow),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        }
    }
}
