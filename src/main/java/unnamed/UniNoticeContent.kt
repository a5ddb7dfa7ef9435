/*
 * Draws a notice in Compose and hosts two Android views inside it: an ImageView for the icon and a
 * TextView for the HTML text. The icon comes either from a drawable resource id or, through Glide,
 * from a themed remote URL. The HTML goes through linkedText, which replaces each URLSpan with a
 * ClickableSpan that calls onUrlClick, so a tapped link is handed to the caller. Each block is
 * drawn only when its value in the state is non-null, and the two buttons pass their clicks
 * straight to onPrimaryClick and onAuxiliaryClick.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ThemedRemoteIcon
import ru.lorrevio.client.v3.ui.notice.PackingStyle

/**
 * A notice drawn from [state]: its icon (a themed remote image or a drawable resource), title,
 * text (HTML; a tapped link goes to [onUrlClick]), auxiliary text and action buttons, each button
 * on a row of its own ([PackingStyle.SEPARATELY]).
 */
@Composable
fun UniNoticeContent(
    state: NoticeUiState,
    packingStyle: PackingStyle,
    onPrimaryClick: () -> Unit,
    onAuxiliaryClick: () -> Unit,
    onUrlClick: (String) -> Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // iconRes holds either a ThemedRemoteIcon or an Int resource id. Any other value makes
        // both casts null, and no icon or spacer is drawn.
        val iconUrl = (state.iconRes as? ThemedRemoteIcon)?.getIcon()
        val iconRes = state.iconRes as? Int
        if (iconUrl != null || iconRes != null) {
            // The factory creates the ImageView once, but update runs again on recomposition with
            // the current values. A resource id is set directly; otherwise Glide loads the URL
            // into the same view.
            AndroidView(
                modifier = Modifier.size(64.dp).align(Alignment.CenterHorizontally),
                factory = { ImageView(it) },
                update = { view ->
                    if (iconRes != null) view.setImageResource(iconRes)
                    else Glide.with(view).load(iconUrl).into(view)
                }
            )
            // The gap belongs to the icon, so a notice without an icon starts directly with its
            // title.
            Spacer(modifier = Modifier.height(12.dp))
        }
        state.title?.let {
            // Important notices get a bold title; all others get medium weight.
            Text(text = it, fontWeight = if (state.isImportant) FontWeight.Bold else FontWeight.Medium)
        }
        // The LinkMovementMethod is set once in the factory, because without it the TextView
        // passes no taps to its ClickableSpans. The spanned text is rebuilt on each update.
        state.text?.let { html ->
            AndroidView(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                factory = { TextView(it).apply { movementMethod = LinkMovementMethod.getInstance() } },
                update = { it.text = linkedText(html, onUrlClick) }
            )
        }
        state.auxText?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
        when (packingStyle) {
            PackingStyle.SEPARATELY -> {
                state.primaryActionButton?.let { button ->
                    Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        // A button whose title is null still shows, with an empty label.
                        Text(text = button.title.orEmpty())
                    }
                }
                state.auxiliaryActionButton?.let { button ->
                    TextButton(onClick = onAuxiliaryClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                        Text(text = button.title.orEmpty())
                    }
                }
            }
        }
    }
}

// The HTML text with each link's tap handed to onUrlClick.
private fun linkedText(html: String, onUrlClick: (String) -> Boolean): Spanned {
    // The parsed HTML is copied into a SpannableStringBuilder so its spans can be removed and
    // added. For example, "<a href='x'>here</a>" becomes "here" with a URLSpan over characters 0
    // to 4.
    val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
    // getSpans returns an array, so removing spans inside this loop does not disturb the
    // iteration.
    text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        // The URLSpan is removed so that only the replacement span reacts to the tap, not the
        // URLSpan's own click handling as well.
        text.removeSpan(span)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span is placed over the link's old start and end, so in the example a tap on
                // "here" calls onUrlClick("x").
                onUrlClick(span.url)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
