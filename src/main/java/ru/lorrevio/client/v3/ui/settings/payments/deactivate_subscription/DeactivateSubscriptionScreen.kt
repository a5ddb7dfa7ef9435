/*
 * Renders the subscription deactivation flow as a Compose screen that switches on a view-model
 * State and forwards every user action to callbacks passed in by the caller. Deactivate shows the
 * active-status page, with text chosen by payment type and an optional cancel button. Activate
 * shows the cancelled page with rate and restore buttons, Error shows a network placeholder, and
 * Loading shows a full-size loader. DeactivateContent picks its description either from
 * getDeactivationDesc, which maps known payment types to string resources and otherwise strips
 * server HTML, or from buildGooglePlayClickableLink. The screen keeps no state of its own beyond
 * scroll positions and the remembered link text.
 */
package ru.lorrevio.client.v3.ui.settings.payments.deactivate_subscription

import unnamed.AppTheme
import unnamed.ButtonStyle
import unnamed.SecondaryButton
import unnamed.ToolbarState
import unnamed.addClickableSubstring
import unnamed.withTestTag
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.payments.deactivate_subscription.DeactivateSubscriptionViewModel.State
import unnamed.AppTypography
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as LoadingContent

/**
 * Stateless: the toolbar's back arrow is shown in every state except Activate, so the cancelled
 * page offers no toolbar back arrow, only its two buttons.
 */
@Composable
fun DeactivateSubscriptionScreen(
    state: State,
    onRateClick: () -> Unit,
    onDeactivateClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    Scaffold(
        topBar = {
            composeToolbarWithTitle(
                ToolbarState(visible = true, showBackArrow = state !is State.Activate, showCloseIcon = false),
                title = ""
            )
        },
        containerColor = AppTheme.colors.background.secondary,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Deactivate is matched with is because its fields (type, cancellation instruction,
            // cancellable flag) are read below; the other three states are matched by equality.
            when (state) {
                is State.Deactivate -> {
                    DeactivateContent(
                        state = state,
                        onLinkClick = onLinkClick,
                        onDeactivateClick = onDeactivateClick
                    )
                }

                // The secondary text is passed here, so this placeholder shows both the rate and
                // the restore buttons; the icon keeps its own colours.
                State.Activate -> {
                    PlaceholderContent(
                        iconRes = R.drawable.ic_settings_cancel_vip2_200dp,
                        tintIcon = false,
                        title = stringResource(R.string.settings_deactivate_subscription_cancelled_title),
                        description = stringResource(R.string.settings_deactivate_subscription_cancelled_desc),
                        primaryButtonText = stringResource(R.string.button_rate_good),
                        secondaryButtonText = stringResource(R.string.settings_restore_subscription),
                        secondaryButtonStyle = ButtonStyle.secondary(),
                        onPrimaryButtonClick = onRateClick,
                        onSecondaryButtonClick = onRestoreClick
                    )
                }

                // The retry button is wired to onDeactivateClick, the same callback as the cancel
                // button; there is no separate retry callback, and no secondary button appears
                // because its text is left null.
                State.Error -> {
                    PlaceholderContent(
                        iconRes = R.drawable.crab_no_network,
                        tintIcon = false,
                        title = stringResource(R.string.encounters_network_error),
                        description = stringResource(R.string.encounters_network_error_description),
                        primaryButtonText = stringResource(R.string.button_update),
                        onPrimaryButtonClick = onDeactivateClick
                    )
                }

                State.Loading -> {
                    LoadingContent()
                }
            }
        }
    }
}

/**
 * Lays out the active-status page: icon, title and description, then a cancel button that appears
 * only when the state allows it.
 */
@Composable
fun DeactivateContent(
    state: State.Deactivate,
    onLinkClick: (String) -> Unit,
    onDeactivateClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.contentPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same fixed gap as in PlaceholderContent, so the icon sits at the same height in every
        // state.
        Spacer(modifier = Modifier.height(107.dp))

        Image(
            painter = painterResource(R.drawable.ic_settings_cancel_vip_200dp),
            contentDescription = "cancel_vip_icon"
        )

        Spacer(modifier = Modifier.height(Dimens.iconSpacing))

        Text(
            text = stringResource(R.string.vip_status_is_active),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle2
        )

        Spacer(modifier = Modifier.height(Dimens.contentPadding))

        // Colour and alignment are put into the style because neither description Text sets them
        // directly, so both variants look the same.
        val descriptionStyle = AppTypography.body2.copy(
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )

        // The payment type is compared as a raw string: exactly "GooglePlay" gets the
        // clickable-link text, and every other value, unknown ones included, goes through
        // getDeactivationDesc.
        if (state.type != "GooglePlay") {
            Text(
                text = getDeactivationDesc(state),
                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                style = descriptionStyle
            )
        } else {
            Text(
                text = buildGooglePlayClickableLink(onLinkClick),
                modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                style = descriptionStyle
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // When isCancellable is false, both the button and its bottom gap are left out, so the
        // page has no action of its own; the test tag lets UI tests find the button.
        if (state.isCancellable) {
            SecondaryButton(
                text = stringResource(R.string.settings_deactivate_subscription_button_text),
                size = ComponentSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("cancel_sub_button"),
                style = ButtonStyle.secondary(),
                onClick = onDeactivateClick
            )

            Spacer(modifier = Modifier.height(Dimens.contentPadding))
        }
    }
}

/**
 * A centred icon, title and description with a primary button and, when its text is given, a
 * secondary one below it.
 */
@Composable
private fun PlaceholderContent(
    iconRes: Int,
    tintIcon: Boolean,
    title: String,
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonStyle: ButtonStyle = ButtonStyle.secondary(),
    onSecondaryButtonClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.contentPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(107.dp))

        // A null content description marks the icon as decorative for accessibility; a tint is
        // applied only when tintIcon is true, and both callers here pass false.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = if (tintIcon) ColorFilter.tint(AppTheme.colors.icon.primary) else null
        )

        Spacer(modifier = Modifier.height(Dimens.iconSpacing))

        Text(
            text = title,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle2
        )

        Spacer(modifier = Modifier.height(Dimens.contentPadding))

        Text(
            text = description,
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body2
        )

        Spacer(modifier = Modifier.weight(1f))

        PrimaryAccentButton(
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = primaryButtonText
        )

        // The 12dp gap is added together with the button, so a single-button placeholder has no
        // stray gap above the bottom padding.
        if (secondaryButtonText != null) {
            Spacer(modifier = Modifier.height(12.dp))
            SecondaryButton(
                text = secondaryButtonText,
                size = ComponentSize.LARGE,
                modifier = Modifier.fillMaxWidth(),
                style = secondaryButtonStyle,
                onClick = onSecondaryButtonClick
            )
        }

        // Bottom padding keeps the last button clear of the screen edge.
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
    }
}

/**
 * Composable only because it calls stringResource. For example, "BankCards" gives the card text,
 * while a type outside the three listed falls back to the server instruction; if that instruction
 * is null, the result is an empty string and the Text is empty.
 */
@Composable
fun getDeactivationDesc(state: State.Deactivate): String {
    return when (state.type) {
        "SbpNspk" -> stringResource(R.string.settings_deactivate_subscription_text_sbp)
        "BankCards" -> stringResource(R.string.settings_deactivate_subscription_text_cards_new)
        "Mobile" -> stringResource(R.string.settings_deactivate_subscription_text_mobile)
        else -> formatCancellationInstruction(state.cancellationInstruction)
    }
}

@Composable
fun buildGooglePlayClickableLink(
    onLinkClick: (String) -> Unit
): AnnotatedString {
    // The context is read outside remember because remember's calculation cannot make composable
    // calls such as stringResource, so the strings are fetched with context.getString instead.
    val context = LocalContext.current
    val linkStyle = SpanStyle(color = AppTheme.colors.accent.primary)

    // remember has no keys, so the text is built once each time this composable enters
    // composition, and it keeps the onLinkClick lambda and link colour captured then.
    return remember {
        val placeholder = context.getString(R.string.settings_deactivate_subscription_text_google_play_link_placeholder)
        // The placeholder is substituted into the format string, so the same text appears verbatim
        // in the result for addClickableSubstring to find.
        val text = context.getString(R.string.settings_deactivate_subscription_text_google_play, placeholder)

        // The link is tagged TAG_GP_LINK, and a click hands the fixed Play subscriptions address
        // to onLinkClick, which decides how to open it.
        buildAnnotatedString {
            append(text)
            // The placeholder inside the text becomes the clickable link
            addClickableSubstring(placeholder, "TAG_GP_LINK", linkStyle) { _ ->
                onLinkClick("https://play.google.com/store/account/subscriptions")
            }
        }
    }
}

// Keeps line breaks, then strips the HTML markup down to plain text
fun formatCancellationInstruction(cancellationInstruction: String?): String {
    // Example: "Step 1\nStep 2" becomes "Step 1<br>Step 2", and fromHtml turns the br back into a
    // line break; raw newlines would be treated as HTML whitespace and collapse into spaces.
    if (cancellationInstruction != null) {
        return HtmlCompat.fromHtml(
            cancellationInstruction.replace("\n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        ).toString()
    }
    // A null instruction gives an empty description rather than an error.
    return ""
}

/**
 * Spacing shared by both content layouts: contentPadding serves as horizontal padding, the gap
 * under the title and the bottom margin, and iconSpacing separates the icon from the title.
 */
private object Dimens {
    val contentPadding = 16.dp
    val iconSpacing = 24.dp
}
