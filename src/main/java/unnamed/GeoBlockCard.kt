package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect

/**
 * The encounters stack's geo block card (CardsInjector lays it in for the PERMISSIONS, GEO_SETTINGS
 * and SERVICE_SETTINGS resolutions): the search screen's "geolocation disabled" prompt on a card,
 * whose button asks the screen to resolve the restriction. The text is the same for each resolution.
 */
@Composable
fun GeoBlockCard(
    resolution: GeoRestrictionsCheckInteractor.Resolution,
    modifier: Modifier = Modifier,
    onAction: (EncountersSideEffect) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.background.primary),
        contentAlignment = Alignment.Center
    ) {
        ListInfoWithResId(
            Modifier.fillMaxSize(),
            R.drawable.ic_dating_geolocation_inactive,
            false,
            stringResource(R.string.geolocation_disabled),
            stringResource(R.string.turn_on_geolocation_to_find_encounters),
            buttonText = stringResource(R.string.button_enable),
            onButtonClick = { onAction(EncountersSideEffect.ResolveGeoRestrictions) }
        )
    }
}
