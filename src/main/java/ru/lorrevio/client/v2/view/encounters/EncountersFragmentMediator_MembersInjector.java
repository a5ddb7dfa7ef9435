/*
 * Fills the dependency fields of an EncountersFragmentMediator from twenty-two Dagger providers.
 * The providers are captured once, through the constructor or the static create method, and kept
 * for the injector's lifetime. Later, injectMembers asks every provider for a value and passes it
 * to a matching static setter, which writes it straight into the mediator's field. Each static
 * setter can also be called on its own to set one field without any provider. Nothing is checked
 * or copied along the way, so whatever a provider returns, null included, ends up in the field.
 */
package ru.lorrevio.client.v2.view.encounters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.interests.InterestsController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.view.encounters.cards.EncountersVoteCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PhotoTipsCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PromoCardsCache;
import ru.lorrevio.client.v2.view.encounters.cards.TutorialCounter;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.EncountersInteractor;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;

/**
 * Its only state is the providers, so one injector can serve any number of mediator instances, and
 * each injectMembers call requests values at the time it runs.
 */
public final class EncountersFragmentMediator_MembersInjector implements MembersInjector<EncountersFragmentMediator> {
    /**
     * The fields are declared in the same order as the constructor arguments and the get() calls
     * in injectMembers, so the n-th field, the n-th argument and the n-th injected dependency all
     * match.
     */
    public final Provider<AdvertisingController> mAdvertisingControllerProvider;
    public final Provider<SettingsController> mSettingsControllerProvider;
    public final Provider<IAccountGateway> mAccountGatewayProvider;
    public final Provider<ISessionSettingsGateway> mSessionSettingsGatewayProvider;
    public final Provider<IAppSettingsGateway> mAppSettingsGatewayProvider;
    public final Provider<GeoLocationController> mGeoLocationControllerProvider;
    public final Provider<EncountersInteractor> mEncountersInteractorProvider;
    public final Provider<InterestsController> mInterestsControllerProvider;
    /**
     * The providers for the vote counter, tips counter, promo cards cache and tutorial counter can
     * be built from the factories in the cards package below, which construct a new object on each
     * get(). A provider that wraps them may still hand out a shared one.
     */
    public final Provider<EncountersVoteCounter> mVoteCounterProvider;
    public final Provider<PhotoTipsCounter> mTipsCounterProvider;
    public final Provider<PromoCardsCache> mPromoCardsCacheProvider;
    public final Provider<TutorialCounter> mTutorialCounterProvider;
    public final Provider<InlineNoticeProvider> mInlineNoticeProviderProvider;
    public final Provider<NoticeActionExecutorFactory> mNoticeActionExecutorFactoryProvider;
    public final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    public final Provider<NoticeController> mNoticeControllerProvider;
    public final Provider<AnalyticsController> mAnalyticsControllerProvider;
    public final Provider<OpenFeaturedPhotosShowcaseInteractor> mOpenFeaturedPhotosShowcaseInteractorProvider;
    public final Provider<ComplaintController> mComplaintControllerProvider;
    public final Provider<Navigator> mNavigatorProvider;
    public final Provider<RateAppInteractor> mRateAppInteractorProvider;
    public final Provider<UniNoticeUrlInteractor> mUniNoticeUrlInteractorProvider;

    /**
     * Arguments are matched only by position. Every provider has a distinct type, so swapping two
     * of them fails to compile, but callers must keep this exact order of twenty-two arguments. No
     * provider is called here, so construction creates no dependency.
     */
    public EncountersFragmentMediator_MembersInjector(Provider<AdvertisingController> provider, Provider<SettingsController> provider2, Provider<IAccountGateway> provider3, Provider<ISessionSettingsGateway> provider4, Provider<IAppSettingsGateway> provider5, Provider<GeoLocationController> provider6, Provider<EncountersInteractor> provider7, Provider<InterestsController> provider8, Provider<EncountersVoteCounter> provider9, Provider<PhotoTipsCounter> provider10, Provider<PromoCardsCache> provider11, Provider<TutorialCounter> provider12, Provider<InlineNoticeProvider> provider13, Provider<NoticeActionExecutorFactory> provider14, Provider<AnalyticsManager> provider15, Provider<NoticeController> provider16, Provider<AnalyticsController> provider17, Provider<OpenFeaturedPhotosShowcaseInteractor> provider18, Provider<ComplaintController> provider19, Provider<Navigator> provider20, Provider<RateAppInteractor> provider21, Provider<UniNoticeUrlInteractor> provider22) {
        this.mAdvertisingControllerProvider = provider;
        this.mSettingsControllerProvider = provider2;
        this.mAccountGatewayProvider = provider3;
        this.mSessionSettingsGatewayProvider = provider4;
        this.mAppSettingsGatewayProvider = provider5;
        this.mGeoLocationControllerProvider = provider6;
        this.mEncountersInteractorProvider = provider7;
        this.mInterestsControllerProvider = provider8;
        this.mVoteCounterProvider = provider9;
        this.mTipsCounterProvider = provider10;
        this.mPromoCardsCacheProvider = provider11;
        this.mTutorialCounterProvider = provider12;
        this.mInlineNoticeProviderProvider = provider13;
        this.mNoticeActionExecutorFactoryProvider = provider14;
        this.mAnalyticsManagerProvider = provider15;
        this.mNoticeControllerProvider = provider16;
        this.mAnalyticsControllerProvider = provider17;
        this.mOpenFeaturedPhotosShowcaseInteractorProvider = provider18;
        this.mComplaintControllerProvider = provider19;
        this.mNavigatorProvider = provider20;
        this.mRateAppInteractorProvider = provider21;
        // Every field is final and set only in this constructor, so the providers cannot be
        // swapped later; a new injector is needed to change one.
        this.mUniNoticeUrlInteractorProvider = provider22;
    }

    /**
     * Equivalent to calling the constructor, but it returns the MembersInjector interface, so
     * callers see only injectMembers.
     */
    public static MembersInjector<EncountersFragmentMediator> create(Provider<AdvertisingController> provider, Provider<SettingsController> provider2, Provider<IAccountGateway> provider3, Provider<ISessionSettingsGateway> provider4, Provider<IAppSettingsGateway> provider5, Provider<GeoLocationController> provider6, Provider<EncountersInteractor> provider7, Provider<InterestsController> provider8, Provider<EncountersVoteCounter> provider9, Provider<PhotoTipsCounter> provider10, Provider<PromoCardsCache> provider11, Provider<TutorialCounter> provider12, Provider<InlineNoticeProvider> provider13, Provider<NoticeActionExecutorFactory> provider14, Provider<AnalyticsManager> provider15, Provider<NoticeController> provider16, Provider<AnalyticsController> provider17, Provider<OpenFeaturedPhotosShowcaseInteractor> provider18, Provider<ComplaintController> provider19, Provider<Navigator> provider20, Provider<RateAppInteractor> provider21, Provider<UniNoticeUrlInteractor> provider22) {
        return new EncountersFragmentMediator_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22);
    }

    /**
     * Each static inject method writes one mediator field directly, which compiles only because
     * those fields are not private and this class is in the same package. The method names carry
     * an M prefix that the field names lack.
     */
    public static void injectMAccountGateway(EncountersFragmentMediator encountersFragmentMediator, IAccountGateway iAccountGateway) {
        encountersFragmentMediator.accountGateway = iAccountGateway;
    }

    /**
     * Called from injectMembers with the advertising provider's value. Because it is public and
     * static, other code can set this one dependency with no injector or provider at all.
     */
    public static void injectMAdvertisingController(EncountersFragmentMediator encountersFragmentMediator, AdvertisingController advertisingController) {
        encountersFragmentMediator.advertisingController = advertisingController;
    }

    public static void injectMAnalyticsController(EncountersFragmentMediator encountersFragmentMediator, AnalyticsController analyticsController) {
        encountersFragmentMediator.analyticsController = analyticsController;
    }

    public static void injectMAnalyticsManager(EncountersFragmentMediator encountersFragmentMediator, AnalyticsManager analyticsManager) {
        encountersFragmentMediator.analyticsManager = analyticsManager;
    }

    public static void injectMAppSettingsGateway(EncountersFragmentMediator encountersFragmentMediator, IAppSettingsGateway iAppSettingsGateway) {
        encountersFragmentMediator.appSettingsGateway = iAppSettingsGateway;
    }

    public static void injectMComplaintController(EncountersFragmentMediator encountersFragmentMediator, ComplaintController complaintController) {
        encountersFragmentMediator.complaintController = complaintController;
    }

    public static void injectMEncountersInteractor(EncountersFragmentMediator encountersFragmentMediator, EncountersInteractor encountersInteractor) {
        encountersFragmentMediator.encountersInteractor = encountersInteractor;
    }

    public static void injectMGeoLocationController(EncountersFragmentMediator encountersFragmentMediator, GeoLocationController geoLocationController) {
        encountersFragmentMediator.geoLocationController = geoLocationController;
    }

    public static void injectMInlineNoticeProvider(EncountersFragmentMediator encountersFragmentMediator, InlineNoticeProvider inlineNoticeProvider) {
        encountersFragmentMediator.inlineNoticeProvider = inlineNoticeProvider;
    }

    public static void injectMInterestsController(EncountersFragmentMediator encountersFragmentMediator, InterestsController interestsController) {
        encountersFragmentMediator.interestsController = interestsController;
    }

    public static void injectMNavigator(EncountersFragmentMediator encountersFragmentMediator, Navigator navigator) {
        encountersFragmentMediator.navigator = navigator;
    }

    public static void injectMNoticeActionExecutorFactory(EncountersFragmentMediator encountersFragmentMediator, NoticeActionExecutorFactory noticeActionExecutorFactory) {
        encountersFragmentMediator.noticeActionExecutorFactory = noticeActionExecutorFactory;
    }

    public static void injectMNoticeController(EncountersFragmentMediator encountersFragmentMediator, NoticeController noticeController) {
        encountersFragmentMediator.noticeController = noticeController;
    }

    public static void injectMOpenFeaturedPhotosShowcaseInteractor(EncountersFragmentMediator encountersFragmentMediator, OpenFeaturedPhotosShowcaseInteractor openFeaturedPhotosShowcaseInteractor) {
        encountersFragmentMediator.openFeaturedPhotosShowcaseInteractor = openFeaturedPhotosShowcaseInteractor;
    }

    public static void injectMPromoCardsCache(EncountersFragmentMediator encountersFragmentMediator, PromoCardsCache promoCardsCache) {
        encountersFragmentMediator.promoCardsCache = promoCardsCache;
    }

    public static void injectMRateAppInteractor(EncountersFragmentMediator encountersFragmentMediator, RateAppInteractor rateAppInteractor) {
        encountersFragmentMediator.rateAppInteractor = rateAppInteractor;
    }

    public static void injectMSessionSettingsGateway(EncountersFragmentMediator encountersFragmentMediator, ISessionSettingsGateway iSessionSettingsGateway) {
        encountersFragmentMediator.sessionSettingsGateway = iSessionSettingsGateway;
    }

    public static void injectMSettingsController(EncountersFragmentMediator encountersFragmentMediator, SettingsController settingsController) {
        encountersFragmentMediator.settingsController = settingsController;
    }

    /**
     * Writes the field named photoTipsCounter, so a search for tipsCounter will not find the field
     * this method sets.
     */
    public static void injectMTipsCounter(EncountersFragmentMediator encountersFragmentMediator, PhotoTipsCounter photoTipsCounter) {
        encountersFragmentMediator.photoTipsCounter = photoTipsCounter;
    }

    public static void injectMTutorialCounter(EncountersFragmentMediator encountersFragmentMediator, TutorialCounter tutorialCounter) {
        encountersFragmentMediator.tutorialCounter = tutorialCounter;
    }

    public static void injectMUniNoticeUrlInteractor(EncountersFragmentMediator encountersFragmentMediator, UniNoticeUrlInteractor uniNoticeUrlInteractor) {
        encountersFragmentMediator.uniNoticeUrlInteractor = uniNoticeUrlInteractor;
    }

    /**
     * Sets the voteCounter field. In injectMembers its value comes from mVoteCounterProvider.
     */
    public static void injectMVoteCounter(EncountersFragmentMediator encountersFragmentMediator, EncountersVoteCounter encountersVoteCounter) {
        encountersFragmentMediator.voteCounter = encountersVoteCounter;
    }

    /**
     * Fetches one value from each provider, in declaration order, and stores it immediately. Any
     * side effects of creating dependencies therefore happen in this order. If a provider throws,
     * the fields set before it keep their new values and the rest keep whatever they held before,
     * leaving the mediator partly injected. A second call overwrites every field with what the
     * providers return then, which may be new or shared instances depending on how each provider
     * is scoped.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(EncountersFragmentMediator obj) {
        // None of these lines reads one field to set another, so reordering them changes only the
        // order in which the providers are called.
        injectMAdvertisingController(obj, this.mAdvertisingControllerProvider.get());
        injectMSettingsController(obj, this.mSettingsControllerProvider.get());
        injectMAccountGateway(obj, this.mAccountGatewayProvider.get());
        injectMSessionSettingsGateway(obj, this.mSessionSettingsGatewayProvider.get());
        injectMAppSettingsGateway(obj, this.mAppSettingsGatewayProvider.get());
        injectMGeoLocationController(obj, this.mGeoLocationControllerProvider.get());
        injectMEncountersInteractor(obj, this.mEncountersInteractorProvider.get());
        injectMInterestsController(obj, this.mInterestsControllerProvider.get());
        injectMVoteCounter(obj, this.mVoteCounterProvider.get());
        injectMTipsCounter(obj, this.mTipsCounterProvider.get());
        injectMPromoCardsCache(obj, this.mPromoCardsCacheProvider.get());
        injectMTutorialCounter(obj, this.mTutorialCounterProvider.get());
        injectMInlineNoticeProvider(obj, this.mInlineNoticeProviderProvider.get());
        injectMNoticeActionExecutorFactory(obj, this.mNoticeActionExecutorFactoryProvider.get());
        injectMAnalyticsManager(obj, this.mAnalyticsManagerProvider.get());
        injectMNoticeController(obj, this.mNoticeControllerProvider.get());
        injectMAnalyticsController(obj, this.mAnalyticsControllerProvider.get());
        injectMOpenFeaturedPhotosShowcaseInteractor(obj, this.mOpenFeaturedPhotosShowcaseInteractorProvider.get());
        injectMComplaintController(obj, this.mComplaintControllerProvider.get());
        injectMNavigator(obj, this.mNavigatorProvider.get());
        injectMRateAppInteractor(obj, this.mRateAppInteractorProvider.get());
        // Last assignment; once it returns, all twenty-two fields have been written.
        injectMUniNoticeUrlInteractor(obj, this.mUniNoticeUrlInteractorProvider.get());
    }
}
