/*
 * Draws a clickable profile card: a photo area at a 3:4 width-to-height ratio, then either a name
 * row or a loading placeholder below it. Inside the photo, one full-size box can show a centered
 * icon and a 75dp bottom strip that hosts the caller's content, with a dark gradient behind the
 * strip when showAction is set. The whole column, photo and name alike, triggers onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.util.glide.UserServiceType
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinus

@Composable
fun TeaserCard(
    modifier: Modifier = Modifier,
    photo: PhotoWithCenter?,
    selected: Boolean = false,
    name: String,
    age: Int?,
    online: Int?,
    showOnline: Boolean,
    showBorder: Boolean,
    showBadge: Boolean,
    type: UserServiceType,
    showAction: Boolean = false,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Transparent-to-opaque shade behind the bottom action area
    val gradient = remember {
        Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0f), Color.Black.copy(alpha = 1f)))
    }
    Column(modifier = modifier.fillMaxWidth().clickable { onClick() }) {
        // aspectRatio(0.75f) derives height from width: a 240dp-wide card gets a 320dp-tall photo.
        TeaserPhoto(
            Modifier.fillMaxWidth().aspectRatio(0.75f),
            photo,
            type,
            selected = selected,
        ) {
            var boxModifier = Modifier.fillMaxSize()
            // The placeholder surface is painted across the full area whenever the icon is drawn
            // or the card is selected.
            if (online != null || selected) {
                boxModifier = boxModifier.background(AppTheme.colors.surface.placeholder)
            }
            Box(modifier = boxModifier) {
                if (online != null) {
                    // online is used as a drawable resource id for painterResource, not as a
                    // count; the 96dp icon has an empty content description.
                    Icon(
                        painter = painterResource(online),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center).size(96.dp),
                        tint = AppTheme.colors.icon.secondary,
                    )
                }
                // Content is placed in this 75dp strip pinned to the bottom, so the BoxScope it
                // receives is the strip's, not the whole photo's; without showAction the strip has
                // no background.
                Box(
                    modifier = (if (showAction) Modifier.background(gradient) else Modifier)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(75.dp)
                ) {
                    content?.invoke(this)
                }
            }
        }
        // When showBadge is false, the name row is replaced by 14dp + 10dp + 3dp = 27dp of height:
        // two spacers around a progress bar created with state 0 and inset 6dp on each side.
        if (showBadge) {
            NameProfile(
                Modifier.padding(start = 8.dp, top = 8.dp),
                name,
                age,
                showOnline,
                showBorder,
                AppTheme.colors.photo.text,
                NameProfileStyle.MINI,
            )
        } else {
            // Placeholder shown instead of the name row
            Spacer(Modifier.size(14.dp))
            ProgressSinus(
                SinusProgressState(0),
                Modifier.padding(horizontal = 6.dp).height(10.dp).fillMaxWidth(),
                AppTheme.colors.accent.progress,
            )
            Spacer(Modifier.size(3.dp))
        }
    }
}
