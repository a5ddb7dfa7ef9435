/*
 * Draws a bottom navigation bar in which each item shows its icon with a count badge above it.
 * TabBar holds no selection state: the caller passes selectedIndex and gets the item and its index
 * back in onItemClick, so the caller must update the index itself. NotificationBadge shows or
 * hides the badge with AnimatedVisibility. NotificationBadgeContent can only be called inside that
 * scope and draws the pill-shaped label.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedVisibilityScope.NotificationBadgeContent(count: Int) {
    // A 100dp radius exceeds half the badge height, so the ends come out fully round.
    val shape = RoundedCornerShape(100.dp)
    val modifier = Modifier
        .clip(shape)
        .background(
            color = AppTheme.colors.accent.primary,
        )
        .padding(horizontal = 8.dp, vertical = 2.dp)

    // Caps the label: a count of 150 shows "99+", while 99 shows "99".
    val text = if (count > 99) "99+" else count.toString()

    Text(
        text = text,
        modifier,
        color = AppTheme.colors.accent.onPrimary,
        style = AppTypography.badge,
    )
}

@Composable
fun TabBar(
    modifier: Modifier = Modifier,
    list: List<TabBarItem>,
    selectedIndex: Int,
    onItemClick: (TabBarItem, Int) -> Unit,
) {
    BottomNavigation(
        modifier = modifier.height(48.dp),
        backgroundColor = Color.Transparent,
        contentColor = AppTheme.colors.tabBar.secondary,
        elevation = 0.dp
    ) {
        // Selection is by index equality, so a selectedIndex outside the list, such as -1, leaves
        // every item unselected. Each item's test tag uses the lowercased type name, so a type
        // named HOME gives bottomNavigationItem_home.
        list.forEachIndexed { index, item ->
            BottomNavigationItem(
                index == selectedIndex,
                onClick = { onItemClick.invoke(item, index) },
                modifier = Modifier
                    .withTestTag("bottomNavigationItem_${item.type.name.lowercase()}"),
                icon = {
                    val painter = painterResource(id = item.icon)

                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                                .padding(horizontal = 20.dp, vertical = 11.dp),
                        )

                        // Pinned to the box's top centre, this column holds the badge, and the
                        // 24dp start padding shifts the badge toward the end side of the icon.
                        Column(
                            modifier = Modifier.align(Alignment.TopCenter),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(Modifier.weight(1f, fill = false))

                            NotificationBadge(
                                modifier = Modifier.padding(start = 24.dp),
                                count = item.notificationsCount
                            )
                        }
                    }
                },
                selectedContentColor = AppTheme.colors.tabBar.primary,
                unselectedContentColor = AppTheme.colors.tabBar.secondary,
            )
        }

    }
}

@Composable
fun NotificationBadge(modifier: Modifier = Modifier, count: Int) {
    // Any count of zero or less hides the badge.
    AnimatedVisibility(
        visible = count > 0,
        modifier = modifier,
    ) {
        NotificationBadgeContent(count = count)
    }
}
