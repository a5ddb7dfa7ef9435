/*
 * Shows a screen where the user picks several look-for options, loaded and saved through
 * ChangeLookForViewModel. onCreateView inflates the binding and onViewCreated wires the list and
 * buttons, then reacts to the view model's LiveData. The loading state switches between loader,
 * list and error containers, currentValue rebuilds the list adapter with options passed through
 * localizeOptions, and moveBack publishes the chosen field under lookForRequestKey before popping
 * the back stack. The binding is shared state that is valid only between onCreateView and
 * onDestroyView.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.ui.installDefaultSystemBarInsets
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalOption
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.AccountGateway
import unnamed.ActivityChangeEssenceBinding
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForViewModel
import unnamed.FragmentFactory
import unnamed.FragmentResults
import unnamed.LookForAdapter
import unnamed.LookForAgeArgs
import unnamed.NavigationRoutes
import unnamed.BackStackDestination
import androidx.lifecycle.Observer
import unnamed.ResultRequestKeys

class ChangeLookForFragment : MvpFragment() {

    /**
     * These lateinit dependencies must be assigned before localizeOptions or any listener runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountGateway: AccountGateway

    lateinit var antiGayInteractor: AntiGayInteractor

    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Lazy, so the view model is looked up on first use inside onViewCreated's listeners and
     * observers, not when the fragment is constructed.
     */
    private val viewModel by lazy { extractViewModel(ChangeLookForViewModel::class.java) }

    var binding: ActivityChangeEssenceBinding? = null

    /**
     * Replaces option lexemes with gender-aware ones and sorts options by the
     * order given for the account's gender, when that behaviour is enabled.
     */
    fun localizeOptions(currentOptions: List<LexicalOption>): List<LexicalOption> {
        // With the toggle off, the input list itself is returned, neither relabelled nor
        // reordered.
        if (!antiGayInteractor.getToggle().isEnabled()) {
            return currentOptions
        }
        // The order map is fetched once per call and only serves as the sort key below.
        val map =
            antiGayInteractor.getGenderOrder(accountGateway.gender)
        return currentOptions.map {
            // Each option keeps its value and gets a new lexeme; a null lexeme is passed on as an
            // empty string.
            LexicalOption(
                it.value,
                antiGayInteractor.localizeLexeme(
                    accountGateway.gender,
                    Gender.getGender(it.value),
                    it.lexeme ?: "",
                    isInProfile = true
                )
            )
        }.sortedWith(
            compareBy {
                // An option whose gender has no entry gets a null key, and compareBy puts null
                // before any value; sortedWith is stable, so equal keys keep input order. Example:
                // keys 2, null, 1 come out as null, 1, 2.
                map[
                    Gender.getGender(
                        it.value
                    )
                ]
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val flatContainerBinding =
            ActivityChangeEssenceBinding.inflate(inflater, container, false).apply { binding = this }
        return flatContainerBinding.root.apply {
            installDefaultSystemBarInsets()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy;
        // later code reads binding through a null check.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // Without a binding, no listeners or observers are registered.
        val flatContainerBinding = binding ?: return

        with(flatContainerBinding) {
            with(flatContainerBinding.choiceView) {
                layoutManager = LinearLayoutManager(this@ChangeLookForFragment.context)
                itemAnimator = NoChangeItemAnimator()
            }

            with(saveButton) {
                setOnClickListener {
                    // Before the first currentValue emission the adapter is not a LookForAdapter,
                    // so an empty key list is confirmed.
                    viewModel.confirmValue((choiceView.adapter as? LookForAdapter)?.getCheckedKeys() ?: listOf())
                }
            }

            with(staticStateContainer.resetButton) {
                setOnClickListener {
                    viewModel.retryInit()
                }
            }

            // Every observer is bound to viewLifecycleOwner, so it stops when the view is
            // destroyed and is registered again with the next view.
            viewModel.moveBack.observe(viewLifecycleOwner) { lookForField ->
                FragmentResults.setResult(
                    this@ChangeLookForFragment,
                    ResultRequestKeys.lookForRequestKey,
                    Bundle().apply {
                        LookForAgeArgs.putLookForField(this, lookForField)
                    }
                )
                // If hostNavigator is null, the result is still set but the screen stays open.
                hostNavigator?.popBackstack()
            }

            viewModel.showServerError.observe(viewLifecycleOwner) {
                activity?.run {
                    noticeInteractor.showResourceNotice(this, 2131886973, 2131887859)
                }
            }

            viewModel.screenLoadingStatus.observe(viewLifecycleOwner, Observer {
                // Triple order is loader, list, error container, matching the assignments below;
                // any other state, including null, returns early and leaves visibility unchanged.
                val visibility = when (it) {
                    LoadingState.SUCCESS -> Triple(View.GONE, View.VISIBLE, View.GONE)
                    LoadingState.LOADING -> Triple(View.VISIBLE, View.GONE, View.GONE)
                    LoadingState.ERROR -> Triple(View.GONE, View.GONE, View.VISIBLE)
                    else -> return@Observer
                }
                with(flatContainerBinding) {
                    loaderContainer.llLoaderContainer.visibility = visibility.first
                    staticStateContainer.staticContainer.visibility = visibility.third
                    choiceView.visibility = visibility.second
                }
            })
            viewModel.btnShowProgress.observe(viewLifecycleOwner, Observer {
                // A null value is treated as no progress.
                saveButton.progressVisible = it ?: false
            })

            viewModel.currentValue.observe(viewLifecycleOwner, Observer {
                with(choiceView) {
                    // A new adapter is built on each emission, so the previous check state is
                    // discarded and reset from selected. A check change disables save until the
                    // adapter reports a change, which enables it again.
                    adapter = LookForAdapter(
                        LayoutInflater.from(this@ChangeLookForFragment.context), -1, getString(2131889040), getString(2131888077),
                        localizeOptions(it.lexicalOptions), isRadioButtonChoice = false, onItemCheckedChangeListener = {
                            saveButton.isEnabled = false
                        }, onHasChangeListener = {
                            saveButton.isEnabled = true
                        }, onHasCheckListener = {

                        }
                    ).apply {
                        // A null selection leaves every option unchecked.
                        setCheckedOptions(it.selected?.toTypedArray() ?: arrayOf())
                    }
                }
            })
        }
    }

    class ChangeLookForFragmentFactory : FragmentFactory() {
        /**
         * The fragment is created without an arguments bundle.
         */
        override fun createArguments(): Nothing? = null
        override val tabType =
            BackStackDestination.NamedBackStackEntry(NavigationRoutes.lookForRoute())
        override fun createFragment(): ChangeLookForFragment
            = ChangeLookForFragment()
    }

    /**
     * Reuses the same view holder on updates so that changed items are not animated.
     */
    class NoChangeItemAnimator : DefaultItemAnimator() {
        override fun canReuseUpdatedViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ): Boolean {
            return true
        }
    }
}
