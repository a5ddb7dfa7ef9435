package unnamed

import com.bumptech.glide.Glide
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem

/**
 * The encounters cards the view model last received from the cache, in cache order.
 *
 * [size] (what the card stack and the back button read) is the number of voted cards: the
 * injector lays the voted cards out first, so it is also the index of the first unvoted card.
 * [count] and [isEmpty] are about all the cards held.
 */
class EncountersStore : ValueProvider {

    private val photos = ArrayList<EncounterPhoto>()

    /** A copy of the held cards. */
    val items: List<EncounterPhoto>
        get() = synchronized(photos) { ArrayList(photos) }

    /** Replaces the held cards with [encounters]. */
    fun update(encounters: List<EncounterPhoto>) {
        synchronized(photos) {
            photos.clear()
            photos.addAll(encounters)
        }
    }

    fun isEmpty(): Boolean = count() == 0

    fun count(): Int = synchronized(photos) { photos.size }

    override fun size(): Int = synchronized(photos) { photos.count { it.status != VoteStatus.UNVOTED } }

    /** The voted cards first, then the unvoted ones, each in cache order. */
    fun ordered(): List<EncounterPhoto> {
        val all = items
        return all.filter { it.status != VoteStatus.UNVOTED } + all.filter { it.status == VoteStatus.UNVOTED }
    }

    /**
     * Warms Glide's cache for the next cards: of at most eight unvoted cards (the first one left
     * out with [skipFirst]), the first gets all its pictures but its header, the others their
     * first picture.
     */
    fun prefetchPhotos(skipFirst: Boolean) {
        items.filter { it.status == VoteStatus.UNVOTED }
            .let { if (skipFirst) it.drop(1) else it }
            .take(8)
            .flatMapIndexed { index, photo ->
                val pictures = photo.uiModel.anketaComponents.filterIsInstance<ProfileBlockItem.PictureItem>()
                if (index == 0) {
                    photo.uiModel.anketaComponents.drop(1)
                        .filterIsInstance<ProfileBlockItem.PictureItem>()
                        .map { it.photoWithCenter?.photoUrl }
                } else {
                    listOf(pictures.firstOrNull()?.photoWithCenter?.photoUrl)
                }
            }
            .filterNotNull()
            .forEach { photoUrl ->
                Glide.with(MambaApplication.getContext())
                    .load(photoUrl)
                    .preload()
            }
    }
}
