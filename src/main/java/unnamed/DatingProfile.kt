package unnamed

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse

/**
 * The dating profile as the profile editor loads it: ProfileEditController hands the network's
 * DatingProfileResponse to its DatingProfile callback as it is.
 */
typealias DatingProfile = DatingProfileResponse
