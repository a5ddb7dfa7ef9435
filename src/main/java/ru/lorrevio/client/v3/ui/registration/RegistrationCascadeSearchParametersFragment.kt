/*
 * Shows one search-parameter step of the cascade registration (partner, goal, height or weight,
 * taken from the fragment arguments) as a single-choice list. The fragment reads and writes a
 * shared RegistrationCascadeViewModel. Picking a row stores the matching enum value in the model
 * and then asks the host activity's navigation manager to open the next step. Observers registered
 * in onCreate redraw the title, promo and selected row as the model changes. The binding exists
 * only between onCreateView and onDestroyView, so every observer reaches the views through
 * null-safe calls.
 */
package ru.lorrevio.client.v3.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationSelectListBinding
import ru.lorrevio.client.v3.mvp.registration.model.CascadeRegistrationStep
import ru.lorrevio.client.v3.mvp.registration.model.GoalValues
import ru.lorrevio.client.v3.mvp.registration.model.HeightValues
import ru.lorrevio.client.v3.mvp.registration.model.PartnerValues
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.mvp.registration.model.WeightValues
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.settings.adapter.ChoiceSettingsAdapter
import ru.lorrevio.client.v3.ui.settings.adapter.SingleChoiceAdapter
import unnamed.AccountGateway
import unnamed.RegistrationCascadeUiFactory
import unnamed.ScopeProvider

class RegistrationCascadeSearchParametersFragment : MvpFragment() {
    lateinit var scopes: ScopeProvider

    lateinit var accountGateway: AccountGateway

    lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory

    /**
     * Resolved on first access, which is bindViewModel during onCreate, so the model exists before
     * any view is built.
     */
    val cascadeViewModel: RegistrationCascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java, false)
    }
    private var binding: FragmentV3RegistrationSelectListBinding? = null
    private var listAdapter: SingleChoiceAdapter? = null
    /**
     * -1 means no row is preselected; indexOf also yields -1 when an observed value is null or not
     * in the enum.
     */
    private var selectedIndex: Int = -1
    /**
     * Null when the fragment is detached or hosted by another activity, so navigation calls and
     * step checks through it silently do nothing.
     */
    private val navigationManager: RegistrationCascadeNavigationManager?
        get() {
            return (activity as? RegistrationCascadeActivity)?.let {
                return it.navigationManager
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before the view exists; a callback that runs without a binding
        // skips its view work.
        bindViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3RegistrationSelectListBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops observers and listeners from touching views that have been
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar(view)
        binding?.let { panel ->
            (arguments?.getParcelable(ARG_TYPE) as? CascadeRegistrationStep)?.let {
                // With a search gender set, the title comes from the gender-specific overload;
                // otherwise it uses the step-only title.
                panel.title.text = cascadeViewModel.searchGender.value?.let { gender ->
                    registrationCascadeUiFactory.getTitle(it, gender)
                } ?: registrationCascadeUiFactory.getTitle(it)
            }

            // The promo is drawn again here because an earlier observer callback may have run
            // while binding was still null and skipped it.
            cascadeViewModel.showRegistrationPromo.value?.let { promo ->
                panel.promoContainer.removeAllViews()
                panel.promoContainer.addView(registrationCascadeUiFactory.createPromoView(view as ViewGroup, promo))
            }

            panel.choiceList.layoutManager = LinearLayoutManager(context)
            // Added rows play item_animation_vertical. Returning true from
            // canReuseUpdatedViewHolder lets updates rebind the same holder instead of
            // cross-fading a copy.
            panel.choiceList.itemAnimator = object : DefaultItemAnimator() {
                override fun onAddStarting(item: RecyclerView.ViewHolder?) {
                    super.onAddStarting(item)
                    item?.itemView?.apply {
                        startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_animation_vertical))
                    }
                }

                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
                    return true
                }
            }

            listAdapter = SingleChoiceAdapter(LayoutInflater.from(context), scopes, accountGateway, object : ChoiceSettingsAdapter.Listener {
                override fun onCancel() {}
                // value is used as an ordinal into the step's enum, e.g. value 2 on the HEIGHT
                // step stores HeightValues.values()[2]; isSelected is not read.
                override fun onItemSelected(value: Int, isSelected: Boolean) {
                    when (arguments?.getParcelable(ARG_TYPE) as? CascadeRegistrationStep) {
                        CascadeRegistrationStep.PARTNER -> cascadeViewModel.setSearchGender(PartnerValues.values()[value])
                        CascadeRegistrationStep.GOAL -> cascadeViewModel.setSearchGoal(GoalValues.values()[value])
                        CascadeRegistrationStep.HEIGHT -> cascadeViewModel.setSearchHeight(HeightValues.values()[value])
                        CascadeRegistrationStep.WEIGHT -> cascadeViewModel.setSearchWeight(WeightValues.values()[value])
                        else -> {}
                    }

                    // Runs for every step type, including ones that matched no branch above.
                    navigationManager?.openNextStep()
                }
            })

            // The list is filled before the adapter is attached, so the first layout already has
            // rows.
            fillList()
            panel.choiceList.adapter = listAdapter
        }

    }

    private fun fillList() {
        (arguments?.getParcelable(ARG_TYPE) as? CascadeRegistrationStep)?.let {
            // selectedIndex tells the factory which row to show as chosen; the user's own gender
            // is passed alongside it.
            val items = registrationCascadeUiFactory.getChoiceItems(it, selectedIndex, cascadeViewModel.userGender.value)
            val title = registrationCascadeUiFactory.getListDescription(it)
            listAdapter?.updateData(items, null, title)
        }
    }

    private fun bindViewModel() {
        cascadeViewModel.showRegistrationPromo.observe(asLifecycle()) { promo ->
            binding?.promoContainer?.let {
                it.removeAllViews()
                it.addView(registrationCascadeUiFactory.createPromoView(view as ViewGroup, promo))
            }
        }

        cascadeViewModel.searchGender.observe(asLifecycle()) { value ->
            (arguments?.getParcelable(ARG_TYPE) as? CascadeRegistrationStep)?.let {
                // The title is refreshed on every step screen, not only the partner step, because
                // it can depend on the search gender.
                binding?.title?.text = registrationCascadeUiFactory.getTitle(it, value)
            }

            // The check asks the navigation manager which step is current, not this fragment's own
            // argument; the list is refilled only while the partner step is current.
            if (navigationManager?.isCurrentStep(CascadeRegistrationStep.PARTNER) == true) {
                selectedIndex = PartnerValues.values().indexOf(value)
                fillList()
            }
        }

        cascadeViewModel.searchGoal.observe(asLifecycle()) { value ->
            if (navigationManager?.isCurrentStep(CascadeRegistrationStep.GOAL) == true) {
                // Same pattern as the partner observer: the list is rebuilt only while GOAL is the
                // current step.
                selectedIndex = GoalValues.values().indexOf(value)
                fillList()
            }
        }
        cascadeViewModel.searchHeight.observe(asLifecycle()) { value ->
            if (navigationManager?.isCurrentStep(CascadeRegistrationStep.HEIGHT) == true) {
                selectedIndex = HeightValues.values().indexOf(value)
                fillList()
            }
        }
        cascadeViewModel.searchWeight.observe(asLifecycle()) { value ->
            if (navigationManager?.isCurrentStep(CascadeRegistrationStep.WEIGHT) == true) {
                selectedIndex = WeightValues.values().indexOf(value)
                fillList()
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            setNavigationIcon(R.drawable.universal_ic_back)
            setNavigationOnClickListener {
                // The back arrow defers to the cascade navigation rather than popping the fragment
                // directly.
                navigationManager?.navigateBack()
            }
        }
    }

    /**
     * No presenter is bound; all state comes from the shared view model.
     */
    override fun bindPresenterWithLifecycle() {
        // do nothing
    }

    override fun unbindPresenterFromLifecycle() {
        // do nothing
    }

    companion object {
        /**
         * The argument key is built from the class name, so it stays unique to this fragment.
         */
        private val ARG_TYPE = RegistrationCascadeSearchParametersFragment::class.java.simpleName + "_cascade_type"
        /**
         * Use this factory so ARG_TYPE is set; without it the title, list and selection lookups
         * all fall through their let guards.
         */
        fun newInstance(type: CascadeRegistrationStep): RegistrationCascadeSearchParametersFragment {
            return RegistrationCascadeSearchParametersFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_TYPE, type) }
            }
        }
    }
}
