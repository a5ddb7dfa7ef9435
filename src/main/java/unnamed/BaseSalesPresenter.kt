package unnamed

import ru.lorrevio.client.v3.mvp.sales.presenter.BaseSalePresenter

/** The base presenter of a sale screen bound to its sale flow. */
typealias BaseSalesPresenter<T, Product, ShowCase, Payload> = BaseSalePresenter<T, Product, ShowCase, Payload>
