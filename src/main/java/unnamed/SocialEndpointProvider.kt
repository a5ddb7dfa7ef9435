package unnamed

import ru.lorrevio.client.v3.domain.usecase.social.endpoint.SocialEndpoint
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource

/**
 * Gives the endpoint that loads a social network's albums and photos for the photo upload screens
 * ([SocialEndpointFactory] builds them).
 */
interface SocialEndpointProvider {

    fun createEndpoint(source: SocialUploadSource): SocialEndpoint
}
