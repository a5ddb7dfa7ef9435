/*
 * Shows a user's Teamo results as an animated list. newInstance writes the user id into the
 * arguments Bundle, and onCreate hands those arguments to TeamoViewModel. The view model's results
 * LiveData then drives handleResult, which switches between the progress view and the list and
 * pushes the data into TeamoResultsAdapter. The binding exists only between onCreateView and
 * onDestroyView, so every later use goes through a null check.
 */
package ru.lorrevio.client.feature.teamo.presentation.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentTeamoScoresBinding
import ru.lorrevio.client.model.api.graphql.profile.ITeamoResult
import unnamed.AppScopes
import unnamed.BaseNavigationFragment
import unnamed.LoadingResult
import unnamed.TeamoResultsAdapter
import unnamed.setGone
import unnamed.setVisible

/**
 * Фрагмент "Оценки"
 */
class ScoresFragment: BaseNavigationFragment() {

  val viewModel: TeamoViewModel by lazy { extractViewModel(TeamoViewModel::class.java) }
  private var adapter: TeamoResultsAdapter? = null
  private var binding: FragmentTeamoScoresBinding? = null

  /**
   * Must be set before onViewCreated runs, otherwise reading it to build the adapter throws
   * UninitializedPropertyAccessException.
   */
  lateinit var scopes: AppScopes

  override fun initialize() {}

  override fun releaseResources() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reads the user id that saveArguments stored, so the arguments must be set before the
    // fragment is created, as newInstance does.
    viewModel.loadFromArguments(arguments)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTeamoScoresBinding.inflate(inflater, container, false)
    return binding?.root as View
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(parentView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(parentView, savedInstanceState)
    // Subscribing before the adapter exists works because LiveData delivers values only once the
    // view lifecycle has started, which happens after this method returns.
    observeResult()
    binding?.run {
      // This is the fragment's context. If the fragment is detached, setup is skipped, the adapter
      // stays null, and later results only change the progress state.
      val context = context ?: return@run
      scores.layoutManager = LinearLayoutManager(context)
      scores.itemAnimator = object : DefaultItemAnimator() {
        override fun onAddStarting(vh: RecyclerView.ViewHolder?) {
          super.onAddStarting(vh)
          // анимация появления итема
          val animation = AnimationUtils.loadAnimation(
            this@ScoresFragment.context,
            R.anim.item_animation_vertical
          )
          vh?.itemView?.startAnimation(animation)
        }
        override fun canReuseUpdatedViewHolder(
          holder: RecyclerView.ViewHolder,
          payloads: MutableList<Any>
        ): Boolean {
          // Returning true makes updates reuse the same holder instead of cross-fading between an
          // old copy and a new copy.
          return true // всегда используем анимацию общую
        }
      }
      adapter = TeamoResultsAdapter(context, scopes)
      scores.adapter = adapter
    }
  }

  private fun observeResult() {
    viewModel.getResults().observe(viewLifecycleOwner, { handleResult(it) })
  }

  private fun handleResult(result: LoadingResult<ITeamoResult>) {
    // A result without data is ignored entirely, so a LOADING result carrying null data leaves the
    // current views as they are.
    val teamoResult = result.data ?: return
    showState(result.state)
    adapter?.updateResultData(teamoResult)
  }

  private fun showState(state: LoadingState) {
    val binding = binding ?: return
    // Any state other than LOADING and SUCCESS keeps whatever visibility was shown last.
    when (state) {
      LoadingState.LOADING -> {
        binding.scores.setGone()
        binding.pageProgress.progressAnim.setVisible()
      }
      LoadingState.SUCCESS -> {
        binding.scores.setVisible()
        binding.pageProgress.progressAnim.setGone()
      }
      else -> Unit
    }
  }

  companion object {
    private val TAG = ScoresFragment::class.java.simpleName
    val tag: String
      get() = TAG

    fun newInstance(
      userId: Long?,
    ): ScoresFragment {
      val fragment = ScoresFragment()
      val args = Bundle()
      fragment.applyArguments(args, userId)
      fragment.arguments = args
      return fragment
    }

    /**
     * Companion code may call the class's private saveArguments, and this extension exposes it to
     * newInstance.
     */
    private fun ScoresFragment.applyArguments(args: Bundle, userId: Long?) {
      this.saveArguments(args, userId);
    }

  }

  private fun saveArguments(args: Bundle?, userId: Long?) {
    if (args != null) {
      // userId is an extension property on Bundle declared in TeamoViewModelArgs, and a null id is
      // handed to it unchanged.
      with(TeamoViewModel.TeamoViewModelArgs) { args.userId = userId }
    }
  }

}
