/*
 * Shows the user's verification methods from a MethodsState as a list, with the title, icon and
 * status text of each row derived from the method's numeric type and state by the extension
 * functions below. The list is refreshed each time the lifecycle reaches RESUMED. Tapping an
 * unaccepted Telegram, Viber or WhatsApp row stores its type and opens a bottom sheet; the sheet's
 * action then passes that type to onMethodSelected with isAccepted false. Other rows call
 * onMethodSelected directly with their type and whether their state is 1.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.ListItemDefault
import unnamed.ListItemIcon
import unnamed.LoadingIndicator as LoadingContainer
import unnamed.MethodsState
import unnamed.VerificationMessageState
import ru.lorrevio.client.v3.ui.verification.VerificationMethodItem
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

@Composable
fun VerificationScreen(
    state: State<MethodsState>,
    verificationCase: VerificationCase,
    containerColor: Color,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onMethodSelected: (verificationId: Int, isAccepted: Boolean) -> Unit,
) {
    // Reading state.value here subscribes the whole composable, so every new MethodsState
    // recomposes the screen.
    val uiState = state.value
    // System back is always routed to onBack, even in the REGISTRATION case where the toolbar
    // hides its back arrow.
    BackHandler {
        onBack()
    }
    val currentLifecycle by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // The effect restarts on every lifecycle change, but only RESUMED triggers onRefresh, so the
    // list reloads on first show and on each return to the foreground.
    LaunchedEffect(currentLifecycle) {
        if (currentLifecycle == Lifecycle.State.RESUMED) {
            onRefresh()
        }
    }
    val context = LocalContext.current
    // Plain remember: unlike the saveable id below, the sheet's message state is lost on
    // configuration change.
    val verificationMessageState = remember {
        VerificationMessageState()
    }
    // Id of the messenger method whose instructions are shown in the bottom sheet
    val verificationList = rememberSaveable { mutableStateOf<Int?>(null) }

    // The back arrow is hidden only for VerificationCase.REGISTRATION.
    Scaffold(
        topBar = {
            ComposeToolbar(rememberToolbarState(visible = true, showBackArrow = verificationCase != VerificationCase.REGISTRATION))
        },
        containerColor = containerColor,
        contentWindowInsets = toolbarWindowInsets()
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.settings_list_verification_title),
                modifier = Modifier.padding(horizontal = 22.dp),
                color = AppTheme.colors.text.primary,
                style = AppTypography.title1
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.verification_methods_desc),
                modifier = Modifier.padding(horizontal = 22.dp),
                color = AppTheme.colors.text.primary,
                style = AppTypography.body1
            )
            Spacer(Modifier.height(24.dp))
            LoadingContainer(isLoading = uiState.isLoading) {
                LazyColumn {
                    // Rows are keyed by method type, so each type may appear at most once in
                    // methods; Compose rejects duplicate keys in a lazy list.
                    items(
                        uiState.methods.size,
                        key = {
                            uiState.methods[it].type
                        }
                    ) {
                        val method = uiState.methods[it]
                        // A type with no title resource gets an empty title.
                        val methodName = method.getMethodTitle()?.let {
                            stringResource(it)
                        } ?: ""
                        // State 3 uses the waiting text, 1 the accepted text, 2 the foul text and
                        // 4 the cancel text; any other state gets no status line. Example: type 2
                        // in state 3 gives photo_method_waiting.
                        val methodStatusText = when (method.state) {
                            3 -> method.getWaitingText()
                            1 -> R.string.verification_accepted
                            2 -> method.getMethodFoulTitle()
                            4 -> method.getMethodCancelTitle()
                            else -> null
                        }
                        // Only state 1 counts as accepted; it is passed to onMethodSelected and
                        // blocks reopening the messenger sheet.
                        val isChecked = method.state == 1
                        ListItemDefault(
                            modifier = Modifier.fillMaxWidth(),
                            title = methodName,
                            subtitle = methodStatusText?.takeIf {
                                // The parameter named order is the string resource id. States 2
                                // and 4 are excluded here so their text goes to the text slot
                                // instead of the subtitle.
                                order ->
                                method.state != 2 &&
                                        method.state != 4
                            }?.let {
                                stringResource(it)
                            },
                            text = methodStatusText?.takeIf {
                                    // Exactly the complement of the subtitle filter: for type 0 in
                                    // state 2, phone_method_title_foul lands here and the subtitle
                                    // stays null.
                                    order ->
                                method.state == 2 ||
                                        method.state == 4
                            }?.let {
                                stringResource(it)
                            },
                            size = ComponentSize.LARGE,
                            leftIcon = ListItemIcon(method.getMethodIcon()),
                            onClick = {
                                when(method.type) {
                                    // Telegram, Viber, WhatsApp
                                    4, 5, 7 -> {
                                        // Tapping an accepted messenger row does nothing.
                                        if (!isChecked) {
                                            // If no vendor matches the type, the click lambda
                                            // returns without storing the id or showing the sheet.
                                            MessengerVerificationVendor.fromVerificationType(method.type)?.let {
                                                // Stored before posting the message so the sheet's
                                                // action can read which method to report.
                                                verificationList.value = method.type
                                                verificationMessageState.postMessage(
                                                    VerificationMethodItem.fromVerificationVendor(context, it)
                                                )
                                            } ?: return@ListItemDefault
                                        }
                                    }
                                    else -> {
                                        onMethodSelected(method.type, isChecked)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
    // The action clears the stored id before calling onMethodSelected, so a repeated action with
    // nothing stored does nothing; the messenger type is always reported with isAccepted false.
    MessageWithActionBtnBottomSheet(verificationMessageState) {
        verificationList.value?.let {
            verificationList.value = null
            onMethodSelected(it, false)
        }
    }
}

/**
 * Types 3, 10 and 12 share one icon, and 2 and 11 share another; unknown types give null.
 */
fun VerificationMethod.getMethodIcon(): Int? =
    when(type) {
        0 -> R.drawable.ic_phone_black
        6 -> R.drawable.ic_email_black
        1 -> R.drawable.ic_fb_black
        3,
        10,
        12 -> R.drawable.ic_vk_black
        4 -> R.drawable.ic_tg_black
        9 -> R.drawable.ic_yandex_black
        7 -> R.drawable.ic_whatsapp_black
        8 -> R.drawable.ic_apple_black
        5 -> R.drawable.ic_viber_black
        2,
        11 -> R.drawable.ic_verification_black
        else -> null
    }

/**
 * Unlike the icon mapping, 10 and 12 get a different title from type 3. Unknown types return null,
 * which the screen shows as an empty title.
 */
fun VerificationMethod.getMethodTitle(): Int? =
    when(type) {
        0 -> R.string.phone_method_title
        6 -> R.string.email_method_title
        1 -> R.string.facebook_method_title
        3 -> R.string.vk_method_title
        4 -> R.string.telegram_method_title
        9 -> R.string.yandex_method_title
        7 -> R.string.whatsapp_method_title
        8 -> R.string.apple_method_title
        5 -> R.string.viber_method_title
        10,
        12 -> R.string.vk_connect_method_title
        2,
        11 -> R.string.photo_method_title
        else -> null
    }

/**
 * Most types share common_method_title_foul. For types 2 and 11 the result depends on state, so
 * when the screen calls this for state 2 a photo method shows error_title_no_exclamation.
 */
fun VerificationMethod.getMethodFoulTitle(): Int? =
    when(type) {
        0 -> R.string.phone_method_title_foul
        6,
        3,
        10,
        12,
        4,
        7,
        8,
        5,
        1 -> R.string.common_method_title_foul
        9 -> R.string.yandex_method_title_foul
        2,
        11 -> when(state) {
            3 -> R.string.photo_method_waiting
            4 -> R.string.photo_method_title_cancel
            else -> R.string.error_title_no_exclamation
        }
        else -> null
    }

/**
 * Only types 2 and 11 have their own cancel text; others fall back to the foul title, e.g. type 9
 * in state 4 shows yandex_method_title_foul.
 */
fun VerificationMethod.getMethodCancelTitle(): Int? =
    when(type) {
        2,
        11 -> R.string.photo_method_title_cancel
        else -> getMethodFoulTitle()
    }

/**
 * Same fallback: a non-photo type in state 3, e.g. type 4, shows common_method_title_foul as its
 * subtitle.
 */
fun VerificationMethod.getWaitingText(): Int? =
    when(type) {
        2,
        11 -> R.string.photo_method_waiting
        else -> getMethodFoulTitle()
    }
