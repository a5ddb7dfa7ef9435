package ru.lorrevio.client.v2.domain.social.advertising

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.AdViewOptions
import unnamed.TitledItem

/**
 * A native ad in a Compose list: a [MambaAdView] showing [ad] at [placement], laid out by
 * [options] when given (size, compact form, click), else in its own size.
 */
@Composable
fun MambaAdViewContent(
    modifier: Modifier = Modifier,
    ad: TitledItem,
    placement: MambaAdView.Placement,
    options: AdViewOptions? = null
) {
    AndroidView(
        factory = { context -> MambaAdView(context) },
        modifier = modifier,
        update = { view ->
            if (options != null) {
                view.show(ad, placement, options)
            } else {
                view.bind(ad, placement)
            }
        }
    )
}
