/*
 * Supplies a fixed list of company information links for a links-list settings screen through the
 * LiveData contract of LinkSettingInteractor. Only fetchValue fills anything: it posts a title
 * resolved through the application-wide context and replaces the whole values list. Observers read
 * the public properties, which return the same private MutableLiveData objects declared below.
 */
package ru.lorrevio.client.v3.mvp.settings.model.interactors

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.LinkCategory
import ru.lorrevio.client.v3.mvp.settings.model.LinkInfo
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel

/**
 * Интерактор для работы с ссылками на раздел "О компании".
 *
 */
class SettingAboutLinksInteractor : LinkSettingInteractor {

    /**
     * Private backing holders; the overridden properties return these same instances, so a value
     * set here reaches whoever observes the public property.
     */
    private val viewStateLiveData = MutableLiveData<SettingsLinksListViewModel.SettingsLinksListState>()
    private val valuesLiveData = MutableLiveData<List<LinkInfo>>()
    private val titleLiveData = MutableLiveData<String>()
    private val descriptionLiveData = MutableLiveData<String>()

    /**
     * The override narrows the type to MutableLiveData, so code holding the concrete class rather
     * than the interface can also write to these holders.
     */
    override val viewState: MutableLiveData<SettingsLinksListViewModel.SettingsLinksListState>
        get() = viewStateLiveData

    override val values: MutableLiveData<List<LinkInfo>>
        get() = valuesLiveData

    override val title: MutableLiveData<String>
        get() = titleLiveData

    override val description: MutableLiveData<String>
        get() = descriptionLiveData

    /**
     * Each call rebuilds the list with the same eight entries in the same order, which is the
     * display order; repeated calls post an equal list again rather than appending to it.
     */
    override fun fetchValue() {
        // Resolves the string through the application context, so this class keeps no Context of
        // its own. Like every LiveData value assignment, this must run on the main thread.
        titleLiveData.value = MambaApplication.getContext().getString(R.string.setting_about_company)
        // Each entry pairs a category, a string resource for its label and the address to open.
        valuesLiveData.value = listOf(
            LinkInfo(LinkCategory.LINK_ABOUT, R.string.settings_category_about_company, "https://about.example"),
            LinkInfo(LinkCategory.LINK_PRESS, R.string.settings_subcategory_press, "https://company.example/pressa"),
            LinkInfo(LinkCategory.LINK_PARTNERS, R.string.settings_subcategory_partners, "https://company.example/partners"),
            LinkInfo(LinkCategory.LINK_SAFETY, R.string.settings_subcategory_security, "https://company.example/protection"),
            LinkInfo(LinkCategory.LINK_LOVE_STORY, R.string.settings_subcategory_love_stories, "https://company.example/happystories"),
            LinkInfo(LinkCategory.LINK_ADS, R.string.settings_subcategory_advertising, "https://company.example/commercial"),
            LinkInfo(LinkCategory.LINK_VACANCY, R.string.settings_subcategory_jobs, "https://company.example/vacansii"),
            LinkInfo(LinkCategory.LINK_CONTACTS, R.string.settings_subcategory_contacts, "https://company.example/contacts")
        )
    }
}
