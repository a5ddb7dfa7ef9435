package unnamed

import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.view.stream.comments.CommentItem

/**
 * A stream's comment list as the comments view shows it: the rows oldest first, the comment pinned
 * under the list (null when none) and the stream's access type that the list was built for.
 */
class CommentsData(
    val comments: List<CommentItem>,
    val stickyComment: CommentItem?,
    val accessType: StreamAccessType?
)
