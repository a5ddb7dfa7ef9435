/*
 * Shows one user's scores as a vertical list. newInstance puts the user id into the arguments, and
 * onCreate passes those arguments to the view model. onViewCreated subscribes to the view model's
 * result, then sets up the RecyclerView with a custom animator and a TeamoResultsAdapter. Each
 * emission that carries data switches between the progress indicator and the list, and hands the
 * result to the adapter. Views exist only between onCreateView and onDestroyView, so every view
 * access goes through the nullable binding.
 */
package ru.lorrevio.client.v3.ui.teamo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.teamo.adapter.TeamoResultsAdapter

import unnamed.CoroutineScopes
import ru.lorrevio.client.databinding.FragmentTeamoScoresBinding
import androidx.lifecycle.Observer
import unnamed.StatefulData
import unnamed.TeamoScoresViewModel

class TeamoScoresFragment : MvpFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentTeamoScoresBinding? = null
    /**
     * Stays null until onViewCreated finds a context, so result updates go through a safe call.
     */
    private var adapter: TeamoResultsAdapter? = null

    /**
     * Must be assigned before onViewCreated, because the adapter's constructor takes it there; a
     * lateinit read before assignment throws.
     */
    lateinit var scopes: CoroutineScopes

    /**
     * Created lazily on first use, which is the initialize call in onCreate.
     */
    private val viewModel: TeamoScoresViewModel by lazy {
        provideViewModel(TeamoScoresViewModel::class.java)
    }

    override fun bindPresenterWithLifecycle() {
    }

    override fun unbindPresenterFromLifecycle() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments hold the user id written by newInstance, or a null id.
        viewModel.initialize(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentTeamoScoresBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cleared, updateLoadingState does nothing for results that arrive after the view is
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResults()
        binding?.let { binding ->
            context?.let { context ->
                binding.scores.layoutManager = LinearLayoutManager(context)
                // Runs the default handling for each holder passed to J, then starts an extra
                // animation on that holder's item view. Returning true from
                // canReuseUpdatedViewHolder lets a changed item rebind into its existing holder
                // instead of getting a second holder.
                binding.scores.itemAnimator = object : DefaultItemAnimator() {
                    override fun J(viewHolder: RecyclerView.ViewHolder?) {
                        super.J(viewHolder)
                        val animation =
                            AnimationUtils.loadAnimation(this@TeamoScoresFragment.context, 2130772007)
                        viewHolder?.let {
                            viewHolder.itemView?.startAnimation(animation)
                        }
                    }

                    override fun canReuseUpdatedViewHolder(
                        viewHolder: RecyclerView.ViewHolder,
                        payloads: MutableList<Any>
                    ): Boolean {
                        return true
                    }
                }
                adapter = TeamoResultsAdapter(context, scopes)
                binding.scores.adapter = adapter
            }
        }
    }

    /**
     * Writes the user id through the view model's Args helper; a null bundle writes nothing.
     */
    private fun putArguments(args: Bundle?, userId: Int?) {
        with(TeamoScoresViewModel.Args) {
            args?.let { putUserId(it, userId) }
        }
    }

    /**
     * Loading hides the list and shows progress, and success does the reverse. Any other state
     * leaves both views as they are.
     */
    private fun updateLoadingState(state: LoadingState) {
        binding?.let {
            when (state) {
                LoadingState.LOADING -> {
                    it.scores.makeGone()
                    it.pageProgress.progressAnim.show()
                }
                LoadingState.SUCCESS -> {
                    it.scores.show()
                    it.pageProgress.progressAnim.makeGone()
                }
                else -> {}
            }
        }
    }

    private fun observeResults() {
        viewModel.teamoResult.observe(lifecycleOwner(), object : Observer<StatefulData<ITeamoResult>> {
            override fun onChanged(resource: StatefulData<ITeamoResult>) {
                // An emission without data is ignored completely, including its state, so a
                // data-less loading state does not show the progress indicator.
                resource.data?.let { result ->
                    updateLoadingState(resource.state)
                    adapter?.updateResultData(result)
                }
            }
        })
    }

    companion object {

        private val TAG: String = TeamoScoresFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * Fragments made here always have a non-null arguments bundle, even when userId is null.
         */
        fun newInstance(userId: Int?): TeamoScoresFragment {
            return TeamoScoresFragment().apply {
                val args = Bundle()
                putArguments(args, userId)
                arguments = args
            }
        }
    }
}
