package unnamed

import ru.lorrevio.client.model.api.IContactRequestMessage
import ru.lorrevio.client.model.api.IPhotoUrlsFull
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.api.IProfileDetails
import ru.lorrevio.client.model.api.v6.ProfileStatuses

/**
 * A contact request as the user info card shows it: who sent it, their photos and the message.
 */
interface UserInfoRequest {
    val userId: Long
    val profile: IProfile?
    val profileDetails: IProfileDetails?
    val statuses: ProfileStatuses?
    val extraPhotos: List<IPhotoUrlsFull>?
    val message: IContactRequestMessage
    val urls: IPhotoUrlsFull?
}
