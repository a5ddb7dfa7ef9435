package ru.lorrevio.client.v3.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import kotlinx.coroutines.launch

import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.domain.interactors.splash.SplashInitInteractor

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleArgs
import dagger.Lazy
import unnamed.SingleLiveEvent
import unnamed.logVerboseGroup

class SplashViewModel(
    private val splashInitInteractor: Lazy<SplashInitInteractor>,
    private val analyticsManager: Lazy<AnalyticsManager>
) : BaseViewModel() {

    /**
     * Навигационное событие на основании разобранного DeepLink
     */
    val navigationEvents = SingleLiveEvent<DeepLink?>()

    /**
     * Признак вызова из основной activity.
     * Сбрасывается в false через [clearLauncherFlag].
     */
    var isLauncherActivity: Boolean = true
        private set

    fun handleIntent(intent: Intent) {
        // No separate parse here: the tree's DeepLink has no shared parser instance, and
        // SplashInitInteractor.start(intent) extracts the deep link from the intent itself.
        viewModelScope.launch {
            val result = splashInitInteractor.get().start(intent)
            logVerboseGroup("SplashInit", "result navigation is $result")
            // The result may be null.
            navigationEvents.dispatch(result)
        }
    }

    /**
     * Восстановление состояния
     * isLauncherActivity - значение флага, если сохранённого состояния нет
     * saveStateRegistry для регистрации механики сохранения
     */
    fun restoreState(isLauncherActivity: Boolean, saveStateRegistry: SavedStateRegistryOwner) {
        // registerSavedStateProvider rejects a key that is already registered, so call this only
        // once per registry owner.
        saveStateRegistry.savedStateRegistry.registerSavedStateProvider(SS_KEY) { fillBundle() }
        // Null when nothing was saved or the state was already consumed; the argument is then
        // used.
        val savedState = saveStateRegistry.savedStateRegistry.consumeRestoredStateForKey(SS_KEY)
        // A saved value wins over the argument, so a flag cleared before recreation stays false.
        this.isLauncherActivity = with(BundleArgs) { savedState?.bndlShouldShowSplashAnimation } ?: isLauncherActivity
    }

    /**
     * Сохранение состояния
     */
    private fun fillBundle(): Bundle {
        return Bundle().apply {
            with(BundleArgs) { bndlShouldShowSplashAnimation = isLauncherActivity }
        }
    }

    fun clearLauncherFlag() {
        isLauncherActivity = false
    }

    companion object {
        private const val SS_KEY = "SplashViewModel_SS_KEY"
    }

}
