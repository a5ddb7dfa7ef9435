/*
 * ViewSource that also hands out the gifts showcase view model on request.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

/**
 * Интерфейс, предоставляющий [IGiftsShowcaseViewModel]
 * */

interface ShowcaseContainer : ViewSource {
    fun getShowcaseViewModel(): IGiftsShowcaseViewModel
}
