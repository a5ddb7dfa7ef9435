package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsRepository
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import ru.lorrevio.client.v2.injection.Injector
import unnamed.OnboardingGoalController
import unnamed.PromoCodeController
import unnamed.LazyProvider

class RegistrationSyncCommand  : BaseInitializationCommand() {
    @Inject lateinit var registrationRepository: LazyProvider<OnboardingGoalController>
    @Inject lateinit var promoCodeRepository: LazyProvider<PromoCodeController>
    @Inject lateinit var analyticsRepository: LazyProvider<AnalyticsRepository>
    @Inject lateinit var scopes: AppScopes

    init { Injector.getAppComponent().inject(this) }

    override fun doExecute() {
        // Runs on defaultScope(), and the three steps run in this order. If any of them
        // throws, notifyOnFinish is never reached.
        scopes.defaultScope().launch {
            registrationRepository.get().saveAndFinish()
            promoCodeRepository.get().syncPromoCode(true)
            analyticsRepository.get().syncAppMetricaDeviceId()
            // Completion is reported on the dispatcher provided by the scopes
            withContext(scopes.mainDispatcher()) { notifyOnFinish() }
        }
    }
}
