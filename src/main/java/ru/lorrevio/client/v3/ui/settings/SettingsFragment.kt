/*
 * Shows the settings as a plain text list. onViewCreated sets up a vertical RecyclerView with the
 * private ItemsAdapter and feeds settingsList into it. It shows the page progress only while
 * viewState is LOADING, then calls fetchSettings. ItemsAdapter keeps its own copy of the items and
 * redraws every row on each update.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.settings.adapter.SettingItem

/**
 * The MVP settings list of [SettingsActivity]'s component: the activity's [SettingsViewModel]
 * items by name, with the page progress while they load.
 */
class SettingsFragment : MvpSimpleFragment<ISettingsViewPresenter>(), ISettingsView {

    companion object {
        val TAG: String = SettingsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SettingsFragment = SettingsFragment().apply {
            // Unlike the plain constructor, this gives the fragment a non-null, empty arguments
            // bundle.
            arguments = Bundle()
        }
    }

    override val viewModel: ISettingsViewModel by lazy {
        extractViewModel(SettingsViewModel::class.java, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of super is discarded, and this layout is always returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_v3_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ItemsAdapter()
        view.findViewById<RecyclerView>(R.id.settings_rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val progress = view.findViewById<View>(R.id.page_progress)
        // A null list becomes empty, which clears the adapter.
        viewModel.settingsList.observe(viewLifecycleOwner) { adapter.setItems(it.orEmpty()) }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state == SettingsViewModel.SettingsState.LOADING) progress.show() else progress.hide()
        }
        // Called on every onViewCreated, after the observers are in place, so a recreated view
        // fetches again.
        viewModel.fetchSettings()
    }

    private class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = ArrayList<SettingItem>()

        /**
         * Copies into its own list, so later changes to newItems do not reach the adapter.
         * notifyDataSetChanged rebinds every row, with no diffing.
         */
        fun setItems(newItems: List<SettingItem>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        /**
         * Each row is the platform's simple_list_item_1, whose root is a TextView, and
         * onBindViewHolder's cast depends on that.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).setText(items[position].name)
        }

        override fun getItemCount(): Int = items.size
    }
}
