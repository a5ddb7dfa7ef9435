/*
 * Shows the developer feature-flag list, lets the user toggle flags and then apply them through a
 * view model. onCreate asks the view model to load features. onViewCreated builds the list and
 * button, then subscribes to the flag list, which fills the adapter, and to the applying state,
 * which disables the button while it is true. Each toggle or apply press marks the screen as
 * changed, and only when the fragment itself is destroyed is the host told, if it is a
 * DeveloperSettingsActivity. The binding exists only between onCreateView and onDestroyView, so
 * every view access goes through a null-safe call.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.settings.adapter.FeaturesAdapter
import unnamed.CoroutineScopes
import unnamed.DeveloperFeatureSettingsPresenter
import unnamed.DeveloperFeatureSettingsView
import unnamed.FeatureFlag
import unnamed.FragmentDeveloperFeatureSettingsBinding
import androidx.lifecycle.Observer

class DeveloperFeatureSettingsFragment : MvpSimpleFragment<DeveloperFeatureSettingsPresenter>(), DeveloperFeatureSettingsView {
    private var _binding: FragmentDeveloperFeatureSettingsBinding? = null
    /**
     * Lazy, so the view model is first resolved by the getFeatures call in onCreate.
     */
    override val viewModel: IDeveloperSettingsViewModel by lazy {
        lifePlot(DeveloperSettingsViewModel::class.java, false)
    }

    /**
     * Created in setupViews; until then the flag observer's null-safe call drops any list it
     * receives.
     */
    private var adapter: FeaturesAdapter? = null

    // Set once the user changed something, so the activity is notified on destroy
    private var settingsChanged = false

    /**
     * Must be assigned before onViewCreated, because setupViews passes it to the adapter and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var scopes: CoroutineScopes

    companion object {
        val TAG: String = DeveloperFeatureSettingsFragment::class.java.simpleName

        fun newInstance(): DeveloperFeatureSettingsFragment {
            return DeveloperFeatureSettingsFragment().apply {
                // The bundle is empty, and nothing in this fragment reads arguments.
                arguments = Bundle()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            getFeatureFlags().observe(asLifecycle(), Observer {
                adapter?.setFeatures(it, getString(R.string.feature_list_title))
            })

            // Disabling the button while applying keeps a second press from starting another apply
            // on top of the running one.
            getApplyingState().observe(asLifecycle(), Observer { isApplying ->
                _binding?.actionButton?.isEnabled = !isApplying
            })
        }
    }

    private fun setupViews() {
        _binding?.apply {
            featuresList.layoutManager = LinearLayoutManager(context)
            // The first override keeps the base behaviour and then plays the fall-down animation
            // on the holder's view. The second returns true for every holder and payload list.
            featuresList.itemAnimator = object: f() {
                override fun J(item: RecyclerView.d0?) {
                    super.J(item)
                    val anim = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down)

                    item?.itemView?.startAnimation(anim)
                }

                override fun g(
                    viewHolder: RecyclerView.d0,
                    payloads: MutableList<Any>
                ): Boolean {
                    return true
                }
            }
            val inflater = LayoutInflater.from(context)
            // Any flag toggle sets settingsChanged and forwards the flag to the view model.
            adapter = FeaturesAdapter(inflater, scopes, object : FeaturesAdapter.FeatureChangeListener {
                override fun onFeatureChanged(flag: FeatureFlag) {
                    settingsChanged = true
                    viewModel.updateFeature(flag)
                }
            })
            featuresList.adapter = adapter

            actionButton.setOnClickListener {
                settingsChanged = true
                viewModel.applyChanges()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists, so results reach the list only after
        // observeViewModel subscribes in onViewCreated.
        viewModel.getFeatures()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDeveloperFeatureSettingsBinding.inflate(inflater, container, false).let {
            _binding = it
            it.root
        }
    }

    override fun onDestroy() {
        // This runs in onDestroy rather than onDestroyView, so a view torn down and rebuilt while
        // the fragment survives does not notify the activity. A host of any other type is skipped.
        if (settingsChanged) {
            (activity as? DeveloperSettingsActivity)?.onFeaturesChanged()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held. Later observer callbacks reach it
        // only through null-safe calls and do nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBaseViews(view)

        // Must run before observeViewModel so the adapter and button exist when the first values
        // arrive.
        setupViews()
        observeViewModel()
    }

}
