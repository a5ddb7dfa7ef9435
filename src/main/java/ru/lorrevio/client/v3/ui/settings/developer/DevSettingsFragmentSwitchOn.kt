/*
 * Shows a one-row screen that switches a single developer-settings property on or off. newInstance
 * packs the title, name, description and property ordinal into the arguments, and onCreate reads
 * them back into the lateinit fields before any view exists. onViewCreated builds a SwitchAdapter
 * whose row tap calls viewModel.toggleForced(property). It then observes that property's forced
 * value, so each emitted Boolean reaches adapter.setForced and redraws the row's switch icon.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.DevSettingsSwitchOnBinding
import unnamed.DevSettingsSwitchOnPresenter
import unnamed.DevSettingsSwitchOnView
import unnamed.IcuLogger
import androidx.lifecycle.Observer
import unnamed.VerticalSpaceItemDecoration

class DevSettingsFragmentSwitchOn : MvpSimpleFragment<DevSettingsSwitchOnPresenter>(), DevSettingsSwitchOnView {

    /**
     * Callback the adapter fires on a row tap; the fragment turns it into a view-model toggle for
     * its property.
     */
    interface OnToggleListener {
        fun onToggle()
    }

    /**
     * Resolved lazily on first access, which happens in onViewCreated or on a later tap.
     */
    val viewModel: IDeveloperSettingsViewModel by lazy {
        provideViewModel(DeveloperSettingsViewModel::class.java, false)
    }
    private lateinit var title: String
    private lateinit var name: String
    private lateinit var description: String
    /**
     * Restored from its ordinal in onCreate and used both to toggle and to observe the matching
     * value.
     */
    private lateinit var property: IDeveloperSettingsViewModel.PROPERTY
    /**
     * Set only between onCreateView and onDestroyView; every use null-checks it.
     */
    private var binding: DevSettingsSwitchOnBinding? = null
    private var adapter: SwitchAdapter? = null

    companion object {
        private val TAG: String = DevSettingsFragmentSwitchOn::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * Stores everything in the arguments Bundle so the values survive fragment recreation; the
         * enum is kept as its ordinal, for example ordinal 2 comes back as values()[2].
         */
        fun newInstance(
            title: String,
            name: String,
            desc: String,
            property: IDeveloperSettingsViewModel.PROPERTY
        ) = DevSettingsFragmentSwitchOn().apply {
            arguments = Bundle().apply {
                putString("arg.title", title)
                putString("arg.name", name)
                putString("arg.desc", desc)
                putInt("arg.property", property.ordinal)
            }
        }
    }

    override fun getTitle(): String = title

    /**
     * getForcedValue can return null, and then nothing is observed; the observer is bound to the
     * view lifecycle, so it stops at onDestroyView and starts again with the next view.
     */
    private fun observeForcedValue() {
        viewModel.getForcedValue(property)?.observe(viewLifecycleOwner, Observer {
            IcuLogger.debug(this, "On ViewModel property $property changed: $it")
            adapter?.setForced(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the failure is only logged and the lateinit fields stay unset.
        val params = arguments
        if (params != null) {
            title = params.getString("arg.title", "")
            name = params.getString("arg.name", "")
            description = params.getString("arg.desc", "")
            // getInt returns 0 when the key is absent, which maps to the first PROPERTY constant.
            val index = params.getInt("arg.property")
            property = IDeveloperSettingsViewModel.PROPERTY.values()[index]
        } else {
            IcuLogger.error(this, IllegalStateException("Arguments unavailable"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DevSettingsSwitchOnBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps the destroyed view hierarchy from being retained by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view)

        val layoutInflater = layoutInflater
        val listener = object : OnToggleListener {
            override fun onToggle() {
                viewModel.toggleForced(property)
            }
        }

        // A new adapter per view; the fragment's name becomes the row title.
        adapter = SwitchAdapter(layoutInflater, name, description, listener)
        // Dimension converted to pixels and truncated to an int for the spacing decoration.
        val margin = resources.getDimension(R.dimen.px_32).toInt()

        with(binding) {
            this?.recycler?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    VerticalSpaceItemDecoration(margin, 1)
                )
                // Qualified this is needed because inside run a bare adapter would refer to the
                // RecyclerView's own property.
                adapter = this@DevSettingsFragmentSwitchOn.adapter
            }
        }

        // Observing after the adapter exists means the first emitted value reaches it; until then
        // the row shows the off icon.
        observeForcedValue()
    }

    class SwitchAdapter(
        private val inflater: LayoutInflater,
        private val title: String,
        private val description: String,
        private val listener: OnToggleListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val TYPE_ITEM = 1
        }

        class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)
        class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Starts false, so the row is drawn as off until the view model delivers a value.
         */
        private var forced: Boolean = false

        fun setForced(forced: Boolean) {
            // Equal values return early to avoid a needless rebind of the only row.
            if (this.forced == forced) return

            this.forced = forced
            notifyItemChanged(0)
        }

        /**
         * Only position 0 is bound, and each rebind sets the texts, picks the icon from forced and
         * reinstalls the click listener.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(position) {
                0 -> {
                    IcuLogger.debug(this, "Bind forced ad value=$forced")

                    with(holder) {
                        this.itemView.findViewById<TextView>(R.id.row_title).text = this@SwitchAdapter.title
                        this.itemView.findViewById<TextView>(R.id.row_desc).text = this@SwitchAdapter.description
                        this.itemView.findViewById<ImageView>(R.id.row_toggle).setImageResource(
                            if (forced) R.drawable.ic_switch_on else R.drawable.ic_switch_off
                        )
                        this.itemView.setOnClickListener {
                            listener.onToggle()
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TYPE_ITEM) {
                val view = inflater.inflate(R.layout.row_dev_settings_switch_on, parent, false)
                return ItemHolder(view)
            }

            return PlaceholderHolder(View(inflater.context))
        }

        /**
         * The list always has exactly one row.
         */
        override fun getItemCount(): Int = 1

        override fun getItemViewType(position: Int): Int = TYPE_ITEM
    }
}
