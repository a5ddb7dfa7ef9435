/*
 * Hosts the MambaAdView Android view inside Compose. The factory builds the view for the
 * composition, and the update block rebinds it with the current item, placement and optional
 * expanded-state controller when those arguments change on recomposition.
 */
package ru.lorrevio.client.v2.domain.social.advertising

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.ExpandedStateController
import unnamed.TitledItem

@Composable
fun MambaAdView(
    modifier: Modifier = Modifier,
    titledItem: TitledItem,
    placement: MambaAdView.Placement,
    expandedStateController: ExpandedStateController? = null
) {
    AndroidView(
        factory = { context ->
            MambaAdView(context)

        },
        modifier = modifier,
        update = { view ->
            view.bind(
                item = titledItem,
                placement = placement,
                expandedStateController = expandedStateController
            )
        }
    )
}
