package unnamed

/**
 * A viewed photo's voting: its likes count, whether the user has voted for it, whether it takes
 * votes at all, and whether the user liked it (PhotoViewerRepository maps these from the photo
 * node; the viewer's vote button reads them).
 */
data class VoteInformation(
    val rating: Int,
    val isVoted: Boolean,
    val isVotable: Boolean,
    val canLike: Boolean
)
