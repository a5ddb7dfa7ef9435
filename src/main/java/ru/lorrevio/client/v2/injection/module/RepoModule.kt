/*
 * Maps each repository, provider and interactor interface the app injects to its concrete class.
 * Callers ask for the interface, and Dagger hands over the implementation by delegation it
 * generates, because @Binds methods have no bodies. Most of these bindings are @Singleton, so one
 * instance per singleton component is shared by every consumer of that interface. For that reason
 * this module compiles only when installed in a component annotated @Singleton. The last three
 * bindings carry no scope at all.
 */
package ru.lorrevio.client.v2.injection.module

import unnamed.ChatMessagesRepository
import unnamed.ChatMessagesRepositoryImpl
import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import unnamed.PromoBannerTimer
import unnamed.PromoTimer
import unnamed.UniNoticeRepository
import unnamed.VipStatusProvider

import ru.lorrevio.client.android.FolderResources
import ru.lorrevio.client.core_module.advertising.AdvertisingRepository
import ru.lorrevio.client.core_module.apikeys.IThirdPartyApiAccessRepository
import ru.lorrevio.client.core_module.apikeys.ThirdPartyApiAccessRepository
import unnamed.AuthApi
import ru.lorrevio.client.core_module.billing.BillingRepository
import ru.lorrevio.client.core_module.chat.ChatRepository
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.core_module.comet.CometChannelDataProvider
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.core_module.contacts.FolderRepository
import ru.lorrevio.client.core_module.contacts.IFolderResources
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.core_module.profile.ProfileRepository
import ru.lorrevio.client.core_module.search.SearchRepository
import ru.lorrevio.client.core_module.utils.InvitationRepository
import ru.lorrevio.client.core_module.visitor.VisitorRepository
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl
import ru.lorrevio.client.repository_module.billing.BillingRepositoryImpl
import ru.lorrevio.client.repository_module.chat.ChatRepositoryImpl
import ru.lorrevio.client.repository_module.comet.CometLiveDataBinder
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider
import ru.lorrevio.client.repository_module.contacts.ContactRepositoryImpl
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl
import ru.lorrevio.client.repository_module.notice.UniNoticeRepositoryImpl
import ru.lorrevio.client.repository_module.vip.VipPermissionsRepositoryImpl
import ru.lorrevio.client.repository_module.photoline.PhotolineRepositoryImpl
import ru.lorrevio.client.repository_module.profile.ProfileRepositoryImpl
import ru.lorrevio.client.repository_module.sales.OrderRepository
import ru.lorrevio.client.repository_module.sales.OrderRepositoryImpl
import ru.lorrevio.client.repository_module.search.SearchFiltersRepositoryImpl
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl
import ru.lorrevio.client.repository_module.search.SearchResultRepositoryImpl
import ru.lorrevio.client.repository_module.utils.InvitationRepositoryImpl
import ru.lorrevio.client.repository_module.visitor.VisitorRepositoryImpl
import ru.lorrevio.client.v3.mvp.visitors.interactor.IVisitorsInteractor
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsInteractor

@Module
abstract class RepoModule {

    /**
     * The scope caches the object handed out for the interface key only. Code that injects
     * AdvertisingRepositoryImpl directly gets whatever that class's own binding gives, which is a
     * separate object unless the class is scoped itself. The same holds for every binding in this
     * module.
     */
    @Binds
    @Singleton
    abstract fun provideAdvertisingRepo(repo: AdvertisingRepositoryImpl): AdvertisingRepository

    /**
     * UniNoticeRepository resolves to UniNoticeRepositoryImpl, one instance per singleton
     * component.
     */
    @Binds
    @Singleton
    abstract fun provideUniNoticeRepo(repo: UniNoticeRepositoryImpl): UniNoticeRepository

    /**
     * Consumers of VipStatusProvider receive VipPermissionsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun provideVipPermissionsRepo(repo: VipPermissionsRepositoryImpl): VipStatusProvider

    /**
     * AuthApi resolves to AuthorizeRepositoryImpl, so every holder of AuthApi in the singleton
     * component shares that one repository object.
     */
    @Binds
    @Singleton
    abstract fun provideAuthRepo(repo: AuthorizeRepositoryImpl): AuthApi

    @Singleton
    @Binds
    abstract fun provideBillingRepo(repo: BillingRepositoryImpl): BillingRepository

    @Binds
    @Singleton
    abstract fun provideChatRepo(repo: ChatRepositoryImpl): ChatRepository

    /** The support chat (ChatSupportRepository, its typealias) is served by the same binding. */
    @Binds
    @Singleton
    abstract fun provideChatMessagesRepo(repo: ChatMessagesRepositoryImpl): ChatMessagesRepository

    /**
     * The provider and the binder are bound to two distinct classes, so each is its own singleton.
     * Any data they share comes from those classes, not from this module.
     */
    @Binds
    @Singleton
    abstract fun provideCometChannelDataProvider(binder: CometLiveDataProvider):
            CometChannelDataProvider

    @Binds
    @Singleton
    abstract fun provideCometChannelDataBinder(binder: CometLiveDataBinder):
            CometChannelDataBinder

    @Singleton
    @Binds
    abstract fun provideContactRepo(repo: ContactRepositoryImpl): ContactRepository

    /**
     * The internal modifier limits only Kotlin visibility of the method. The FolderRepository
     * binding is still available to the whole component.
     */
    @Singleton
    @Binds
    internal abstract fun provideFolderRepo(repo: FolderRepositoryImpl): FolderRepository

    @Singleton
    @Binds
    abstract fun provideInvitationRepo(repo: InvitationRepositoryImpl): InvitationRepository

    /**
     * Here the bound class has no Impl suffix, but the rule is unchanged: only requests for
     * IThirdPartyApiAccessRepository get the cached instance.
     */
    @Binds
    @Singleton
    abstract fun provideKeysRepo(repo: ThirdPartyApiAccessRepository):
            IThirdPartyApiAccessRepository

    @Binds
    @Singleton
    abstract fun provideOrderRepo(repo: OrderRepositoryImpl): OrderRepository

    @Binds
    @Singleton
    abstract fun providePhotolineRepo(repo: PhotolineRepositoryImpl): PhotolineRepository

    @Binds
    @Singleton
    abstract fun provideProfileRepo(repo: ProfileRepositoryImpl): ProfileRepository

    /**
     * Two different interfaces share the simple name SearchRepository: the imported one bound
     * here, and the one written with its package on the next binding. Because they are separate
     * keys, both bindings coexist without a duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun provideSearchRepo(repo: SearchRepositoryImpl): SearchRepository

    @Binds
    @Singleton
    abstract fun provideSearchFiltersRepo(repo: SearchFiltersRepositoryImpl): unnamed.SearchRepository

    /**
     * Filters and results are separate singletons, so this module gives them no shared state.
     */
    @Binds
    @Singleton
    abstract fun provideSearchResultRepo(repo: SearchResultRepositoryImpl): unnamed.SearchResultRepository

    @Binds
    @Singleton
    abstract fun provideVisitorRepository(repo: VisitorRepositoryImpl): VisitorRepository

    /**
     * Unscoped: each injection of IFolderResources gets what FolderResources' own binding gives,
     * which is a fresh instance per request if that class carries no scope.
     */
    @Binds
    abstract fun foldersResources(res: FolderResources): IFolderResources

    /**
     * Unscoped as well, so two consumers of IVisitorsInteractor share an instance only if
     * VisitorsInteractor is scoped itself.
     */
    @Binds
    abstract fun listInteractor(interactor: VisitorsInteractor): IVisitorsInteractor

    /**
     * The promo banner timer (session settings backed) is the app's PromoTimer: SystemSettingsController
     * and the feature photo screen take it under that name.
     */
    @Binds
    abstract fun promoTimer(timer: PromoBannerTimer): PromoTimer
}
