/*
 * Builds Compose list rows whose padding, spacing, icon sizes and text styles are looked up from
 * ComponentSize through the private helper functions at the top. ListItem is the shared row. It
 * chooses a background and clip shape from the selection and joined-neighbour flags, makes the
 * whole row clickable when onClick is given, and places left icon, text, badge, new flag,
 * pre-right icon and trailing content from start to end. ListItemDefault, ListItemCheckbox and
 * ListItemCheck only build trailing content and the selection flags, then delegate to ListItem.
 * TextContent and LeftIcon draw the text column and the leading icon, switching to disabled colors
 * when enabled is false.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

/**
 * Vertical row padding; MEDIUM and LARGE share 16dp, so only SMALL rows are tighter.
 */
private fun getVerticalPadding(size: ComponentSize) = when (size) {
    ComponentSize.SMALL -> 12.dp
    ComponentSize.MEDIUM -> 16.dp
    ComponentSize.LARGE -> 16.dp
}

/**
 * Horizontal gap that ListItem inserts between neighbouring parts, growing 8, 12 and 16dp with
 * size.
 */
private fun getSpacing(size: ComponentSize) = when (size) {
    ComponentSize.SMALL -> 8.dp
    ComponentSize.MEDIUM -> 12.dp
    ComponentSize.LARGE -> 16.dp
}

/**
 * SMALL and MEDIUM share caption1; only LARGE switches to caption2.
 */
private fun getSubtitleStyle(size: ComponentSize): TextStyle =
    when (size) {
        ComponentSize.SMALL -> AppTypography.caption1
        ComponentSize.MEDIUM -> AppTypography.caption1
        ComponentSize.LARGE -> AppTypography.caption2
    }

/**
 * Size of an icon drawn without a background, also used for the pre-right and default right icons.
 */
private fun getIconSize(size: ComponentSize) = when (size) {
    ComponentSize.SMALL -> 20.dp
    ComponentSize.MEDIUM -> 24.dp
    ComponentSize.LARGE -> 32.dp
}

private fun getTitleStyle(size: ComponentSize): TextStyle =
    when (size) {
        ComponentSize.SMALL -> AppTypography.body1
        ComponentSize.MEDIUM -> AppTypography.body1
        ComponentSize.LARGE -> AppTypography.title1
    }


/**
 * Used as inner padding of a left icon on a circular background, so the glyph shrinks inside the
 * circle: at MEDIUM a 36dp circle minus 8dp per side leaves 20dp for the drawable.
 */
private fun getEndPadding(size: ComponentSize): Dp = when (size) {
    ComponentSize.SMALL -> 6.dp
    ComponentSize.MEDIUM -> 8.dp
    ComponentSize.LARGE -> 12.dp
}

/**
 * Outer size of a left icon drawn on a circle, larger than getIconSize so the padded glyph stays
 * readable.
 */
private fun getLargeIconSize(size: ComponentSize) = when (size) {
    ComponentSize.SMALL -> 28.dp
    ComponentSize.MEDIUM -> 36.dp
    ComponentSize.LARGE -> 48.dp
}

/**
 * Size of the check mark or its placeholder in ListItemCheck.
 */
private fun getCheckboxSize(size: ComponentSize) = when (size) {
    ComponentSize.SMALL -> 20.dp
    ComponentSize.MEDIUM -> 20.dp
    ComponentSize.LARGE -> 24.dp
}

/**
 * Draws the title and one secondary line below it. Width comes from the caller's modifier;
 * ListItem gives it the remaining row width.
 */
@Composable
fun TextContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    text: String?,
    size: ComponentSize,
    enabled: Boolean,
    tint: Color?,
) {
    Column(
        modifier = modifier,
    ) {
        // Disabled overrides everything; otherwise an explicit tint replaces the primary text
        // color.
        val titleColor = if (enabled) tint ?: AppTheme.colors.text.primary else AppTheme.colors.text.disabled
        // A non-empty text is drawn in the accent color, while a plain subtitle uses the secondary
        // color, so the two can be told apart.
        val secondaryColor = if (!enabled) {
            AppTheme.colors.text.disabled
        } else if (!text.isNullOrEmpty()) {
            AppTheme.colors.accent.primary
        } else {
            AppTheme.colors.text.secondary
        }
        // The title is limited to two lines with an ellipsis; the secondary line has no line
        // limit.
        Text(
            text = title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = getTitleStyle(size)
        )
        // A non-empty text is shown in place of the subtitle
        val secondaryText = if (text.isNullOrEmpty()) subtitle else text
        // If text and subtitle are both null or empty, neither the 2dp spacer nor a second Text is
        // added, so the title stands alone.
        if (!secondaryText.isNullOrEmpty()) {
            Spacer(Modifier.height(2.dp))
            Text(
                text = secondaryText,
                color = secondaryColor,
                style = getSubtitleStyle(size)
            )
        }
    }
}

/**
 * Draws the leading icon, either bare or inside a filled circle when withBackground is set.
 */
@Composable
fun LeftIcon(
    icon: ListItemIcon,
    size: ComponentSize,
    enabled: Boolean,
    tint: Color?,
) {
    // The size is chosen before the resource check so that the Spacer fallback reserves the same
    // width a real icon would.
    val iconSize = if (icon.withBackground) getLargeIconSize(size) else getIconSize(size)
    // A resource id of 0 is handled like null, so painterResource is only called with a non-zero
    // id.
    if (icon.iconRes != null && icon.iconRes != 0) {
        val backgroundColor = if (enabled) AppTheme.colors.brand.light else AppTheme.colors.background.disabled
        val modifier = if (icon.withBackground) {
            Modifier
                .background(backgroundColor, CircleShape)
                .size(iconSize)
                .padding(getEndPadding(size))
        } else {
            Modifier.size(iconSize)
        }
        // Brand colors apply only to icons on a background; bare icons fall back to the primary
        // text color.
        var iconTint = if (icon.withBackground) {
            if (enabled) tint ?: AppTheme.colors.brand.primary else AppTheme.colors.text.disabled
        } else {
            if (enabled) tint ?: AppTheme.colors.text.primary else AppTheme.colors.text.disabled
        }
        val painter = painterResource(id = icon.iconRes)
        // An explicit tint always wins; otherwise the icon may keep its own colors
        if (tint != null) {
            iconTint = tint
        } else if (icon.keepOriginalColors) {
            // Color.Unspecified makes Icon draw the painter without tinting, keeping the
            // drawable's own colors.
            iconTint = Color.Unspecified
        }
        Icon(
            painter = painter,
            contentDescription = "item_left_icon",
            modifier = modifier,
            tint = iconTint,
        )
    } else {
        // An empty slot of the icon's size keeps text aligned with rows that do have an icon.
        Spacer(Modifier.size(iconSize))
    }
}

/**
 * Shared row layout behind every variant. Selection only changes the background and corner shape;
 * the trailing slot is any composable supplied by the caller.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    text: String?,
    tint: Color? = null,
    size: ComponentSize,
    enabled: Boolean,
    joinedTop: Boolean,
    selected: Boolean,
    joinedBottom: Boolean,
    leftIcon: ListItemIcon?,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    @DrawableRes preRightIcon: Int? = null,
    showBadge: Boolean = false,
    showNew: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // An unspecified color makes the background modifier draw nothing, so unselected rows show
    // what is behind them.
    val backgroundColor = if (selected) AppTheme.colors.brand.background else Color.Unspecified
    // Corners are rounded only on the sides not joined to a neighbouring selected item
    val shape = remember(joinedTop, selected, joinedBottom) {
        // Unselected rows are always fully rounded whatever the join flags say. For example, a
        // selected row with joinedTop only gets shapeBottom, so its square top meets the item
        // above.
        if (!selected) {
            AppShapes.shapeFull
        } else if (joinedTop && joinedBottom) {
            RectangleShape
        } else if (joinedTop) {
            AppShapes.shapeBottom
        } else if (joinedBottom) {
            AppShapes.shapeTop
        } else {
            AppShapes.shapeFull
        }
    }
    // clip comes before background and clickable so both the fill and the ripple follow the shape,
    // and padding comes after clickable so the touch area includes the padding.
    Row(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .conditional(onClick != null) {
                // The safe call is needed because the lambda captures the nullable parameter; the
                // conditional already guarantees it is non-null here.
                clickableWithRipple(onClick = { onClick?.invoke() })
            }
            .padding(horizontal = 16.dp, vertical = getVerticalPadding(size)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leftIcon != null) {
            LeftIcon(leftIcon, size, enabled, tint)
        }
        // With no title there is no weighted child, so the remaining parts are packed right after
        // the left icon instead of at the end.
        if (title != null) {
            if (leftIcon != null) {
                Spacer(Modifier.width(getSpacing(size)))
            }
            TextContent(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title = title,
                subtitle = subtitle,
                text = text,
                size = size,
                enabled = enabled,
                tint = tint,
            )
        }
        // Badge and new flag get no leading spacer and sit directly after the weighted text.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .size(AppDimens.badgeSize)
                    .background(AppTheme.colors.accent.primary, RoundedCornerShape(AppDimens.badgeSize))
            )
        }
        if (showNew) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_flag_64),
                contentDescription = "new_feature",
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.icon.accent,
            )
        }
        if (preRightIcon != null) {
            // The spacer is added only when an icon or title precedes it; a badge or flag alone
            // does not count.
            if (leftIcon != null || title != null) {
                Spacer(Modifier.width(getSpacing(size)))
            }
            Icon(
                painter = painterResource(id = preRightIcon),
                contentDescription = "pre_right_icon",
                modifier = Modifier.size(getIconSize(size)),
                tint = if (enabled) tint ?: AppTheme.colors.text.primary else AppTheme.colors.text.disabled
            )
        }
        if (trailingContent != null) {
            // Same rule as above, with the pre-right icon also counting as a preceding part.
            if (leftIcon != null || title != null || preRightIcon != null) {
                Spacer(Modifier.width(getSpacing(size)))
            }
            trailingContent()
        }
    }
}

/**
 * Non-selectable row with a right arrow by default; passing rightIcon = null removes the trailing
 * slot. Join flags are fixed to false, so the row is always fully rounded.
 */
@Composable
fun ListItemDefault(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    text: String? = null,
    tint: Color? = null,
    size: ComponentSize = ComponentSize.MEDIUM,
    enabled: Boolean = true,
    leftIcon: ListItemIcon? = null,
    @DrawableRes rightIcon: Int? = R.drawable.ic_single_arrow,
    @DrawableRes preRightIcon: Int? = null,
    showBadge: Boolean = false,
    showNew: Boolean = false,
    onlyIconClickable: Boolean = false,
    onClick: () -> Unit,
) {
    // The right icon uses the same tint rule as the title: disabled color first, then tint, then
    // primary text.
    val trailingContent: (@Composable RowScope.() -> Unit)? = if (rightIcon != null) {
        {
            val iconTint = if (enabled) tint ?: AppTheme.colors.text.primary else AppTheme.colors.text.disabled
            Icon(
                painter = painterResource(id = rightIcon),
                contentDescription = "icon_right_icon",
                modifier = Modifier
                    .size(getIconSize(size))
                    .align(Alignment.CenterVertically)
                    .conditional(onlyIconClickable) {
                        // Only reached with onlyIconClickable, where the row's onClick is null, so
                        // clicks come only from this icon; if rightIcon is also null, nothing in
                        // the row takes clicks.
                        clickable(
                            interactionSource = null,
                            indication = ripple(),
                            onClick = { onClick() },
                        )
                    },
                tint = iconTint,
            )
        }
    } else {
        null
    }
    ListItem(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        text = text,
        tint = tint,
        size = size,
        enabled = enabled,
        joinedTop = false,
        selected = false,
        joinedBottom = false,
        leftIcon = leftIcon,
        trailingContent = trailingContent,
        preRightIcon = preRightIcon,
        showBadge = showBadge,
        showNew = showNew,
        // When only the icon is clickable the row itself takes no clicks
        onClick = if (onlyIconClickable) null else onClick,
    )
}

/**
 * The checked flag drives both the selected background and shape and the Checkbox state. The whole
 * row takes the click, and the caller changes checked.
 */
@Composable
fun ListItemCheckbox(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    size: ComponentSize = ComponentSize.MEDIUM,
    enabled: Boolean = true,
    joinedTop: Boolean,
    checked: Boolean,
    joinedBottom: Boolean,
    leftIcon: ListItemIcon? = null,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        text = null,
        size = size,
        enabled = enabled,
        joinedTop = joinedTop,
        selected = checked,
        joinedBottom = joinedBottom,
        leftIcon = leftIcon,
        trailingContent = {
            Checkbox(
                modifier = Modifier.align(Alignment.CenterVertically),
                checked = checked,
                enabled = enabled,
            )
        },
        onClick = onClick,
    )
}

@Composable
fun ListItemCheck(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    size: ComponentSize = ComponentSize.MEDIUM,
    enabled: Boolean = true,
    joinedTop: Boolean,
    checked: Boolean,
    joinedBottom: Boolean,
    leftIcon: ListItemIcon? = null,
    @DrawableRes uncheckedIcon: Int? = null,
    isNew: Boolean = false,
    onClick: () -> Unit,
) {
    // An unchecked item shows uncheckedIcon, which may be null.
    val checkIcon = if (checked) R.drawable.ic_check_mw else uncheckedIcon
    // Three outcomes: a check icon when one is available, a placeholder when nothing is shown and
    // isNew is false, and no trailing content otherwise. For example, an unchecked MEDIUM item
    // without uncheckedIcon gets a 20dp placeholder.
    val trailingContent: (@Composable RowScope.() -> Unit)? = if (checkIcon != null) {
        {
            val iconTint = if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled
            Icon(
                painter = painterResource(id = checkIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(getCheckboxSize(size))
                    .align(Alignment.CenterVertically),
                tint = iconTint
            )
        }
    } else if (!isNew) {
        {
            // Keeps the row layout aligned with checked items
            Spacer(
                modifier = Modifier
                    .size(getCheckboxSize(size))
                    .align(Alignment.CenterVertically)
            )
        }
    } else {
        // When isNew is set and there is no icon, the row shows only the new flag at its end.
        null
    }
    // The checked flag doubles as the selection flag, so checked items also get the selected
    // background and joined corner shapes.
    ListItem(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        text = null,
        size = size,
        enabled = enabled,
        joinedTop = joinedTop,
        selected = checked,
        joinedBottom = joinedBottom,
        leftIcon = leftIcon,
        trailingContent = trailingContent,
        showNew = isNew,
        onClick = onClick,
    )
}
