package unnamed

import ru.lorrevio.client.core_module.encounters.VoteStatus

/**
 * Photos the user has voted on in encounters.
 */
interface VotedPhotos {

    /**
     * One vote: the main photo it was given to and how.
     */
    interface VotedPhotoInfo {
        val mainPhotoId: Long
        val status: VoteStatus
    }
}
