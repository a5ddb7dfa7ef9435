package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.profile.ProfileContactActionVo

@Composable
fun ContactActionsMenu(
  items: List<ProfileContactActionVo>,
  onItemClick: (item: ProfileContactActionVo) -> Unit,
  onDismiss: () -> Unit
) {
  val resources = LocalResources.current
  // Rebuilt only when items changes, with one entry per item in the same order.
  val menuItems = remember(items) {
    val result = ListFactory.newBuilder<ContextualMenuItem>()
    items.forEach {
      val item: ContextualMenuItem = ContextualMenuItem.Item(
        it.style,
        (resources.getString(it.textResId)!!),
        null,
        icon = ContextualMenuIcon(it.iconResId),
      )
      result.add(item)
    }
    ListFactory.build(result)
  }
  // The menu shows only when items is non-empty.
  val showMenu by remember(items) { derivedStateOf { items.hasItems() } }
  val density = LocalDensity.current
  val isInPreview = LocalInspectionMode.current
  val layoutDirection = LocalLayoutDirection.current
  // Moves the menu 36dp left and 50dp down in pixels for the current density; in preview there is
  // no offset.
  val pressOffset = remember(density, layoutDirection, isInPreview) {
    when {
      isInPreview -> IntOffset.Zero
      else -> with(density) { IntOffset((-36).dp.roundToPx(), 50.dp.roundToPx()) }
    }
  }
  // Anchors to the end edge for left-to-right layouts, otherwise to the start edge.
  val popupAlignment = when {
    isInPreview -> Alignment.TopStart
    layoutDirection == LayoutDirection.Ltr -> Alignment.TopEnd
    else -> Alignment.TopStart
  }
  // Maps a clicked index back to items, which relies on menuItems matching items one to one.
  val onItemClickWrapper = remember(items, onItemClick) {
    { index: Int, _: ContextualMenuItem ->
      onItemClick(items[index])
    }
  }
  DropdownContextualMenu(
    menuItems,
    showMenu,
    false,
    popupAlignment,
    pressOffset,
    onDismiss,
    onItemClickWrapper,
  )
}

private fun List<*>.hasItems() = size > 0
