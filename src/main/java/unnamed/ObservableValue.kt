package unnamed

/** A result that is dispatched once to its observers (the showcase interactors' result state): [ru.lorrevio.client.v3.mvp.common.model.EventLiveData]. */
typealias ObservableValue<T> = ru.lorrevio.client.v3.mvp.common.model.EventLiveData<T>
