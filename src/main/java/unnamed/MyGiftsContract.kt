package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.graphql.gifts.IGiftList

/**
 * What the user's gifts screen reads of MyGiftsViewModel: the gifts page load, the hiding of a
 * gift's comment (its data is the gift's id) and the paging state of the list.
 */
interface MyGiftsContract {

    val viewState: LiveData<LoadingResult<IGiftList>>

    val hideCommentState: LiveData<LoadingResult<Int>>

    val giftsData: GiftsData
}
