/*
 * Renders a full-screen notice for a blocked account, picking the icon, title, hint text and main
 * action from the state's lock type. LockUserScreen reads LockUserState, shows a loader while it
 * is loading, and otherwise lays out a column whose content is pushed toward the middle by two
 * weighted spacers. A secondary button opens a lock-reasons bottom sheet through a remembered
 * coroutine scope, and that sheet's agreement and privacy links open a web-view sheet with the
 * matching URL. Support, profile-edit and GDPR-reject actions go straight to the caller's
 * callbacks.
 */
package ru.lorrevio.client.v3.ui.lockuser

import ru.lorrevio.client.core.lockuser.LockType
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ContentOrBirdLoader
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.onboarding.screens.WebViewBottomSheet
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberWebViewBottomSheetState
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.LegalUrls
import unnamed.LockUserState

@Composable
fun LockUserScreen(
    uiState: State<LockUserState>,
    onProfileEditClick: () -> Unit,
    onSupportClick: () -> Unit,
    onGdprRejectClick: () -> Unit,
) {
    // Reading value here subscribes this composable to the state, so any change to LockUserState
    // recomposes the whole screen.
    val state = uiState.value
    val context = LocalContext.current
    // Both sheet states are remembered across recompositions, and their show calls suspend, which
    // is why a composition-bound coroutine scope is taken next.
    val lockReasonsBottomSheetState = rememberMambaBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val privacyPolicyLink: String = LegalUrls.privacyUrl
    // The links of the region's legal pages, as the other lock and GDPR screens read them.
    val agreementLink: String = LegalUrls.termsUrl
    val webViewBottomSheet = rememberWebViewBottomSheetState()

    // While isLoading is true the loader replaces only this column; the two bottom sheets below
    // sit outside it and stay composed.
    ContentOrBirdLoader(loading = state.isLoading) {
        Column {
            // This weighted spacer and the one before the buttons share the free height equally,
            // so the icon and texts sit in the middle of the space above the buttons.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                imageVector = ImageVector.vectorResource(
                    id = remember(state.lockType) {
                        when (state.lockType) {
                            LockType.ANKETA -> R.drawable.anketa_icon
                            LockType.NAME -> R.drawable.anketa_icon
                            LockType.TRACKER -> R.drawable.anketa_icon
                            LockType.IP -> R.drawable.ipchange_drop_icon
                        }
                    }
                ),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = remember(state.lockType) {
                    when (state.lockType) {
                        LockType.ANKETA -> context.getString(R.string.permission_anketa_lock)
                        LockType.NAME -> context.getString(R.string.permission_name_lock)
                        LockType.TRACKER -> context.getString(R.string.your_data_block)
                        LockType.IP -> context.getString(R.string.permission_ip_lock)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title1
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = when (state.lockType) {
                    LockType.ANKETA -> context.getString(R.string.permission_anketa_lock_hint)
                    LockType.NAME -> context.getString(R.string.permission_name_lock_hint)
                    LockType.TRACKER -> context.getString(R.string.permission_tracker_lock_hint)
                    LockType.IP -> {
                        val titleStart = context.getString(R.string.permission_ip_lock_hint)
                        val titleEnd = state.credentials?.getIP()?.let {
                            context.getString(R.string.permission_ip_lock_hint_dynamic, it) ?: ""
                        } ?: ""
                        "$titleStart $titleEnd"
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            // Only NAME leads to profile editing; ANKETA, TRACKER and IP all route to support,
            // which matches the labels chosen below.
            PrimaryAccentButton(
                onClick = {
                    when (state.lockType) {
                        LockType.ANKETA -> onSupportClick()
                        LockType.NAME -> onProfileEditClick()
                        LockType.TRACKER -> onSupportClick()
                        LockType.IP -> onSupportClick()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                size = ComponentSize.LARGE,
                text = remember(state.lockType) {
                    when (state.lockType) {
                        LockType.ANKETA -> context.getString(R.string.support)
                        LockType.NAME -> context.getString(R.string.edit_profile)
                        LockType.TRACKER -> context.getString(R.string.support)
                        LockType.IP -> context.getString(R.string.support)
                    }
                },
                enabled = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The show call is launched in coroutineScope because it suspends while the sheet
            // animates open; tapping again while it runs starts another launch.
            SecondaryMambaButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.uznat_bolshe),
                size = ComponentSize.LARGE,
                onClick = { coroutineScope.launch { lockReasonsBottomSheetState.show() } },
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Reserves the navigation bar height so the buttons are not drawn under the system
            // bar.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
    // The sheet gets the same lockType and the consent date, so its content can follow the lock
    // shown here; its legal links open inside the web-view sheet rather than leaving the screen.
    LockReasonsBottomSheet(
        sheetState = lockReasonsBottomSheetState,
        lockType = state.lockType,
        gdprDate = state.consentDate,
        onAgreementClick = {
            coroutineScope.launch { webViewBottomSheet.show(agreementLink) }
        },
        onConfidentialClick = {
            coroutineScope.launch { webViewBottomSheet.show(privacyPolicyLink) }
        },
        onSupportClick = {
            onSupportClick()
        },
        onGdprRejectClick = {
            onGdprRejectClick()
        }
    )
    // One web-view sheet serves both legal links; the URL passed to show on its state decides
    // which page it loads.
    WebViewBottomSheet(state = webViewBottomSheet)
}
