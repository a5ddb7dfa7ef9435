/*
 * Builds PhotoViewerViewModel instances from eleven injected providers. The constructor or the
 * static create method stores the providers. get asks each provider for an instance and passes
 * them, in a fixed order, to newPhotoViewerViewModel. That method calls the view model
 * constructor, so every get call yields a new view model. Whether its dependencies are shared or
 * fresh depends on each provider.
 */
package unnamed;

import ru.lorrevio.client.core_module.encounters.EncountersRepository;
import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor;
import ru.lorrevio.client.repository_module.photo.PhotoViewerRepository;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.SharingController;
import ru.lorrevio.client.v3.ui.chat.ContactInteractor;
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel;

public final class PhotoViewerViewModelFactory implements Factory<PhotoViewerViewModel> {
    /**
     * One provider per view model constructor argument, kept in the same order the constructor
     * expects. The providers are not queried until get runs.
     */
    public final Provider<UserSession> userSessionProvider;

    public final Provider<NoticeController> noticeController;

    public final Provider<NoticeRepository> noticeRepositoryProvider;

    public final Provider<AdvertisingInteractor> advertisingInteractor;

    public final Provider<BlockUserActions> blockUserActionsProvider;

    public final Provider<ContactInteractor> contactInteractor;

    public final Provider<PhotoViewerRepository> photoViewerRepository;

    public final Provider<EncountersRepository> encountersRepository;

    public final Provider<BaseNoticeHandler> apiNoticeListenerProvider;

    public final Provider<SharingController> controllerProvider;

    public final Provider<SystemHelper> systemHelperProvider;

    /**
     * Only stores the providers. No dependency is requested here, so building the factory triggers
     * no object creation.
     */
    public PhotoViewerViewModelFactory(Provider<UserSession> userSessionProvider,
            Provider<NoticeController> noticeController,
            Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<AdvertisingInteractor> advertisingInteractor,
            Provider<BlockUserActions> blockUserActionsProvider,
            Provider<ContactInteractor> contactInteractor,
            Provider<PhotoViewerRepository> photoViewerRepository,
            Provider<EncountersRepository> encountersRepository,
            Provider<BaseNoticeHandler> apiNoticeListenerProvider,
            Provider<SharingController> controllerProvider,
            Provider<SystemHelper> systemHelperProvider) {
        this.userSessionProvider = userSessionProvider;
        this.noticeController = noticeController;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.advertisingInteractor = advertisingInteractor;
        this.blockUserActionsProvider = blockUserActionsProvider;
        this.contactInteractor = contactInteractor;
        this.photoViewerRepository = photoViewerRepository;
        this.encountersRepository = encountersRepository;
        this.apiNoticeListenerProvider = apiNoticeListenerProvider;
        this.controllerProvider = controllerProvider;
        this.systemHelperProvider = systemHelperProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It takes the same eleven providers in the
     * same order.
     */
    public static PhotoViewerViewModelFactory create(
            Provider<UserSession> userSessionProvider,
            Provider<NoticeController> noticeController,
            Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<AdvertisingInteractor> advertisingInteractor,
            Provider<BlockUserActions> blockUserActionsProvider,
            Provider<ContactInteractor> contactInteractor,
            Provider<PhotoViewerRepository> photoViewerRepository,
            Provider<EncountersRepository> encountersRepository,
            Provider<BaseNoticeHandler> apiNoticeListenerProvider,
            Provider<SharingController> controllerProvider,
            Provider<SystemHelper> systemHelperProvider) {
        return new PhotoViewerViewModelFactory(userSessionProvider, noticeController, noticeRepositoryProvider, advertisingInteractor, blockUserActionsProvider, contactInteractor, photoViewerRepository, encountersRepository, apiNoticeListenerProvider, controllerProvider, systemHelperProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, with no providers involved.
     * Arguments are forwarded positionally, so their order must match the view model constructor.
     */
    public static PhotoViewerViewModel newPhotoViewerViewModel(UserSession userSession, NoticeController noticeController, NoticeRepository noticeRepository, AdvertisingInteractor advertisingInteractor, BlockUserActions blockUserActions, ContactInteractor contactInteractor, PhotoViewerRepository photoViewerRepository, EncountersRepository encountersRepository, BaseNoticeHandler apiNoticeListener, SharingController controller, SystemHelper systemHelper) {
        return new PhotoViewerViewModel(userSession, noticeController, noticeRepository, advertisingInteractor, blockUserActions, contactInteractor, photoViewerRepository, encountersRepository, apiNoticeListener, controller, systemHelper);
    }

    @Override
    public PhotoViewerViewModel get() {
        // Calls get on every provider once per invocation, in field order, before constructing the
        // view model. A provider that throws stops construction, and no view model is returned.
        return newPhotoViewerViewModel(userSessionProvider.get(), noticeController.get(), noticeRepositoryProvider.get(), advertisingInteractor.get(), blockUserActionsProvider.get(), contactInteractor.get(), photoViewerRepository.get(), encountersRepository.get(), apiNoticeListenerProvider.get(), controllerProvider.get(), systemHelperProvider.get());
    }
}
