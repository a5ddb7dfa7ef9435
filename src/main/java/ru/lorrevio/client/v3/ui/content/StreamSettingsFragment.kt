/*
 * Lets the user choose whether a stream is public or favourites-only, and returns that choice to
 * the caller as a fragment result. The caller builds the fragment with create or newInstance,
 * which store the current type in the arguments bundle. onViewCreated reads that type back, marks
 * the matching option and wires the click listeners. Tapping an option writes the chosen type into
 * a new bundle, publishes it under REQUEST_KEY and closes the fragment. The toolbar also gets a
 * diamonds menu item that opens the diamonds showcase.
 */
package ru.lorrevio.client.v3.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3StreamSettingsBinding
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.BundleValueDelegate

class StreamSettingsFragment : MvpFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding is not held past the view's
     * lifetime. Code outside that window must reach it with ?. and will do nothing.
     */
    private var binding: FragmentV3StreamSettingsBinding? = null

    /**
     * Must be assigned before the diamonds menu item or the popularity link is tapped. Because it
     * is lateinit, reading it earlier throws.
     */
    lateinit var navigator: Navigator

    object SelectedTypeArgs {
        /**
         * Extension property that reads and writes the selected access type on a Bundle. The same
         * accessor is used for the arguments bundle and for the result bundle.
         */
        var Bundle.selected: StreamAccessType? by BundleValueDelegate(null, null)
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.inflateMenu(R.menu.menu_diamonds)
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_item_diamond) {
                navigator.openDiamondsShowcase(this, true)
                true
            } else {
                false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3StreamSettingsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.run {
            titleL.title.text = getString(R.string.stream_type_title)
            descriptionL.description.text =
                getString(R.string.stream_create_settings_favorite_description)
            // Listeners are attached only when the arguments hold a type. Without one, no option
            // is marked and taps on the options do nothing.
            arguments?.let { args ->
                with(SelectedTypeArgs) { args.selected }?.let { type ->
                    updateBySelectedType(type)
                    allContainer.setOnClickListener {
                        setResultTypeAndClose(StreamAccessType.PUBLIC)
                    }
                    favouriteContainer.setOnClickListener {
                        setResultTypeAndClose(StreamAccessType.FAVOURITES)
                    }
                    howToBePopular.setOnClickListener { navigator.openPopularity(this@StreamSettingsFragment) }
                }
            }
        }
    }

    private fun setResultTypeAndClose(selected: StreamAccessType) {
        val args = Bundle()
        with(SelectedTypeArgs) { args.selected = selected }
        // The bundle is published under REQUEST_KEY before the fragment closes, so a listener
        // registered for that key receives the chosen type.
        setFragmentResult(REQUEST_KEY, args)
        closeFragment()
    }

    private fun updateBySelectedType(selected: StreamAccessType) {
        binding?.run {
            // Any type other than FAVOURITES, for example PUBLIC, marks the all option and hides
            // the favourites mark.
            when (selected) {
                StreamAccessType.FAVOURITES -> {
                    allSelected.hide()
                    favouriteSelected.show()
                }
                else -> {
                    allSelected.show()
                    favouriteSelected.hide()
                }
            }
        }
    }

    companion object {

        private val TAG = StreamSettingsFragment::class.java.simpleName
        /**
         * Built from the class's simple name followed by the text REQUEST_KEY. It is private, so
         * result listeners for this key can only be registered from inside this class.
         */
        private val REQUEST_KEY = TAG + "REQUEST_KEY"

        @JvmStatic
        fun newInstance(type: StreamAccessType): StreamSettingsFragment = create(type)

        /**
         * Stores the given type in the arguments bundle. onViewCreated needs it there to mark an
         * option and enable the clicks.
         */
        fun create(selectedType: StreamAccessType): StreamSettingsFragment {
            return StreamSettingsFragment().apply {
                arguments = Bundle().apply {
                    with(SelectedTypeArgs) { this@apply.selected = selectedType }
                }
            }
        }
    }
}
