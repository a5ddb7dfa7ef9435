/*
 * toString builds the partner integration URL. It puts the token's anketaId in the aid parameter
 * and its token in token, inserting both as they are.
 */
package unnamed

import ru.lorrevio.client.feature.teamo.data.remote.dto.ITeamoTokenDto

internal class PartnerIntegrationUrl(private val token: ITeamoTokenDto) {

    override fun toString(): String {
        return "https://partner.example/integration/app/?aid=${token.anketaId}&token=${token.token}"
    }

}
