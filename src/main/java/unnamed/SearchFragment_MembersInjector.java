/*
 * Assigns dependencies directly into a SearchFragment's fields, one static method per field. Each
 * method only writes its field, so callers decide the order and must call each method before the
 * fragment uses that field.
 */
package unnamed;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.ui.search.SearchFragment;

public final class SearchFragment_MembersInjector {
    /**
     * Despite the method name, the value is stored in nativeAdsProvider.
     */
    public static void injectDispatcher(SearchFragment instance, NativeAdsProvider dispatcher) {
        instance.nativeAdsProvider = dispatcher;
    }

    public static void injectNavigator(SearchFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectActionHandler(SearchFragment instance, DeepLinkActionDelegate actionHandler) {
        instance.actionHandler = actionHandler;
    }

    public static void injectPromoClickDelegate(SearchFragment instance, SearchPromoHandler promoClickDelegate) {
        instance.promoClickDelegate = promoClickDelegate;
    }

    public static void injectScreenHelper(SearchFragment instance, AppScopes screenHelper) {
        // The screenHelper argument is written to the appScopes field.
        instance.appScopes = screenHelper;
    }

    public static void injectSearchRepository(SearchFragment instance, SearchRepository searchRepository) {
        instance.searchRepository = searchRepository;
    }

    public static void injectSettings(SearchFragment instance, ISessionSettingsGateway settings) {
        instance.settings = settings;
    }

    public static void injectUrlInteractor(SearchFragment instance, ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor urlInteractor) {
        instance.urlInteractor = urlInteractor;
    }
}
