/*
 * The link-list screens work the same way as the switch screens. extractParams finds the category,
 * ABOUT or PERSONAL_DATA picks the interactor, the four mediators are attached to its LiveData,
 * and fetchValue is then called. Any other category leaves the screen without data.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.v3.domain.controller.GdprController
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.mvp.settings.model.interactors.LinkSettingInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingAboutLinksInteractor
import ru.lorrevio.client.v3.mvp.settings.model.interactors.SettingPersonalLinksInteractor
import ru.lorrevio.client.core.settings.SettingCategory

/**
 * The settings' link-list screen (about the company, personal data): the category in the screen's
 * arguments picks the interactor, whose title, description, links and state this view model passes on.
 */
class SettingsLinksListViewModel(
    private val gdprController: GdprController,
    private val settingsController: SettingsController,
    private val context: Context,
) : ViewModel(), ISettingsLinksListViewModel {

    enum class SettingsLinksListState {
        STATE_LOADING,
        STATE_IDLE,
    }

    override val title = MediatorLiveData<String>()
    override val description = MediatorLiveData<String>()
    override val values = MediatorLiveData<List<LinkInfo>>()
    override val viewState = MediatorLiveData<SettingsLinksListState>()

    private var settingCategory: SettingCategory? = null
    private var interactor: LinkSettingInteractor? = null

    /**
     * It runs once: after an interactor exists, later calls return. The category is taken from the
     * held value first, then from the arguments.
     */
    override fun extractParams(arguments: Bundle?) {
        if (interactor != null) {
            return
        }
        val category = settingCategory
            ?: (arguments?.getSerializable(EXTRA_SETTING_CATEGORY) as? SettingCategory)
            ?: return
        settingCategory = category
        // The else branch returns with the category stored but no interactor, so the title,
        // description, links and state never get a value.
        val interactor = when (category) {
            // The about interactor needs no dependencies, while the personal-data one is given the
            // GDPR and settings controllers and the context.
            SettingCategory.ABOUT -> SettingAboutLinksInteractor()
            SettingCategory.PERSONAL_DATA -> SettingPersonalLinksInteractor(gdprController, settingsController, context)
            else -> return
        }
        this.interactor = interactor
        title.pass(interactor.title)
        description.pass(interactor.description)
        values.pass(interactor.values)
        viewState.pass(interactor.viewState)
        // The fetch comes after the wiring, so the interactor's first results reach the mediators.
        interactor.fetchValue()
    }

    override fun getSettingCategory(): SettingCategory? = settingCategory

    override fun setSettingCategory(category: SettingCategory?) {
        settingCategory = category
    }

    /**
     * Every value the source publishes is copied into the mediator while it has an active
     * observer.
     */
    private fun <T> MediatorLiveData<T>.pass(source: LiveData<T>) {
        addSource(source) { value = it }
    }

    companion object {
        /** The arguments key of the screen's [SettingCategory]. */
        const val EXTRA_SETTING_CATEGORY = "setting_category"
    }
}
