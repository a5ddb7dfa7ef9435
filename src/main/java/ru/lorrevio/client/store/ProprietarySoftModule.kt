/*
 * Dagger module that binds the app's interfaces to their concrete implementations for billing and
 * purchases, ads, app init and update, social login, verification, captcha, analytics and
 * performance, location, and form inflation. Each @Binds method only aliases an interface to an
 * implementation, so each implementation must be constructible by Dagger through its own
 * injectable constructor or a provider elsewhere in the graph. Methods marked @Singleton make the
 * component cache one instance of the interface. Unscoped bindings are not cached by the binding
 * itself. CaptchaViewModel is also put into the multibound ViewModel map under its own class key,
 * and CaptchaActivity gets a generated activity-scoped subcomponent.
 */
package ru.lorrevio.client.store

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import ru.lorrevio.client.ApplicationInitDelegateImpl
import ru.lorrevio.client.analytics.AdvertiseIdControllerImpl
import ru.lorrevio.client.analytics.AnalyticsEndpointsFactoryImpl
import ru.lorrevio.client.analytics.firebase.FirebaseTracer
import ru.lorrevio.client.auth.ClearSocialSessionsControllerImpl
import ru.lorrevio.client.auth.SmartLockControllerImpl
import ru.lorrevio.client.billing.ConsumePurchasesInteractorImpl
import ru.lorrevio.client.billing.DebugStoreInteractor
import ru.lorrevio.client.billing.GooglePlayBillingRepository
import ru.lorrevio.client.billing.GooglePlayBillingRepositoryImpl
import ru.lorrevio.client.billing.PaymentsRepositoryImpl
import ru.lorrevio.client.billing.ProprietaryPurchaseFlowFactoryImpl
import ru.lorrevio.client.billing.ShowcaseInteractorImpl
import ru.lorrevio.client.billing.SynchronizeSubscriptionsInteractorImpl
import ru.lorrevio.client.captcha.CaptchaActivity
import ru.lorrevio.client.captcha.CaptchaActivityModule
import ru.lorrevio.client.captcha.CaptchaViewModel
import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.location.GooglePlayLocationUpdater
import ru.lorrevio.client.performance.AppPerformanceMonitorImpl
import ru.lorrevio.client.sales.GooglePlayPaymentFabric
import ru.lorrevio.client.social.SocialPhotoEndpointsProviderImpl
import ru.lorrevio.client.update.AppUpdateInteractorImpl
import ru.lorrevio.client.v2.analytics.AdvertiseIdController
import ru.lorrevio.client.v2.analytics.AnalyticsEndpointsFactory
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.billing.PaymentsRepository
import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor
import ru.lorrevio.client.v2.billing.flow.ProprietaryPurchaseFlowFactory
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController
import ru.lorrevio.client.v2.controlles.login.SmartLockController
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializer
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializerImpl
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.ViewModelKey
import ru.lorrevio.client.v3.domain.controller.update.AppUpdateInteractor
import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.location.ILocationUpdater
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor
import ru.lorrevio.client.v3.ui.sales.BaseFormInflater
import ru.lorrevio.client.v3.ui.sales.IFormInflater
import ru.lorrevio.client.verification.VerificationFlowFactoryImpl
import ru.lorrevio.client.verification.VerificationMethodsProviderImpl

@Module
internal abstract class ProprietarySoftModule {

    @Binds
    @Singleton
    abstract fun provideProprietaryPurchaseFlowFactory(
        instance: ProprietaryPurchaseFlowFactoryImpl
    ): ProprietaryPurchaseFlowFactory

    @Binds
    @Singleton
    abstract fun provideSynchronizeSubscriptionsInteractor(
        instance: SynchronizeSubscriptionsInteractorImpl
    ): SynchronizeSubscriptionsInteractor

    @Binds
    @Singleton
    abstract fun provideConsumePurchasesInteractor(
        instance: ConsumePurchasesInteractorImpl
    ): ConsumePurchasesInteractor

    /**
     * Any consumer of IPaymentProviderFabric in this graph receives the single cached
     * GooglePlayPaymentFabric.
     */
    @Binds
    @Singleton
    abstract fun providePaymentFabric(instance: GooglePlayPaymentFabric): IPaymentProviderFabric

    @Binds
    @Singleton
    abstract fun provideProprietaryAdInitializer(
        instance: ProprietaryAdInitializerImpl
    ): ProprietaryAdInitializer

    /**
     * There is no scope annotation here, so this binding does not cache
     * ApplicationInitDelegateImpl, and each injection gets whatever Dagger provides for that
     * class, which is a new instance unless the class carries its own scope.
     */
    @Binds
    abstract fun providerAppInitDelegate(
        instance: ApplicationInitDelegateImpl
    ): ApplicationInitCommand.ApplicationInitDelegate

    @Binds
    @Singleton
    abstract fun appUpdateInteractor(interactor: AppUpdateInteractorImpl): AppUpdateInteractor


    @Binds
    @Singleton
    abstract fun provideClearSocialSessionsController(
        instance: ClearSocialSessionsControllerImpl
    ): ClearSocialSessionsController

    @Binds
    @Singleton
    abstract fun provideSmartLockController(instance: SmartLockControllerImpl): SmartLockController

    @Binds
    @Singleton
    abstract fun providerVerificationFlowFactory(
        instance: VerificationFlowFactoryImpl
    ): VerificationFlowFactory

    @Binds
    @Singleton
    abstract fun providerVerificationMethodsProvider(
        instance: VerificationMethodsProviderImpl
    ): VerificationMethodsProvider


    // START Captcha

    @Binds
    @IntoMap
    @ViewModelKey(CaptchaViewModel::class)
    abstract fun bindCaptchaViewModel(viewModel: CaptchaViewModel): ViewModel

    @ActivityScope
    @ContributesAndroidInjector(modules = [CaptchaActivityModule::class])
    abstract fun captchaActivity(): CaptchaActivity

    // END Captcha

    @Binds
    @Singleton
    abstract fun providePerformanceTracer(
        instance: FirebaseTracer
    ): IPerformanceTracer

    @Binds
    @Singleton
    abstract fun provideAdvertiseIdController(
        instance: AdvertiseIdControllerImpl
    ): AdvertiseIdController

    /**
     * Binds ProprietarySoftInformation, which is declared in this package, to
     * ProprietarySoftInformationImpl as one shared instance.
     */
    @Binds
    @Singleton
    abstract fun provideProprietarySoftInformation(
        instance: ProprietarySoftInformationImpl
    ): ProprietarySoftInformation

    /**
     * Unscoped like the init delegate, so the monitor is not cached by this binding.
     */
    @Binds
    abstract fun provideAppPerformanceMonitor(
        instance: AppPerformanceMonitorImpl
    ): IAppPerformanceMonitor

    /*
        START -- In App Purchase region
    */
    @Binds
    @Singleton
    abstract fun providePaymentsRepo(repo: PaymentsRepositoryImpl): PaymentsRepository


    /**
     * The billing repository is bound as a singleton, so every payments and showcase class that
     * injects it shares one instance and its state.
     */
    @Binds
    @Singleton
    abstract fun provideGooglePlayBillingRepo(
        instance: GooglePlayBillingRepositoryImpl
    ): GooglePlayBillingRepository

    @Binds
    @Singleton
    abstract fun provideShowcaseInteractor(instance: ShowcaseInteractorImpl): ShowcaseInteractor

    /**
     * In this graph every injection of IStoreInteractor resolves to DebugStoreInteractor.
     */
    @Binds
    @Singleton
    abstract fun provideStoreInteractor(instance: DebugStoreInteractor): IStoreInteractor
    /*
        END -- In App Purchase region
    */


    @Binds
    @Singleton
    abstract fun provideNativeFormInflater(instance: BaseFormInflater): IFormInflater

    /**
     * Singleton binding of the social photo endpoints provider.
     */
    @Binds
    @Singleton
    abstract fun provideSocialEndpointProvider(instance: SocialPhotoEndpointsProviderImpl)
            : SocialPhotoEndpointsProvider

    /**
     * @see GooglePlayLocationUpdater
     */
    @Binds
    abstract fun provideLocationUpdater(instance: GooglePlayLocationUpdater) : ILocationUpdater

    /**
     * Singleton binding of the analytics endpoints factory. Adding a second binding for
     * AnalyticsEndpointsFactory in the same component would fail the Dagger build with a
     * duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun provideAnalyticsEndpointFactory(instance: AnalyticsEndpointsFactoryImpl)
            : AnalyticsEndpointsFactory
}
