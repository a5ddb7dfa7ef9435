/*
 * Shows one boolean developer setting from DeveloperSettingsViewModel as a one-row list. The row's
 * checkbox follows the property's LiveData value, and tapping the row calls
 * viewModel.resetProperty. newInstance packs the title, name, description and enum ordinal into
 * the arguments, and onCreate unpacks them. onViewCreated then builds PropertyAdapter, attaches it
 * to the list and only after that starts observing. Each observed value goes into
 * PropertyAdapter.forced, whose setter redraws row 0 only when the value actually changes. The
 * binding exists from onCreateView to onDestroyView, so view work goes through binding?.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.DevSettingsSwitchOnBinding
import unnamed.DeveloperPropertyView
import unnamed.DeveloperSettingsPresenter
import unnamed.SpacingItemDecoration
import unnamed.logThrowable
import unnamed.logVerbose

/**
 * Generic screen to show single property from [DeveloperSettingsViewModel].
 *
 * Title, name, description and property are passed in arguments.
 */
class DeveloperPropertyFragment : MvpSimpleFragment<DeveloperSettingsPresenter>(), DeveloperPropertyView {
    companion object {
        val TAG: String = DeveloperPropertyFragment::class.java.simpleName
        /**
         * Argument keys that newInstance writes and onCreate reads back, so both sides must use
         * these same constants.
         */
        private const val ARG_PROPERTY = "arg.property"
        private const val ARG_NAME = "arg.name"
        private const val ARG_TITLE = "arg.title"
        private const val ARG_DESC = "arg.desc"

        /** Creates instance with specified title and arguments for editing [property]. */
        fun newInstance(
            title: String,
            name: String,
            desc: String,
            property: DeveloperSettingsViewModel.PROPERTY
        ): DeveloperPropertyFragment {
            return DeveloperPropertyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_NAME, name)
                    putString(ARG_DESC, desc)
                    // The enum is stored by ordinal and resolved in onCreate by indexing
                    // PROPERTY.entries, so reordering the enum changes which property an existing
                    // argument bundle points to.
                    putInt(ARG_PROPERTY, property.ordinal)
                }
            }
        }
    }

    /**
     * Resolved on first access, which here is observeProperty during onViewCreated.
     */
    val viewModel: DeveloperSettingsViewModel by lazy {
        extractViewModel(DeveloperSettingsViewModel::class.java)
    }

    private var binding: DevSettingsSwitchOnBinding? = null
    /**
     * title is only assigned in onCreate from ARG_TITLE, so screenTitle reads whatever that
     * argument held.
     */
    override val screenTitle: String get() = title
    override lateinit var title: String
    private lateinit var name: String
    private lateinit var description: String
    private lateinit var property: DeveloperSettingsViewModel.PROPERTY
    /**
     * Created in onViewCreated; until then onPropertyChanged's safe call drops incoming values.
     */
    private var adapter: PropertyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args == null) {
            logThrowable(IllegalStateException("Arguments unavailable"))
            return
        }
        // Missing string arguments fall back to empty text instead of failing.
        title = args.getString(ARG_TITLE, "")
        name = args.getString(ARG_NAME, "")
        description = args.getString(ARG_DESC, "")
        // Example: a stored ordinal of 2 selects the third PROPERTY entry.
        property = DeveloperSettingsViewModel.PROPERTY.entries.toTypedArray()[args.getInt(ARG_PROPERTY)]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DevSettingsSwitchOnBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held, and binding?.
        // blocks then do nothing until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        // The listener reads property when the row is clicked, so it resets whichever property
        // onCreate resolved.
        val listener = object : ResetListener {
            override fun onReset() {
                viewModel.resetProperty(property)
            }
        }
        adapter = PropertyAdapter(layoutInflater, name, description, listener)

        // getDimension returns pixels as a Float, and toInt truncates it, for example 12.75
        // becomes 12.
        val padding = resources.getDimension(R.dimen.universal_showcase_products_gap).toInt()
        binding?.apply {
            list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.addItemDecoration(SpacingItemDecoration(padding, 1))
            list.adapter = adapter
        }

        // Observation starts after the adapter is assigned, so the first delivered value reaches
        // adapter.forced instead of being lost to a null adapter.
        observeProperty()
    }

    /** Subscribes to [property] changes to update UI. */
    private fun observeProperty() {
        // If getPropertyLiveData returns null, nothing is observed and the checkbox keeps the
        // adapter's default of false.
        viewModel.getPropertyLiveData(property)?.observe(asLifecycle()) { onPropertyChanged(it) }
    }

    /** Handles new [forced] value of the property. */
    private fun onPropertyChanged(forced: Boolean) {
        logVerbose("On ViewModel property $property changed: $forced")
        adapter?.forced = forced
    }

    ////////////////// ADAPTER ////////////////////////////////////////////////////////////////////////////////////////

    /** Listener for reset property. */
    interface ResetListener {
        fun onReset()
    }

    /** Property adapter. */
    private class PropertyAdapter(
        private val inflater: LayoutInflater,
        private val title: String,
        private val description: String,
        private val listener: ResetListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** Current state reflected to selected checkbox. */
        var forced: Boolean = false
            set(value) {
                // Repeated equal values, such as a redelivery after the lifecycle restarts, do not
                // trigger a rebind.
                if (field == value) return

                field = value

                // Row 0 is the only row, so it is the only one to invalidate.
                notifyItemChanged(0)
            }

        /**
         * The type is always 1, so onCreateViewHolder always takes the EDITABLE branch and
         * inflates viewholder_editable_setting.
         */
        override fun getItemViewType(position: Int): Int = 1

        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder = when (viewType) {
            // EDITABLE
            1 -> EditableViewHolder(
                view = inflater.inflate(R.layout.viewholder_editable_setting, parent, false)
            )

            // DEFAULT
            else -> EmptyViewHolder(view = View(inflater.context))
        }

        /**
         * Only position 0 is bound, and with getItemCount fixed at 1 the else branch does nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (position) {
            0 -> {
                logVerbose("Bind forced ad value=$forced")
                with(holder.itemView) {
                    findViewById<TextView>(R.id.choice_name).text = title
                    findViewById<TextView>(R.id.choice_description).text = description
                    // forced true shows ic_checkbox_on, and false shows ic_checkbox_off.
                    findViewById<ImageView>(R.id.choosen_indicator).setImageResource(when (forced) {
                        true -> R.drawable.ic_checkbox_on
                        else -> R.drawable.ic_checkbox_off
                    })
                    // listener
                    setOnClickListener {
                        listener.onReset()
                    }
                }
            }
            else -> Unit
        }

        /** Editable setting ViewHolder. */
        private class EditableViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /** Empty / unknown ViewHolder. */
        private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    }

}
