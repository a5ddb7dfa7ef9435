package ru.lorrevio.client.v2.domain.initialization.command

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsRepository
import unnamed.AppScopes
import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import unnamed.EventBus
import unnamed.OnboardingGoalController
import unnamed.PromoCodeController
import unnamed.fk9

class RegistrationSyncCommand  : BaseInitializationCommand() {
    @Inject lateinit var registrationRepository: fk9<OnboardingGoalController>
    @Inject lateinit var promoCodeRepository: fk9<PromoCodeController>
    @Inject lateinit var analyticsRepository: fk9<AnalyticsRepository>
    @Inject lateinit var scopes: AppScopes

    init { EventBus.getComponent().injectRegistrationSyncCommand(this) }

    override fun doExecute() {
        // Runs on applicationScope(), and the three steps run in this order. If any of them
        // throws, notifyFinish is never reached.
        scopes.applicationScope().launch {
            registrationRepository.get().saveAndFinish()
            promoCodeRepository.get().syncPromoCode(true)
            analyticsRepository.get().syncAppMetricaDeviceId()
            // Completion is reported on the dispatcher provided by the scopes
            withContext(scopes.mainDispatcher()) { notifyFinish() }
        }
    }
}
