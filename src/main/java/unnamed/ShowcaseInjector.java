/*
 * Assigns dependencies into the fields of a BaseShowcaseScreen through static setters. Each of the
 * five methods writes exactly one field on the given screen and returns nothing. None of them
 * checks its arguments: a null dependency is stored as is, and a null screen throws
 * NullPointerException. The methods read no state and are independent of one another, so they can
 * run in any order. Calling one again overwrites the earlier value. The class's type parameters
 * only mirror the screen's own, so each setter accepts any parameterization of BaseShowcaseScreen.
 */
package unnamed;

import ru.lorrevio.client.core_module.products.showcase.OrderShowcase;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor;

public final class ShowcaseInjector<
        Product extends TariffOwner,
        ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> implements MembersInjector<BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState>> {

    public static <
            Product extends TariffOwner,
            ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> void
    injectInteractor(BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState> instance, GlobalScreenEventInteractor interactor) {
        // Stores the interactor in the screen's globalScreenEventInteractor field, replacing any
        // earlier value.
        instance.globalScreenEventInteractor = interactor;
    }

    public static <
            Product extends TariffOwner,
            ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> void injectNavigator(BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState> instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static <
            Product extends TariffOwner,
            ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> void injectNoticePresenter(BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState> instance, NoticePresenter noticePresenter) {
        instance.noticePresenter = noticePresenter;
    }

    public static <
            Product extends TariffOwner,
            ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> void injectSalesController(BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState> instance, ServiceSalesController salesController) {
        // The salesController argument lands in the field named serviceSalesController.
        instance.serviceSalesController = salesController;
    }

    public static <
            Product extends TariffOwner, ShowCase extends OrderShowcase<Product>, Payload extends ShowcasePayload, ShowcaseState> void injectShowcaseHelper(BaseShowcaseScreen<Product, ShowCase, Payload, ShowcaseState> instance, ShowcaseHelper showcaseHelper) {
        instance.showcaseHelper = showcaseHelper;
    }
}
