/*
 * Builds a notice screen in Compose from a NoticeContainerScreenContract.State. It shows a toolbar
 * tinted from the state, then, inside a loader wrapper, an optional image, title and HTML link
 * text, up to two action buttons and small HTML footer text. Data flows one way from the current
 * state value into the layout, and taps flow back out only through the three callbacks the caller
 * supplies. HTML strings go through toHtmlSpanned and are shown in platform TextViews, whose link
 * taps pass through a shared listener to onLinkClicked. NoticeActionBtn picks a button style from
 * each button's type.
 */
package ru.lorrevio.client.v3.ui.notice

import android.content.Context
import android.os.Build
import android.text.Spanned
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v2.network.api.data.notice.ActionButtonType
import ru.lorrevio.client.v3.ui.common.compose.ui.component.BirdLoader
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.onboarding.screens.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberComposeToolbarState
import unnamed.LinkClickMovementMethod
import unnamed.MambaTheme
import unnamed.MambaTypography
import unnamed.NoticeContainerScreenContract

/**
 * Picks the button style from the type. Link types get the secondary style, with an empty title
 * when the title is null. Button types and a null type get the accent style. Any other type draws
 * nothing.
 */
@Composable
private fun NoticeActionBtn(
    button: ActionButton,
    onBtnClick: () -> Unit,
) {
    // Built once and shared by both branches, so either style spans the full width with 16dp side
    // margins.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    when (button.type) {
        ActionButtonType.PRIMARY_LINK, ActionButtonType.SECONDARY_LINK -> {
            SecondaryMambaButton(
                modifier = modifier,
                text = button.title.orEmpty(),
                size = ComponentSize.LARGE,
                onClick = onBtnClick,
            )
        }

        ActionButtonType.PRIMARY_BTN, ActionButtonType.SECONDARY_BTN, null -> {
            PrimaryAccentButton(
                modifier = modifier,
                title = button.title,
                size = ComponentSize.LARGE,
                enabled = true,
                onClickListener = onBtnClick,
            )
        }

        else -> {}
    }
}

/**
 * The caller owns all click handling: the main button, the auxiliary button and link taps each
 * have their own callback.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NoticeContainerScreen(
    screenState: State<NoticeContainerScreenContract.State>,
    onActionBtnClicked: (ActionButton) -> Unit,
    onAuxBtnClicked: (ActionButton) -> Unit,
    onLinkClicked: (url: String) -> Boolean,
) {
    // Reading State.value here ties recomposition to changes in screenState; every section below
    // reads this snapshot.
    val screenStateVal = screenState.value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MambaTheme.colors.bgColors.backgroundPrimary),
    ) {
        ComposeToolbar(
            composeToolbarState = rememberComposeToolbarState(
                containerColor = screenStateVal.toolbarColor(),
            ),
            title = "",
        )
        // Whether the loader shows is controlled by the state's loader flag; the content is passed
        // as a lambda.
        BirdLoader(
            showLoader = screenStateVal.loader,
            content = {
                Column(
                    modifier = Modifier,
                ) {
                    val cv = screenStateVal
                    val textColor = MambaTheme.colors.textColors.textPrimary

                    // Together with the weighted spacer further down, this splits any spare column
                    // height equally above and below the image, title and link block.
                    Spacer(modifier = Modifier.weight(1f))

                    // The top 16dp gap appears only when at least one of image, title or link text
                    // exists; the same check adds the matching gap after the block.
                    if (cv.image != null || cv.title != null || cv.htmlHyperlink != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // A String is loaded by Glide as a model and an Int is treated as a vector
                    // resource id. Null or any other type shows nothing. Padding is applied after
                    // size, so each image keeps a 200dp box with 168dp of drawable width.
                    when (val imageSource = cv.image) {
                        is String -> GlideImage(
                            model = imageSource,
                            contentDescription = "",
                            modifier = Modifier
                                .size(200.dp)
                                .padding(horizontal = 16.dp)
                                .align(Alignment.CenterHorizontally),
                            contentScale = ContentScale.Crop,
                        )

                        is Int -> Image(
                            imageVector = ImageVector.vectorResource(id = imageSource),
                            modifier = Modifier
                                .size(200.dp)
                                .padding(horizontal = 16.dp)
                                .align(Alignment.CenterHorizontally),
                            contentDescription = ""
                        )

                        else -> {}
                    }

                    // The 32dp gap is added only when both an image and a title are present; with
                    // just one of them, no gap is added.
                    if (cv.image != null && cv.title != null) {
                        Spacer(modifier = Modifier.height(32.dp))
                    }

                    cv.title?.let {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = it,
                            color = textColor,
                            style = MambaTypography.roboTitleH3B,
                            textAlign = TextAlign.Start,
                        )
                    }

                    // Separates the title from the link text only when both are present.
                    if (cv.title != null && cv.htmlHyperlink != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Shared by the link text and the footer. A null or blank URL returns false
                    // without calling the caller; otherwise the caller's Boolean is returned as
                    // is.
                    val linkListener = object : LinkClickMovementMethod.UriClickListener {
                        override fun onClick(url: String?) = if (url.isNullOrBlank()) {
                            false
                        } else {
                            onLinkClicked(url)
                        }
                    }

                    // Read during composition because toHtmlSpanned needs resources and cannot
                    // read composition locals itself.
                    val context = LocalContext.current

                    cv.htmlHyperlink?.let {
                        // The spanned text is rebuilt on each recomposition. The factory runs only
                        // when the view is created and there is no update block, so the TextView
                        // keeps its first text.
                        val spannedText = toHtmlSpanned(context, it)
                        AndroidView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            factory = { context ->
                                TextView(context).apply {
                                    setText(spannedText, TextView.BufferType.SPANNABLE)
                                    typeface = ResourcesCompat.getFont(context, R.font.roboto_text)
                                    textSize = 16f
                                    setTextColor(textColor.toArgb())
                                    textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                                    // Without this movement method the link spans would not
                                    // receive taps.
                                    movementMethod = LinkClickMovementMethod(linkListener)
                                }
                            }
                        )
                    }

                    if (cv.image != null || cv.title != null || cv.htmlHyperlink != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // Tracks whether any button was drawn, so gaps appear only between and after
                    // real buttons. With both buttons the order is button, 12dp, aux button, 16dp;
                    // with only the aux button it is aux button, 16dp.
                    var someBtnShown = false
                    val btn = cv.btn
                    // Inside let, it is the main button itself, so onActionBtnClicked receives
                    // that same ActionButton.
                    btn?.let {
                        NoticeActionBtn(
                            button = btn,
                            onBtnClick = {
                                onActionBtnClicked(it)
                            },
                        )
                        someBtnShown = true
                    }
                    cv.auxBtn?.let { auxBtn ->
                        if (someBtnShown) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        NoticeActionBtn(
                            button = auxBtn,
                            onBtnClick = {
                                onAuxBtnClicked(auxBtn)
                            },
                        )
                        someBtnShown = true
                    }
                    if (someBtnShown) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // The footer uses 11sp text. A transparent highlight colour stops a visible
                    // box from flashing when a link is tapped, and the trailing 16dp is added only
                    // when a footer exists.
                    cv.html?.let {
                        val spannedText = toHtmlSpanned(context, it)
                        AndroidView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            factory = { context ->
                                TextView(context).apply {
                                    setText(spannedText, TextView.BufferType.SPANNABLE)
                                    typeface = ResourcesCompat.getFont(context, R.font.roboto_text)
                                    textSize = 11f
                                    setTextColor(textColor.toArgb())
                                    textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                                    highlightColor = Color.Transparent.toArgb()
                                    movementMethod = LinkClickMovementMethod(linkListener)
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Reserves space equal to the navigation bar height, so the last element is
                    // not drawn under it.
                    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                }
            }
        )
    }
}

/**
 * Converts HTML to Spanned and turns list markup into bullet lines built from two string
 * resources, a bullet and a non-breaking space.
 */
private fun toHtmlSpanned(context: Context, text: String): Spanned {
    val bullet = context.getString(R.string.dot_list_item);
    val nbsp = context.getString(R.string.unbreakable_space);
    // The API 24 check picks the strategy. Below it the list tags reach the tag handler, so
    // "<ul><li>A</li></ul>" becomes a newline, bullet, space, "A" and a newline. From API 24 on,
    // only the exact lowercase tags "<ul>", "</ul>", "<li>" and "</li>" are rewritten, so "<li
    // class=x>" or "<LI>" stay unchanged.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        // list tags are handled by hand through the tag handler
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT, null) { open, tag, output, _ ->
            if (tag == "ul") {
                if (open) {
                    // Starts the list on a new line so the first bullet does not join the
                    // preceding text.
                    output?.append("\n")
                }
            } else if (tag == "li") {
                if (open) {
                    output?.append(bullet + nbsp)
                } else {
                    // Ends each item with a newline so the next bullet starts on its own line.
                    output?.append("\n")
                }
            }
        }
    } else {
        // list items are turned into paragraphs that start with a bullet
        HtmlCompat.fromHtml(
            text.replace("<ul>", "")
                .replace("</ul>", "")
                .replace("<li>", "<p>" + bullet + nbsp)
                .replace("</li>", "</p>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
