/*
 * Renders the payments settings screen from a view-model state: a scaffold with a title bar, then
 * a loading indicator, a network-error block with a retry button, or the content. The content
 * shows a VIP-active banner when the subscription is in the active VIP state, and a list of
 * payment artefacts when any exist. Taps on list rows reach the caller through two callbacks,
 * chosen by the artefact's kind. The spacing between these parts comes from a private object on
 * the shared spacing scale.
 */
package ru.lorrevio.client.v3.ui.settings.payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import ru.lorrevio.client.v2.network.api.data.ISubscriptionService
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.payments.model.SubscriptionState
import unnamed.AppTypography
import unnamed.Spacing
import unnamed.ListItemIcon
import unnamed.ListInfoWithResId
import unnamed.ListItemCategory
import unnamed.ListItemDefault
import unnamed.LoadingIndicator
import unnamed.MambaTheme
import unnamed.PaymentArtefact

/**
 * Stateless: the caller supplies the state and every action, so each state change re-renders from
 * the new value and retry is left entirely to onRetry.
 */
@Composable
fun SettingsPaymentsScreen(
    state: SettingsPaymentsViewModel.State,
    onServiceClick: (service: ISubscriptionService) -> Unit,
    onDetailsClick: (paymentDetails: IPaymentDetails) -> Unit,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = {
            Text(text = stringResource(id = R.string.settings_item_payments_options))
        },
        containerColor = MambaTheme.colors.background.main,
        contentWindowInsets = toolbarWindowInsets()
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading is checked before error, so a state with both flags set shows only the
            // indicator, and the content appears only when neither flag is set.
            when {
                state.isLoading -> LoadingIndicator()
                state.isError -> {
                    ListInfoWithResId(
                        iconResId = R.drawable.crab_no_network,
                        title = stringResource(id = R.string.encounters_network_error),
                        description = stringResource(id = R.string.encounters_network_error_description),
                        buttonText = stringResource(id = R.string.button_update),
                        onButtonClick = { onRetry.invoke() }
                    )
                }

                else -> {
                    Content(
                        state = state,
                        onServiceClick = onServiceClick,
                        onDetailsClick = onDetailsClick
                    )
                }
            }
        }
    }

}

/**
 * Declared on ColumnScope so it can only be called inside a Column; here that is the screen's
 * Column, whose horizontal centering applies to the banner row.
 */
@Composable
fun ColumnScope.Content(
    state: SettingsPaymentsViewModel.State,
    onServiceClick: (service: ISubscriptionService) -> Unit,
    onDetailsClick: (paymentDetails: IPaymentDetails) -> Unit,
) {
    Spacer(modifier = Modifier.height(Dimens.spacingTop))

    // Keyed on the list, so a new list instance rebuilds the derived value; an empty list hides
    // the whole payment-methods section below.
    val showMethods = remember(state.paymentArtefacts) { derivedStateOf { state.paymentArtefacts.isNotEmpty() } }

    // A null subscriptionInfo makes the safe call yield null, which is not equal to the active VIP
    // state, so no banner is shown.
    val isSubscriptionActive = remember(state.subscriptionInfo) {
        derivedStateOf {
            state.subscriptionInfo?.state == SubscriptionState.STATE_ACTIVE_VIP
        }
    }

    if (isSubscriptionActive.value) {
        // The banner is clickable, with an arrow, only when there are artefacts to open; without
        // them it falls back to a plain icon-and-text row that takes no clicks.
        if (showMethods.value) {
            ListItemDefault(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.vip_status_is_active),
                tint = MambaTheme.colors.primary.primaryBg,
                size = ComponentSize.SMALL,
                leftIcon = ListItemIcon(iconRes = R.drawable.ic_crown, tinted = true),
                rightIcon = R.drawable.ic_single_arrow,
                onClick = { notifyFirstServiceItem(state, onServiceClick) }
            )
        } else {
            Row {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_crown),
                    contentDescription = "vip_icon",
                    modifier = Modifier
                        .padding(end = Dimens.iconSpacing)
                        .size(24.dp),
                    tint = MambaTheme.colors.primary.primaryBg
                )
                Text(
                    text = stringResource(id = R.string.vip_status_is_active),
                    color = MambaTheme.colors.primary.primaryBg,
                    textAlign = TextAlign.Center,
                    style = AppTypography.title1
                )
            }
        }
    }

    // The extra gap is added only when the banner sits above, so the list header is not pushed
    // down when there is no banner.
    if (showMethods.value) {
        if (isSubscriptionActive.value) {
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        }

        LazyColumn {
            item {
                ListItemCategory(title = stringResource(id = R.string.payment_types_title))
            }

            // Each artefact becomes one row: its icon is left out when iconResId is null, and a
            // trash icon is shown only when showDeleteIcon is set. A click on a Details artefact
            // calls onDetailsClick with its details, and a click on a Subscription artefact calls
            // onServiceClick with its service.
            items(state.paymentArtefacts) { artefact ->
                ListItemDefault(
                    title = artefact.name,
                    tint = MambaTheme.colors.primary.primaryBg,
                    leftIcon = artefact.iconResId?.let { resId ->
                        ListItemIcon(iconRes = resId)
                    },
                    rightIcon = if (artefact.showDeleteIcon) {
                        R.drawable.ic_trash
                    } else {
                        null
                    },
                    onClick = {
                        when (val a = artefact.artefact) {
                            is PaymentArtefact.Details -> onDetailsClick.invoke(a.details)
                            is PaymentArtefact.Subscription -> onServiceClick.invoke(a.service)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Takes the first Subscription artefact in list order and skips Details ones; for example,
 * [Details, Subscription A, Subscription B] calls onServiceClick with A's service. If the list
 * holds no subscription, nothing is called.
 */
private fun notifyFirstServiceItem(
    state: SettingsPaymentsViewModel.State,
    onServiceClick: (service: ISubscriptionService) -> Unit,
) {
    state.paymentArtefacts
        .map { it.artefact }
        .filterIsInstance<PaymentArtefact.Subscription>()
        .firstOrNull()
        ?.let { onServiceClick(it.service) }
}

// The gaps this screen reads, on the common spacing scale.
private object Dimens {
    /**
     * spacingTop sits above all content, iconSpacing separates the crown from the banner text, and
     * sectionSpacing separates the banner from the list.
     */
    val spacingTop = Spacing.medium
    val iconSpacing = Spacing.small
    val sectionSpacing = Spacing.large
}
