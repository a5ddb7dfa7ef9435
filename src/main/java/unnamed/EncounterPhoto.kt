package unnamed

import ru.lorrevio.client.core_module.encounters.VoteStatus

/**
 * One cached encounters card: its profile card [uiModel] (built by EncountersPhotoMapper from
 * the cached row), the id of its main photo, which keys the card and its vote, and the vote
 * [status] the cache holds for it.
 */
data class EncounterPhoto(
    val uiModel: ProfileCardItem,
    val mainPhotoId: Long,
    val status: VoteStatus,
)
