/*
 * Shows a chat contact request as a Pearl info banner inside 12dp of horizontal padding. The
 * request's description is the main text, and its title and icon form the details block. A help
 * button label appears only when showIcebreakerButton is true. Clicks go back to the chat through
 * onAction as AiIcebreakerClick.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.Orientation
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.ChatAction
import ru.lorrevio.client.v3.ui.chat.model.MessageVO

object ChatContactRequestComponent {

    @Composable
    fun chatContactRequest(
        modifier: Modifier = Modifier,
        request: MessageVO.ContactRequest,
        onAction: (ChatAction) -> Unit
    ) {
        Box(modifier = modifier.padding(horizontal = 12.dp)) {
            // actionClick is always passed, but button is null unless the request allows the
            // icebreaker.
            InfoBannerText(
                modifier = Modifier.fillMaxSize(),
                text = request.description,
                color = InfoBannerColor.Pearl,
                iconPosition = Orientation.Vertical,
                details = LoadingState2.Simple(
                    text = request.title,
                    iconRes = request.icon,
                ),
                button = if (request.showIcebreakerButton)
                    stringResource(R.string.help_what_to_write)
                else
                    null,
                actionClick = { onAction(ChatAction.AiIcebreakerClick) },
            )
        }
    }
}
