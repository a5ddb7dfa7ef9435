package ru.lorrevio.client.v3.ui.astrostar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.IHoroscopeRecipient
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.mvp.astrostar.presenter.AstrostarPopupPresenter
import unnamed.AstrostarPopupView
import ru.lorrevio.client.v3.mvp.astrostar.model.AstrostarPopupViewModel
import ru.lorrevio.client.databinding.FragmentAstrostarPopupBinding
import unnamed.HoroscopeSignImageProvider
import unnamed.IAstrostarPopupViewModel

class AstrostarPopupFragment : MvpSimpleFragment<AstrostarPopupPresenter>(),
    AstrostarPopupView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists. View-dependent methods return early when it is null.
     */
    private var binding: FragmentAstrostarPopupBinding? = null

    private val viewModel by lazy {
        provideViewModel(viewModelClazz = AstrostarPopupViewModel::class.java)
    }

    /**
     * Null when the host is not an AstrostarPopupActivity, which makes the close button do
     * nothing.
     */
    fun getNavigationManager(): AstrostarNavigationManager? =
        (activity as? AstrostarPopupActivity)?.getNavigationManager()

    override fun getViewModel(): IAstrostarPopupViewModel = viewModel

    fun observeViewModel() {
        getViewModel().apply {
            loadingState.observe(resultHost) { showLoadingState(it.value) }
            // A null recipient is ignored, so the last shown recipient stays on screen.
            recipient.observe(resultHost) { showRecipient(it ?: return@observe) }
        }
    }

    fun showLoadingState(state: LoadingState) {
        // Updates that arrive after the view is destroyed are dropped.
        val binding = this.binding ?: return
        // Each handled state shows exactly one of content, progress and error.
        when (state) {
            LoadingState.LOADING -> {
                binding.contentContainer.makeGone()
                binding.pageProgress.progressAnim.show()
                binding.pageError.pageError.makeGone()
            }
            LoadingState.SUCCESS -> {
                binding.contentContainer.show()
                binding.pageProgress.progressAnim.makeGone()
                binding.pageError.pageError.makeGone()
            }
            LoadingState.ERROR -> {
                binding.contentContainer.makeGone()
                binding.pageProgress.progressAnim.makeGone()
                binding.pageError.pageError.show()
            }
            else -> {}
        }
    }

    fun showRecipient(recipient: IHoroscopeRecipient) {
        binding?.let {
            // The avatar is loaded only while a context is available.
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(HoroscopeSignImageProvider.getImage(recipient.sign))
                    .into(it.avatar)
            }
            it.title.text = getString(R.string.astrostar_title, recipient.sign.name)
            it.closeButton.setOnClickListener {
                getNavigationManager()?.close()
            }
        }
    }

    //region mvp_fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance with its arguments, not on every view recreation.
        getViewModel().start(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentAstrostarPopupBinding.c(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // Observation starts after the binding is set, so the first values can render.
        observeViewModel()
    }
    //endregion

    companion object {
        private val TAG = AstrostarPopupFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): AstrostarPopupFragment {
            return AstrostarPopupFragment()
        }
    }
}
