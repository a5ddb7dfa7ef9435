/*
 * Developer screen listing feature flags in a RecyclerView backed by DeveloperSettingsViewModel.
 * onCreate triggers load(). onViewCreated builds the list and adapter and only then registers
 * observers that push the feature list into the adapter and toggle the reset button. Flag clicks
 * and the reset button forward to the view model and set flagChanged, which onDestroy uses to ask
 * a hosting DeveloperSettingsActivity for restart confirmation.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.lorrevio.client.R
import unnamed.AppScopes
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.DeveloperSettingsView
import unnamed.DeveloperSettingsPresenter
import unnamed.FeatureAdapter
import unnamed.FeatureFlag
import unnamed.FragmentV3DeveloperFeatureSettingsBinding

class DeveloperSettingsFragment : MvpSimpleFragment<DeveloperSettingsPresenter>(), DeveloperSettingsView {

    /**
     * Created on first access, which is the load() call in onCreate, so the view model exists
     * before any view is built.
     */
    val viewModel: DeveloperSettingsViewModel by lazy {
        extractViewModel(
            clazz = DeveloperSettingsViewModel::class.java,
            forFragment = true
        )
    }

    private var binding: FragmentV3DeveloperFeatureSettingsBinding? = null
    private var adapter: FeatureAdapter? = null

    @Inject
    lateinit var scopes: AppScopes

    /**
     * Held by the fragment rather than its view, so it survives view recreation and is read once
     * in onDestroy. Nothing resets it to false.
     */
    private var flagChanged: Boolean = false

    private fun observeViewModel() {
        viewModel.run {
            // The adapter gets the list together with the features header string. A value arriving
            // while the adapter is still null is dropped by the safe call, which is why setupList
            // runs first in onViewCreated.
            features.observe(asLifecycle()) { list ->
                adapter?.update(list, getString(R.string.settings_developer_features))
            }
            isApplyDisabled.observe(asLifecycle()) { isDisabled ->
                binding?.resetButton?.isEnabled = !isDisabled
            }
        }
    }

    fun setupList() {
        binding?.apply {
            list.layoutManager = LinearLayoutManager(context)
            // Keeps the default item animations and also plays item_animation_vertical on each
            // item whose add animation starts.
            list.itemAnimator = object : DefaultItemAnimator() {
                override fun onAddStarting(item: RecyclerView.ViewHolder?) {
                    super.onAddStarting(item)
                    val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_vertical)
                    item?.itemView?.startAnimation(animation)
                }

                // Returning true makes the animator reuse the same ViewHolder for change
                // animations whatever the payloads, so updated rows animate in place instead of
                // cross-fading between two holders.
                override fun canReuseUpdatedViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ): Boolean {
                    return true
                }
            }
            adapter = FeatureAdapter(
                inflater = LayoutInflater.from(context),
                scopes = scopes,
                listener = object : FeatureAdapter.Listener {
                    override fun onFlagClicked(flag: FeatureFlag) {
                        flagChanged = true
                        viewModel.setFlag(flag)
                    }
                }
            ).also {
                list.adapter = it
            }

            resetButton.setOnClickListener {
                // Pressing reset also counts as a change, so leaving the screen afterwards
                // triggers the restart prompt.
                flagChanged = true
                viewModel.applyChanges()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3DeveloperFeatureSettingsBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    override fun onDestroy() {
        // The prompt is requested only when the host is a DeveloperSettingsActivity; in any other
        // host the flag has no effect.
        if (flagChanged) {
            (activity as? DeveloperSettingsActivity)?.run {
                requestRestartConfirmation()
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        setupList()

        observeViewModel()
    }

    companion object {
        val TAG: String = DeveloperSettingsFragment::class.java.simpleName

        /**
         * arguments is set to an empty Bundle, so the fragment has non-null arguments from the
         * start.
         */
        fun newInstance(): DeveloperSettingsFragment {
            return DeveloperSettingsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
