package unnamed

import ru.lorrevio.client.model.Gender

/**
 * One photo slot of the account's photo block: the photo shown, and the owner's gender, which picks
 * the placeholder drawn while the photo loads.
 */
data class PhotoState(
    val photo: IPhotoWithCenter,
    val userGenderType: Gender
)
