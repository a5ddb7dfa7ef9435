/*
 * Collects small Compose helpers: styling and linking substrings in AnnotatedString builders,
 * ripple clicks, shape clipping with a fallback for API 27 and below, conditional and
 * RTL-mirroring modifiers, resource lookups, hex colour parsing, a stable lambda wrapper, and test
 * tags exposed as resource ids. styledTextResource relies on Spanned.toAnnotatedString to keep
 * bold and italic styling from string resources.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Color as AndroidColor

var storedValue: Long = 0L

fun AnnotatedString.Builder.annotateSubstring(substring: String, annotationTag: String, style: SpanStyle) {
    // Only the first occurrence in the text appended so far is styled, so the substring must
    // already be in the builder. For example, in "Read terms" the substring "terms" gives start 5
    // and end 10. A missing substring leaves the builder unchanged, and the tag is used as both
    // the annotation tag and its value.
    val start = toAnnotatedString().text.indexOf(substring)
    if (start < 0) {
        return
    }
    val end = start + substring.length
    addStringAnnotation(annotationTag, annotationTag, start, end)
    addStyle(style, start, end)
}

fun AnnotatedString.Builder.addClickableSubstring(
    substring: String,
    tag: String,
    style: SpanStyle,
    onClick: (String) -> Unit,
) {
    val start = toAnnotatedString().text.indexOf(substring)
    if (start < 0) {
        return
    }
    val end = start + substring.length
    // As in annotateSubstring, only the first match is linked, and the click passes the tag back
    // rather than the substring.
    addLink(LinkAnnotation.Clickable(tag, TextLinkStyles(style)) { onClick(tag) }, start, end)
}

fun Modifier.clickableWithRipple(
    bounded: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
): Modifier = clickable(
    interactionSource = interactionSource,
    indication = ripple(bounded = bounded),
    onClick = onClick,
)

@Composable
fun Modifier.clipSupport(shape: Shape): Modifier {
    val localDensity = LocalDensity.current
    // On API 27 and below, the shape is applied by masking in drawWithContent instead of clip. The
    // outline is rebuilt on each draw from the current size and layout direction.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        // Masks the drawn content with the shape's outline inside an offscreen layer
        drawWithContent {
            val outline = shape.createOutline(size, layoutDirection, localDensity)
            val saveLayer = drawContext.canvas.nativeCanvas.saveLayer(null, null)
            drawContent()
            // DstIn keeps the content already drawn in the layer only where the opaque black
            // outline covers it. Restoring the layer then composites that masked result back.
            drawOutline(outline, Color.Black, blendMode = BlendMode.DstIn)
            drawContext.canvas.nativeCanvas.restoreToCount(saveLayer)
        }
    } else {
        clip(shape)
    }
}

@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.modifier()) else this

@Composable
fun getResName(id: Int): String? {
    val resources = LocalResources.current
    // A missing resource id is logged and yields null instead of throwing.
    return try {
        resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        logThrowable(e, e)
        null
    }
}

fun Modifier.mirrorRtl(): Modifier = composed {
    // A horizontal scale of -1 flips the content left to right, and only while the layout
    // direction is RTL.
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(-1f, 1f) else this
}

fun parseComposeColor(hexString: String?): Color? {
    // Null input returns null without reporting. A string that parseColor rejects is reported and
    // also returns null.
    if (hexString != null) {
        try {
            return Color(AndroidColor.parseColor(hexString))
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return null
        }
    }
    return null
}

// Returns a lambda with a stable identity that always calls the latest [lambda]
@Composable
fun rememberStableLambda(lambda: () -> Unit): () -> Unit {
    val currentLambda by rememberUpdatedState(lambda)
    // remember keeps one wrapper for the life of the composition, and that wrapper reads the state
    // that is refreshed on every recomposition.
    return remember { { currentLambda() } }
}

@Composable
fun styledTextResource(id: Int): AnnotatedString {
    val text = LocalResources.current.getText(id)
    // getText keeps span styling from string resources. Plain text becomes an AnnotatedString with
    // no styles.
    return if (text is Spanned) text.toAnnotatedString() else AnnotatedString(text.toString())
}

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTagAsResourceId(tag: String): Modifier =
    then(
        Modifier.semantics {
            // This flag lets UI Automator see the test tag as the view's resource id.
            testTagsAsResourceId = true
            testTag = tag
        }
    )

fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(toString())
    // Span offsets carry over directly because the builder holds exactly the same text. Only
    // StyleSpan bold, italic and bold-italic are copied; every other span or style is dropped.
    val spans = getSpans(0, length, Any::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        if (span is StyleSpan) {
            when (span.style) {
                Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end,
                )
            }
        }
    }
    return builder.toAnnotatedString()
}
