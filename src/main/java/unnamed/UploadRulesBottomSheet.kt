/*
 * Builds the photo upload rules content with Compose. PhotoUploadRulesContent stacks a title, a
 * description picked by isAvatar, and a list of required rules from requiredRules.
 * RulesRequirementItem draws each required rule with a check icon. For avatars the content adds a
 * second list of reasons for rejection, drawn with red crosses. All text comes from string
 * resources, so requiredRules must also run inside composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import ru.lorrevio.client.R

@Composable
fun PhotoUploadRulesContent(isAvatar: Boolean) {
    // The outer column only wires nested scrolling into a View-based parent through the interop
    // connection, so scrolling in the inner column can be coordinated with a hosting View.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = AppDimens.contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.photo_upload_rules_title_new_2),
                modifier = Modifier
                    .padding(vertical = AppDimens.titlePadding)
                    .align(Alignment.CenterHorizontally),
                color = AppTheme.colors.text.primary,
                style = AppTypography.body1,
            )
            // Avatars get photo_upload_rules_desc, and any other upload gets
            // photo_upload_rules_chat_desc.
            Text(
                text = if (isAvatar) stringResource(id = R.string.photo_upload_rules_desc) else stringResource(id = R.string.photo_upload_rules_chat_desc),
                color = AppTheme.colors.text.primary,
                style = AppTypography.body2,
            )
            Text(
                modifier = Modifier.padding(top = AppDimens.contentPadding, bottom = AppDimens.sectionSpacing),
                text = stringResource(id = R.string.photos_must_be),
                color = AppTheme.colors.text.primary,
                style = AppTypography.body3
            )
            // Passing true draws each required rule with the check icon. The list holds five
            // entries for avatars and two otherwise.
            requiredRules(isAvatar).forEach { RulesRequirementItem(it, true) }
            // The rejection section appears only for avatars. With isAvatar false, the content
            // ends after the required rules.
            if (isAvatar) {
                Text(
                    modifier = Modifier.padding(top = AppDimens.contentPadding, bottom = AppDimens.sectionSpacing),
                    text = stringResource(id = R.string.photo_be_rejected),
                    color = AppTheme.colors.text.primary,
                    style = AppTypography.body3
                )
                // Each false shows the red cross, marking these entries as grounds for rejection.
                RulesRequirementItem(stringResource(id = R.string.photos_without_face), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_quality), false)
                RulesRequirementItem(stringResource(id = R.string.group_photo), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_content), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_someone_photos), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_pron), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_underage), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_ads), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_violence), false)
                RulesRequirementItem(stringResource(id = R.string.photo_upload_rules_extremism), false)
            }
            // The spacer's height equals the bottom navigation bar inset, so the last row can be
            // scrolled clear of the system bar.
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
            )
        }
    }
}

/**
 * isAllowed has three states: null draws a plain text bullet, true draws a check icon with the
 * secondary icon tint, and false draws a cross with the error tint. Both callers in this file pass
 * a non-null value.
 */
@Composable
fun RulesRequirementItem(text: String, isAllowed: Boolean? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppDimens.itemSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isAllowed == null) {
            Text(
                text = "▪",
                color = AppTheme.colors.text.primary,
                style = AppTypography.body2
            )
        } else {
            // contentDescription is null because the row's text carries the meaning, so
            // accessibility services skip the icon.
            Icon(
                imageVector = ImageVector.vectorResource(if (isAllowed) R.drawable.ic_check_mw else R.drawable.cross_red),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.iconSize),
                tint = if(isAllowed) AppTheme.colors.icon.secondary else AppTheme.colors.error.main
            )
        }

        Spacer(modifier = Modifier.width(AppDimens.iconTextSpacing))
        // weight(1f) gives the text all the width left after the marker and spacer, so long rules
        // wrap instead of pushing past the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f),
            color = AppTheme.colors.text.primary,
            style = AppTypography.body2,
        )
    }
}

@Composable
fun requiredRules(isAvatar: Boolean): List<String> {
    return if (isAvatar) {
        listOf(
            stringResource(id = R.string.photo_upload_rules_size),
            stringResource(id = R.string.greater_than_600px),
            stringResource(id = R.string.ratio_less_than_16_6),
            stringResource(id = R.string.format_gif_jpeg_png),
            stringResource(id = R.string.photo_upload_rules_light)
        )
    } else {
        // The chat list shares the size rule with avatars and reuses the format string with every
        // ';' replaced by '.'.
        listOf(
            stringResource(id = R.string.photo_upload_rules_size),
            stringResource(id = R.string.format_gif_jpeg_png).replace(';', '.')
        )
    }
}
