/*
 * Lists the links of one setting category. newInstance puts the category into the arguments, and
 * onCreate hands them to the activity-owned view model's extractParams. onViewCreated binds values
 * to a LinksAdapter and shows the progress only in STATE_LOADING. Taps return through onLinkClick,
 * which maps the link's category to one presenter call.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel
import ru.lorrevio.client.v3.mvp.settings.model.LinkCategory
import ru.lorrevio.client.v3.mvp.settings.model.LinkInfo
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.settings.adapter.LinksAdapter

/**
 * [SettingsLinksListActivity]'s content: the links of one [SettingCategory] from the activity's
 * [SettingsLinksListViewModel], with the page progress while it loads. A tap on the GDPR download or
 * delete link, the privacy policy or any other link goes to the matching
 * [ISettingsLinksListViewPresenter] call.
 */
class SettingsLinksListFragment : MvpSupportV2Fragment<ISettingsLinksListViewPresenter>(), ISettingsLinksListView {

    companion object {
        val TAG: String = SettingsLinksListFragment::class.java.simpleName

        fun newInstance(category: SettingCategory?): SettingsLinksListFragment =
            SettingsLinksListFragment().apply {
                arguments = Bundle().apply {
                    // A null category is stored as null under the key, so extractParams receives
                    // it as absent.
                    putSerializable(SettingsLinksListViewModel.EXTRA_SETTING_CATEGORY, category)
                }
            }
    }

    lateinit var appExecutors: AppExecutors

    override val viewModel: ISettingsLinksListViewModel by lazy {
        // The activity is the owner, so this fragment and its activity share one view model.
        ViewModelProvider(requireActivity(), viewModelFactory)[SettingsLinksListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists, and again when the fragment is
        // recreated from saved state.
        viewModel.extractParams(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_v3_settings_links_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets a function reference, so every tap lands in onLinkClick.
        val adapter = LinksAdapter(::onLinkClick)
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val progress = view.findViewById<View>(R.id.page_progress)
        // A null list becomes empty, which clears the adapter.
        viewModel.values.observe(viewLifecycleOwner) { adapter.setItems(it.orEmpty()) }
        // Every state except STATE_LOADING hides the progress.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            progress.visibility =
                if (state == SettingsLinksListViewModel.SettingsLinksListState.STATE_LOADING) View.VISIBLE else View.GONE
        }
    }

    private fun onLinkClick(link: LinkInfo) {
        // Categories other than the three named here open the link's url.
        when (link.category) {
            LinkCategory.LINK_GDPR_DOWNLOAD -> presenter.openGdprDownload()
            // The delete link goes to password verification, not straight to a delete call.
            LinkCategory.LINK_GDPR_DELETE -> presenter.openPasswordVerification()
            LinkCategory.LINK_POLICY -> presenter.openPrivacy()
            else -> presenter.openLink(link.url)
        }
    }
}
