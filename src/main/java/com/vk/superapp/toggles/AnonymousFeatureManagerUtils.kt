package com.vk.superapp.toggles

import android.content.Context
import com.vk.superapp.core.SuperappConfig
import com.vk.toggle.anonymous.AnonymousFeatureManager
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.FeatureConfigFactory
import unnamed.FeatureState
import unnamed.ServiceLocator

/**
 * Применяет состояние анонимных фича-флагов к [AnonymousFeatureManager].
 * При первом вызове менеджер настраивается на исполнителе из [executorProvider],
 * при последующих - только включается или выключается.
 *
 * @param [context] контекст, который отдаётся конфигурации менеджера
 * @param [executorProvider] даёт исполнитель для настройки менеджера
 */
internal class AnonymousFeatureManagerUtils(
    private val context: Context,
    private val executorProvider: SuperappConfig.ExecutorProvider,
) {

    /**
     * The flag lives in the companion and is shared by every instance, so only the first call in
     * the process schedules configuration. It is never reset.
     */
    companion object {
        /**
         * Флаг того, что менеджер уже настраивался.
         */
        private val isUpdating = AtomicBoolean(false)

        /**
         * Настраивает менеджер и применяет к нему состояние фича-флагов.
         *
         * @param [featureConfigFactory] - создаёт конфигурацию менеджера
         * @param [featureManager] - менеджер анонимных токенов, чьё состояние поменяется
         */
        private fun AnonymousFeatureManagerUtils.applyFeatureState(
            featureConfigFactory: FeatureConfigFactory,
            featureManager: AnonymousFeatureManager,
            utils: AnonymousFeatureManagerUtils,
            state: FeatureState
        ) {
            // Configuration runs on every scheduled run, before the state is applied. The context
            // is handed over lazily.
            featureManager.configure(featureConfigFactory.create(lazy { utils.context }, featureManager))

            // A state that is neither disabled nor enabled leaves the manager as configured.
            if (state.isDisabled) {
                featureManager.updateIfAllowed(false)
            } else if (state.isEnabled) {
                // An enabled state turns the manager on only for an authorized user.
                featureManager.updateIfAllowed(ServiceLocator.get().isAuthorized())
            }
        }

        /**
         * Запуск [applyFeatureState] с параметрами нынешней конфигурации на исполнителе из [executorProvider].
         */
        private fun scheduleUpdate(
            state: FeatureState,
            utils: AnonymousFeatureManagerUtils,
            featureManager: AnonymousFeatureManager
        ) {
            // The factory is built on the calling thread. Only configuration and the update run on
            // the executor.
            val featureConfigFactory = FeatureConfigFactory(
                settings = state.config.settings,
                apiKey = state.config.apiKey,
                { AnonymousFeatureMangerUpdateSource() },
            )

            utils.executorProvider.getExecutor().execute {
                utils.applyFeatureState(
                    featureConfigFactory = featureConfigFactory,
                    featureManager = featureManager,
                    utils = utils,
                    state = state
                )
            }
        }
    }

    /**
     * Первый вызов настраивает менеджер, последующие только включают или выключают его.
     */
    fun onFeatureStateChanged(state: FeatureState) {
        val featureManager = state.config.manager()

        // compareAndSet lets exactly one caller schedule configuration, even under concurrent
        // calls. Later calls update the manager directly on the calling thread, possibly before
        // the scheduled configuration has run.
        if (isUpdating.compareAndSet(false, true)) {
            scheduleUpdate(state, this, featureManager)
        } else if (state.isDisabled) {
            featureManager.updateIfAllowed(false)
        } else if (state.isEnabled) {
            featureManager.updateIfAllowed(ServiceLocator.get().isAuthorized())
        }
    }
}
