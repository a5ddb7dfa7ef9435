/*
 * Draws the success screen shown inside a sheet after a password restore: a toolbar with only a
 * close icon, a looping animation, a title and body, and an agree button. The recipient decides
 * the restore method, and together with isAlreadyRegistered it selects the string resources.
 * Weighted spacers above and below share the leftover height 2:3, so the block sits somewhat above
 * centre.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMethod

@Composable
fun SheetScope.RestorePasswordSuccessScreen(recipient: String, isAlreadyRegistered: Boolean, onAgreeClick: () -> Unit) {
    composeToolbarWithTitle(
        rememberToolbarState(
            visible = true,
            showBackArrow = false,
            showCloseIcon = true
        )
    )
    // Loads the animation asset asynchronously; the returned state holds null until the
    // composition is ready.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/bird_flying.lottie")
    )
    Spacer(
        modifier = Modifier.weight(2.0f)
    )
    // Int.MAX_VALUE iterations keep the animation looping for as long as the screen is shown.
    LottieAnimation(
        composition = lottieComposition(composition),
        modifier = Modifier.size(200.dp).align(Alignment.CenterHorizontally),
        iterations = Int.MAX_VALUE,
        contentScale = ContentScale.Fit
    )
    // An '@' in the recipient means the password was restored by e-mail
    val method = remember {
        // Remembered without keys, so the method is fixed at first composition.
        if (recipient.contains("@")) {
            RestorePasswordMethod.EMAIL
        } else {
            RestorePasswordMethod.PHONE
        }
    }
    val context = LocalContext.current
    // A keyless remember keeps the title chosen at first composition.
    val titleMessage = remember {
        if (isAlreadyRegistered) {
            context.getString(R.string.approvement)
        } else {
            context.getString(R.string.we_send_password)
        }
    }
    // Recomputed only when recipient changes; method and isAlreadyRegistered are read from the
    // enclosing scope. A phone recipient gets one text whatever the registration flag. An e-mail
    // recipient gets the link text when already registered and the address text otherwise.
    val bodyMessage = remember(recipient) {
        when (method) {
            RestorePasswordMethod.PHONE -> {
                // Spaces become non-breaking so the number doesn't split across lines, e.g. "12
                // 34" stays on one line, and unicodeWrap isolates its direction inside
                // right-to-left text.
                context.getString(
                    R.string.check_you_number_and_remember,
                    BidiFormatter.getInstance().unicodeWrap(
                        recipient.replace(" ", "\u00A0")
                    )
                )
            }

            RestorePasswordMethod.EMAIL -> {
                if (isAlreadyRegistered) {
                    context.getString(R.string.we_send_you_link_for_change_password_on_email, recipient)
                } else {
                    context.getString(R.string.check_your_adress_and_remember, recipient)
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        text = titleMessage,
        modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.title1
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = bodyMessage,
        modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.body3
    )
    Spacer(
        modifier = Modifier.weight(3.0f)
    )
    PrimaryAccentButton(
        onClick = remember(onAgreeClick) { { onAgreeClick() } },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        size = ComponentSize.LARGE,
        text = stringResource(R.string.button_agree),
        enabled = true,
        isLoading = false
    )
}

/**
 * Reading value inside composition subscribes the caller, so the animation recomposes once the
 * composition loads.
 */
fun lottieComposition(state: State<LottieComposition?>): LottieComposition? {
    return state.value
}
