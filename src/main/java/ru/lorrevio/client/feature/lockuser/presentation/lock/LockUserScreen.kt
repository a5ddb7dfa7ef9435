/*
 * Renders the full-screen notice shown to a locked user. The artwork, title, body text and
 * main-button label and action are all chosen from the lock type in LockUserState. The screen only
 * reads state and forwards clicks: the primary button calls onActionClick or onNameActionClick,
 * and the reasons sheet may call onActionClick or onDismiss. Two bottom sheets are driven from one
 * shared coroutine scope. The ghost button opens the lock-reasons sheet, whose agreement and
 * privacy links open a second web-view sheet with the matching URL.
 */
package ru.lorrevio.client.feature.lockuser.presentation.lock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GhostButton
import unnamed.LegalUrls
import unnamed.LoadingIndicator
import unnamed.LockUserState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.WebViewBottomSheet
import unnamed.rememberWebViewBottomSheetState

@Composable
fun LockUserScreen(
    state: State<LockUserState>,
    onNameActionClick: () -> Unit,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Reading state.value here subscribes the screen to the State, so each new LockUserState
    // recomposes it with the fresh lock type, loading flag, credentials and consent date.
    val lockUserState = state.value
    val resources = LocalResources.current

    // This sheet state is shared between the ghost button, which shows it, and
    // LockReasonsBottomSheet below, which is bound to it.
    val sheetState = rememberMambaBottomSheetState()
    // Sheet show calls are launched in this scope, which lives as long as the screen stays in
    // composition, so pending calls are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val privacyPolicyLink = LegalUrls.privacyUrl
    val agreementLink = LegalUrls.termsUrl
    val webViewBottomSheet = rememberWebViewBottomSheetState()

    Scaffold(
        topBar = {
            LockUserToolbar()
        },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            LoadingIndicator(isLoading = lockUserState.isLoading) {
                Column {
                    // This weighted spacer and the one before the buttons split the free height
                    // equally, so the image and texts sit midway between the toolbar and the
                    // buttons.
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.height(16.dp))

                    // Keyed on lockType, so the drawable is picked once per lock type. ANKETA,
                    // NAME and TRACKER share the profile artwork, and only IP has its own.
                    val imageRes = remember(lockUserState.lockType) {
                        // This when is used as a value and has no else branch, so every LockType
                        // must be listed. Adding a type fails compilation until this and the other
                        // lock-type branches below are updated.
                        when (lockUserState.lockType) {
                            LockType.ANKETA,
                            LockType.NAME,
                            LockType.TRACKER,
                            -> R.drawable.art_octopus_block_profile

                            LockType.IP -> R.drawable.art_octopus_block_ip
                        }
                    }
                    Image(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        imageVector = ImageVector.vectorResource(imageRes),
                        contentDescription = "",
                    )
                    Spacer(modifier = Modifier.height(32.dp))

                    Text(
                        text = remember(lockUserState.lockType) {
                            when (lockUserState.lockType) {
                                LockType.ANKETA -> resources.getString(R.string.profile_blocked)
                                LockType.NAME -> resources.getString(R.string.reject_content_name_toolbar_title)
                                LockType.TRACKER -> resources.getString(R.string.access_temporarly_blocked)
                                LockType.IP -> resources.getString(R.string.ip_adress_blocked)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = AppTypography.headline1,
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = when (lockUserState.lockType) {
                            LockType.ANKETA -> resources.getString(R.string.if_you_think_it_is_wrong_decision_contact_support)
                            LockType.NAME -> resources.getString(R.string.name_is_forbidden)
                            LockType.TRACKER -> resources.getString(R.string.profile_is_ok_but_your_device_broken)
                            // IP lock also shows the address the user signed in from, if known
                            LockType.IP -> "${resources.getString(R.string.profile_is_ok_but_your_ip_broken)} ${
                                lockUserState.credentials?.getIP().let {
                                    if (it == null) "" else resources.getString(R.string.you_enter_from_this_ip, it)
                                }
                            }"
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        style = AppTypography.body1,
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.height(16.dp))

                    PrimaryButton(
                        text = remember(lockUserState.lockType) {
                            when (lockUserState.lockType) {
                                LockType.ANKETA,
                                LockType.IP,
                                LockType.TRACKER,
                                -> resources.getString(R.string.to_contact_support)

                                LockType.NAME -> resources.getString(R.string.reject_content_name_main_button_label)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        size = ComponentSize.LARGE,
                        onClick = {
                            when (lockUserState.lockType) {
                                // Dispatch mirrors the label choice: the three support-labelled
                                // types go to onActionClick, and NAME goes to onNameActionClick.
                                LockType.ANKETA,
                                LockType.TRACKER,
                                LockType.IP,
                                -> onActionClick()

                                LockType.NAME -> onNameActionClick()
                            }
                        },
                        enabled = true,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    GhostButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp),
                        text = stringResource(R.string.block_reasons),
                        size = ComponentSize.LARGE,
                        onClick = {
                            scope.launch {
                                // Runs in the remembered scope rather than in the click handler
                                // itself, so the click returns at once.
                                sheetState.show()
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    // onSupportClick reuses onActionClick, so contacting support from the reasons sheet behaves the
    // same as the primary button for non-NAME locks. The sheet's consent status needs the consent
    // date, so the sheet is there once the date is loaded.
    lockUserState.consentDate?.let { consentDate ->
        LockReasonsBottomSheet(
            state = sheetState,
            type = lockUserState.lockType,
            date = consentDate,
            onAgreementClick = {
                scope.launch {
                    // Both link callbacks reuse the single web-view sheet and change only the URL
                    // passed to show, so the agreement and the privacy policy open in the same
                    // sheet.
                    webViewBottomSheet.show(agreementLink)
                }
            },
            onGdprFirstClick = {
                scope.launch {
                    webViewBottomSheet.show(privacyPolicyLink)
                }
            },
            onSupportClick = { onActionClick() },
            onGdprSecondClick = {
                onDismiss()
            },
        )
    }
    // The web-view sheet is composed outside the consentDate check, so its state and content exist
    // whenever the screen is shown, even while the reasons sheet is absent.
    unnamed.WebViewBottomSheet(webViewBottomSheet)
}
