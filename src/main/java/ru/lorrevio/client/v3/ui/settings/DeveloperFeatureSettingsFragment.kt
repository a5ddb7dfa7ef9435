/*
 * Lists feature flags from the shared developer view model and lets the user flip single flags or
 * reset all of them. onCreate asks the view model to load once per fragment instance. After the
 * view is created, initView builds the adapter, and bindViewModel then feeds it the features list
 * and the reset button's enabled state. Any flag click or reset sets a flag. When the fragment is
 * destroyed, that flag makes it ask a hosting DeveloperSettingsActivity to confirm a restart.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3DeveloperFeatureSettingsBinding
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperFeatureSettingsViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import unnamed.FeatureAdapter
import unnamed.FeatureFlag
import unnamed.DeveloperFeatureSettingsView
import unnamed.Scopes

class DeveloperFeatureSettingsFragment : MvpSimpleFragment<IDeveloperFeatureSettingsViewPresenter>(), DeveloperFeatureSettingsView {

    override val viewModel: DeveloperSettingsViewModel by lazy {
        extractViewModel(DeveloperSettingsViewModel::class.java, false)
    }

    private var binding: FragmentV3DeveloperFeatureSettingsBinding? = null

    private var listAdapter: FeatureAdapter? = null

    /**
     * Must be assigned before onViewCreated, since initView passes it to the adapter; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var scopes: unnamed.AppScopes

    /**
     * Set to true by a flag click or by the reset button, and never set back to false.
     */
    private var wasChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated means recreating the view does not load again.
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3DeveloperFeatureSettingsBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroy() {
        // The safe cast skips the request when the host is some other activity.
        if (wasChanged) {
            (activity as? DeveloperSettingsActivity)?.requestRestartConfirmation()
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
        initView()
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.apply {
            // initView runs first, so the adapter normally exists when the list arrives; the
            // mandatory-flag label comes from resources each time.
            features.observe(asLifecycle()) { list ->
                listAdapter?.update(list, getString(R.string.dev_setting_feature_mandatory_label))
            }
            // true means all features are at their defaults, so the reset button is disabled.
            isApplyDisabled.observe(asLifecycle()) { isFeaturesInDefault ->
                binding?.apply {
                    resetButton.isEnabled = !isFeaturesInDefault
                }
            }
        }
    }

    private fun initView() {
        binding?.apply {
            list.layoutManager = LinearLayoutManager(context)
            // New rows scale in with a custom animation.
            list.itemAnimator = object : DefaultItemAnimator() {
                override fun onAddStarting(item: RecyclerView.ViewHolder?) {
                    super.onAddStarting(item)
                    val anim = AnimationUtils.loadAnimation(context, R.anim.scale_in_02_to_1)
                    item?.itemView?.startAnimation(anim)
                }

                // Returning true makes a changed row reuse its own holder rather than cross-fading
                // into a second one.
                override fun canReuseUpdatedViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ): Boolean {
                    return true
                }
            }
            listAdapter = FeatureAdapter(LayoutInflater.from(context), scopes, object : FeatureAdapter.Listener {

                // Marks the screen as changed before handing the flag to the view model.
                override fun onFlagClicked(flag: FeatureFlag) {
                    wasChanged = true
                    viewModel.setFlag(flag)
                }

            })
            list.adapter = listAdapter
            // Reset also counts as a change, so it triggers the restart request on destroy.
            resetButton.setOnClickListener {
                wasChanged = true
                viewModel.applyChanges()
            }
        }
    }

    companion object {
        val TAG: String = DeveloperFeatureSettingsFragment::class.java.simpleName

        /**
         * Creates the fragment with an empty argument bundle; scopes still has to be assigned
         * separately.
         */
        @JvmStatic
        fun newInstance(): DeveloperFeatureSettingsFragment {
            val args = Bundle()

            val fragment = DeveloperFeatureSettingsFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
