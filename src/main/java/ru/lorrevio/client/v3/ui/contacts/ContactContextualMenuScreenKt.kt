/*
 * Draws a full-screen contextual menu for one contact from a view state: a background first, then
 * either a centered loading indicator or the contact card stacked above its action menu. Menu
 * entries are built from the view state's actions, with each text resource resolved to a string
 * and each icon resource wrapped, and they are cached until the action list changes. The order of
 * the entries matches the order of the actions, so the reported index points back into
 * viewState.actions.
 */
package ru.lorrevio.client.v3.ui.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.Contact
import unnamed.ContextualMenu
import unnamed.ContextualMenuIcon
import unnamed.ContextualMenuItem
import unnamed.LoadingIndicator
import unnamed.MambaShapes
import unnamed.ScreenBackground

/**
 * Shows a loading indicator while data loads, otherwise the contact card and its actions.
 * onActionClick receives the index of the chosen action; onClick fires on a tap outside the menu.
 */
@Composable
fun ContactContextualMenuScreen(
    viewState: ContactContextualMenuViewModel.ViewState,
    onActionClick: (Int) -> Unit,
    onClick: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxSize()
    ) {
        // This is drawn first inside the Box, so the loading and content layers paint on top of
        // it.
        ScreenBackground(backgroundColor = AppTheme.colors.surface.background)
        if (viewState.isLoading) {
            // A fixed 150dp strip is centered on the screen and the 40dp indicator is centered
            // inside it, so the spinner sits in the middle of the screen.
            Box(modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
                .align(Alignment.Center),
                contentAlignment = Alignment.Center) {
                LoadingIndicator(
                    modifier = Modifier
                        .height(40.dp)
                )
            }
        } else {
            // A tap outside the menu (without ripple) dismisses it
            Box(modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = null, indication = null, onClick = onClick)) {
                Column(modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 12.dp)
                ) {
                    // Modifier order matters: clipping comes before the background so the color
                    // follows the large rounded shape, and the 12dp padding comes after it so the
                    // card content sits inside the colored area.
                    Contact(modifier = Modifier
                        .fillMaxWidth()
                        .clip(MambaShapes.shapeLarge)
                        .background(AppTheme.colors.background.background)
                        .padding(horizontal = 12.dp, vertical = 12.dp), contact = viewState.contact)
                    // Resources are read here in the composable scope, because the remember
                    // calculation block cannot read composition locals.
                    val resources = LocalResources.current
                    // The list is rebuilt only when viewState.actions changes by equality. Other
                    // recompositions reuse the cached items.
                    val menuItems = remember(viewState.actions) {
                        viewState.actions.map {
                            // Each action gives its style, its resolved text and its icon, and the
                            // third argument is left null.
                            ContextualMenuItem.Item(
                                it.style,
                                resources.getString(it.textResId),
                                null,
                                ContextualMenuIcon(icon = it.iconResId)
                            )
                        }
                    }
                    // The second callback argument is ignored, so only the position of the tapped
                    // item reaches onActionClick.
                    ContextualMenu(modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.CenterHorizontally),
                        list = menuItems,
                        onItemClick = { index: Int, _: Any? -> onActionClick(index) })
                }
            }
        }
    }
}
