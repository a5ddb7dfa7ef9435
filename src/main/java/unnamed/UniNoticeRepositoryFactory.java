/*
 * Builds UniNoticeRepositoryImpl objects from three providers. The constructor and create only
 * store the providers. Each get() call fetches one value from every provider and passes them to
 * newInstance, which creates a new repository. Caching therefore depends entirely on what the
 * providers return.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.repository_module.notice.UniNoticeRepositoryImpl;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

public final class UniNoticeRepositoryFactory implements Factory<UniNoticeRepositoryImpl> {
    public final Provider<NoticeTimeoutDbSource> noticeStorageProvider;
    public final Provider<Api6> apiProvider;
    /**
     * Named settingsProvider, although it supplies the AppScopes argument.
     */
    public final Provider<AppScopes> settingsProvider;

    public UniNoticeRepositoryFactory(Provider<NoticeTimeoutDbSource> noticeStorage, Provider<Api6> api, Provider<AppScopes> appScopes) {
        this.noticeStorageProvider = noticeStorage;
        this.apiProvider = api;
        this.settingsProvider = appScopes;
    }

    public static UniNoticeRepositoryFactory create(Provider<NoticeTimeoutDbSource> noticeStorage, Provider<Api6> api, Provider<AppScopes> appScopes) {
        return new UniNoticeRepositoryFactory(noticeStorage, api, appScopes);
    }

    public static UniNoticeRepositoryImpl newInstance(NoticeTimeoutDbSource noticeStorage, Api6 api, AppScopes appScopes) {
        return new UniNoticeRepositoryImpl(noticeStorage, api, appScopes);
    }

    @Override
    public UniNoticeRepositoryImpl get() {
        // Arguments are fetched left to right, notice storage first, so a provider that throws
        // stops the later ones from being called.
        return newInstance(this.noticeStorageProvider.get(), this.apiProvider.get(), this.settingsProvider.get());
    }
}
