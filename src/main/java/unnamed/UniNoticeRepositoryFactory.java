package unnamed;

import ru.lorrevio.client.repository_module.notice.UniNoticeRepositoryImpl;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

/**
 * Builds a new UniNoticeRepositoryImpl on every get().
 */
public final class UniNoticeRepositoryFactory implements Factory<UniNoticeRepositoryImpl> {
    public final Provider2<NoticeStorage> noticeStorageProvider;
    public final Provider2<Api6> apiProvider;
    /**
     * Despite its name, this field holds the AppScopes provider.
     */
    public final Provider2<AppScopes> settingsProvider;

    public UniNoticeRepositoryFactory(Provider2<NoticeStorage> noticeStorage, Provider2<Api6> api, Provider2<AppScopes> appScopes) {
        this.noticeStorageProvider = noticeStorage;
        this.apiProvider = api;
        this.settingsProvider = appScopes;
    }

    public static UniNoticeRepositoryFactory create(Provider2<NoticeStorage> noticeStorage, Provider2<Api6> api, Provider2<AppScopes> appScopes) {
        return new UniNoticeRepositoryFactory(noticeStorage, api, appScopes);
    }

    public static UniNoticeRepositoryImpl newInstance(NoticeStorage noticeStorage, Api6 api, AppScopes appScopes) {
        return new UniNoticeRepositoryImpl(noticeStorage, api, appScopes);
    }

    @Override
    public UniNoticeRepositoryImpl get() {
        // Arguments follow the constructor order: storage, api, scopes. Each provider is queried
        // once per call.
        return newInstance(this.noticeStorageProvider.get(), this.apiProvider.get(), this.settingsProvider.get());
    }
}
