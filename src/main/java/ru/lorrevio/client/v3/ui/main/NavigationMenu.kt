/*
 * Draws the app's tab bar from the state's items and selected position. It is padded so it stays
 * clear of the system navigation bar at the sides and bottom. Taps are passed straight to the
 * caller's content lambda with the tapped TabBarItem and an Int.
 */
package ru.lorrevio.client.v3.ui.main

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.NavigationMenuState
import unnamed.TabBar
import unnamed.TabBarItem

@Composable
fun NavigationMenu(
    state: NavigationMenuState,
    content: (TabBarItem, Int) -> Unit) {
    // The top inset is left out, so no extra space is added above the bar.
    TabBar(
        modifier =  Modifier
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            ),

        list = state.items,
        selectedIndex = state.selectedItemPosition,
        onItemClick = content
    )
}
