/*
 * A view source that also exposes the gifts showcase view model.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

interface GiftsShowcaseProvider : ViewSource {
    val showcaseViewModel: IGiftsShowcaseViewModel
}
