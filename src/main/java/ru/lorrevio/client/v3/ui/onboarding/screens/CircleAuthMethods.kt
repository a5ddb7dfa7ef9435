/*
 * Renders up to three auth states as circular buttons, plus a dots button that opens a bottom
 * sheet listing every method, and maps each AuthState to an icon and a label. The methods State is
 * read once per composition and filtered into the visible circles. The remaining states decide
 * whether the dots button appears. One remembered sheet state links the dots button, which shows
 * the sheet, to SignInMethodsListBottomSheet, and both the circles and the sheet report a pick
 * through onMethodPicked.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.onboarding.AuthMethod
import ru.lorrevio.client.v3.ui.onboarding.AuthState

import unnamed.CircleButton
import unnamed.SocialAuthVendorUtils

/**
 * A component responsible for rendering the circular auth buttons, which shows supported auth methods for onboarding flow.
 *
 * @param onMethodPicked Callback, invoked when a user picked one of the auth methods.
 * @param methods All supported auth methods. Up to three of them, except [excluded], are rendered as auth buttons.
 * @param modifier [Modifier] to be applied to the component.
 * @param excluded Auth method to be excluded. Optional.
 */
@Composable
fun CircleAuthMethods(
    onMethodPicked: (AuthState) -> Unit,
    methods: State<List<AuthState>>,
    modifier: Modifier = Modifier,
    excluded: AuthState? = null
) {
    // Reading the value here subscribes this composable to list changes, and the new list then
    // acts as a key for the remembered values below.
    val authMethods = methods.value
    // This single sheet state is shared: the dots button only shows the sheet, and the sheet
    // composable below renders from it.
    val signInSheetState = rememberMambaBottomSheetState()

    val scope: CoroutineScope = rememberCoroutineScope()
    // The excluded state is dropped before the first three are taken, so with methods [A, B, C, D,
    // E] and excluded B the circles are [A, C, D].
    val circles: List<AuthState> = remember(authMethods, excluded) {
        authMethods
            .filter { it != excluded }
            .take(3)
    }

    // The dots appear only if some method other than the excluded one is not already a circle: [A,
    // B, C, D] with excluded B gives circles [A, C, D] and leftovers {B}, so no dots; adding E
    // makes it true.
    val canShowShowMore: State<Boolean> = remember(authMethods, excluded) {
        derivedStateOf { authMethods.subtract(circles).any { it != excluded } }
    }

    Column(modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        circles.forEach { authState ->
            CircleButton(
                iconRes = getMethodIcon(authState),
                onClick = { onMethodPicked(authState) }
            )
        }
        if (canShowShowMore.value) {
            IconButton(
                onClick = {
                    // Opens the bottom sheet where user can select another auth method.
                    scope.launch { signInSheetState.show() }
                },
                modifier = Modifier.testTag("auth_show_more_dots_icon"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_dots_tall),
                    contentDescription = null
                )
            }
        }
    }
    // The sheet receives the full methods State, not the circles, so it can list the shown and
    // excluded methods too; it sits outside the Column and is not laid out in it.
    SignInMethodsListBottomSheet(
        state = signInSheetState,
        authStates = methods,
        onMethodPicked = { onMethodPicked(it) }
    )
}

/**
 * Returns a suitable icon resId for the given [authState].
 */
fun getMethodIcon(authState: AuthState): Int {
    // The when is used as the return value, so it must cover every AuthState; Failed maps to the
    // fingerprint icon and Idle to the plus icon.
    return when (authState) {
        AuthState.Failed -> R.drawable.ic_fingerprint_black
        AuthState.Idle -> R.drawable.ic_plus_big_tall
        is AuthState.Authenticated -> {
            when (val authMethod = authState.authMethod) {
                AuthMethod.Email -> R.drawable.ic_email_black
                is AuthMethod.Social -> {
                    // As an expression over the AuthVendor enum this when must name every vendor,
                    // so a new vendor will not compile until it gets an icon here.
                    when (authMethod.vendor) {
                        AuthVendor.GOOGLE -> R.drawable.ic_google_black
                        AuthVendor.INSTAGRAM -> R.drawable.ic_instagram_black
                        AuthVendor.FACEBOOK -> R.drawable.ic_fb_black
                        AuthVendor.MAILRU -> R.drawable.ic_mailru_black
                        AuthVendor.ODNOKLASSNIKI -> R.drawable.ic_ok_black
                        AuthVendor.YANDEX -> R.drawable.ic_yandex_black
                        AuthVendor.TELEGRAM -> R.drawable.ic_tg_black
                        AuthVendor.VIBER -> R.drawable.ic_viber_black
                        AuthVendor.WHATSAPP -> R.drawable.ic_whatsapp_black
                        // The VK vendors share one icon.
                        AuthVendor.VKONTAKTE,
                        AuthVendor.VK_ID,
                        AuthVendor.VK_CONNECT -> R.drawable.ic_vk_black
                    }
                }
            }
        }
    }
}

/**
 * Marked composable because stringResource needs a composition; social vendors take their label
 * from SocialAuthVendorUtils instead of a string resource.
 */
@Composable
fun getTitle(authState: AuthState): String {
    return when (authState) {
        AuthState.Failed -> stringResource(R.string.enable_fingerprint_dialog_title)
        AuthState.Idle -> stringResource(R.string.create_profile)
        is AuthState.Authenticated -> when (val authMethod = authState.authMethod) {
            AuthMethod.Email -> stringResource(R.string.email_and_password)
            is AuthMethod.Social -> SocialAuthVendorUtils.getVendorName(authMethod.vendor)
        }
    }
}
