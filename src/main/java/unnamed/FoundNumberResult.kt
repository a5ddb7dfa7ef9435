package unnamed

import ru.lorrevio.client.v3.mvp.registration.model.PartnerValues

/**
 * The registration's estimate of how many users match the chosen filters: whom the user looks for
 * ([partnerValues]) and the estimated [count].
 */
data class FoundNumberResult(
    val partnerValues: PartnerValues,
    val count: Int
)
