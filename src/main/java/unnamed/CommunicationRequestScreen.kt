/*
 * Draws a communication request card: a header row with a rounded 48dp avatar, the sender's name
 * line with age, online and verified flags, and a badge, then a 1dp divider, then the request text
 * shown in a tooltip. Every parameter goes straight into a child composable. The only value held
 * across recompositions is the avatar's photo wrapper.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.tooltip.TipPosition

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CommunicationRequestScreen(
    name: String,
    age: Int?,
    pictureUrl: String?,
    isVerified: Boolean,
    isOnline: Boolean,
    text: String,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 11.dp
                )
        ) {
            FaceCenterImage(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(16.dp)),
                photoWithCenter = remember(pictureUrl) {
                    // When pictureUrl is null the image receives null and no wrapper is built.
                    // Because remember is keyed on pictureUrl, a new PhotoWithCenter is made only
                    // when the URL changes, not on every recomposition.
                    pictureUrl?.let { PhotoWithCenter(0L, it, null, null) }
                },
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                NameProfile(
                    name = name,
                    age = age,
                    online = isOnline,
                    verified = isVerified,
                    color = AppTheme.colors.text.secondary,
                    style = NameProfileStyle.MINI,
                )
                Spacer(modifier = Modifier.height(6.dp))
                MessagesFilterBadge()
            }
        }
        // A 1dp full-width bar filled with the primary background color separates the header from
        // the text area.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(AppTheme.colors.background.primary)
        )
        // Vertical scrolling lets a long text scroll instead of being cut off, and the tooltip,
        // pointing from its top center, stays centered horizontally.
        Box(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.Center
        ) {
            Tooltip(
                text = text,
                position = TipPosition.TOP_CENTER
            )
        }
    }
}
