package unnamed

import ru.lorrevio.client.v3.mvp.sales.presenter.IAdvancedPaymentPresenter

/** The advanced payments screen's presenter, as AdvancedPaymentsFragment is injected with it. */
typealias AdvancedPaymentsPresenter = IAdvancedPaymentPresenter
