/*
 * Read side of the vivacity screen's state. It offers LiveData streams for the photoline loading
 * state, its posts, the visitors and a popularity summary, plus fixed detail holders for adapters.
 * Two commands restart the visitors load or the photoline load.
 */
package ru.lorrevio.client.v3.mvp.vivacity.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityDetails

interface IVivacityViewModel {
    val initPhotolineState: LiveData<LoadingState>

    val photolineList: LiveData<List<IPhotolinePost>?>

    val visitorsDetails: VisitorsDetails

    val vivacityDetails: VivacityDetails

    val visitors: LiveData<List<IHitListItem>?>

    val popularityInfo: LiveData<IPopularityMini?>

    fun reloadVisitors()

    fun retryPhotolineLoading()
}
