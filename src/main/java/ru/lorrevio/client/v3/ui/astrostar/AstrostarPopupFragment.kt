/*
 * Shows a horoscope popup screen. It watches two LiveData streams from a view model: the loading
 * state switches between content, progress and error views, and the recipient data fills in the
 * sign image and title. The view model is looked up lazily, gets the fragment arguments in
 * onCreate, and is observed from onViewCreated with the view lifecycle owner. The binding exists
 * only between onCreateView and onDestroyView. Closing goes through the hosting
 * AstrostarPopupActivity's navigation manager.
 */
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
import ru.lorrevio.client.v3.mvp.astrostar.presenter.AstrostarPopupPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.AstrostarPopupView
import ru.lorrevio.client.v3.mvp.astrostar.model.AstrostarPopupViewModel
import ru.lorrevio.client.databinding.FragmentAstrostarPopupBinding
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity
import ru.lorrevio.client.v2.view.astrostar.HoroscopeViewUtils as HoroscopeSignImageProvider
import unnamed.IAstrostarPopupViewModel
import unnamed.LoadingResult
import unnamed.PopupNavigator

class AstrostarPopupFragment : MvpSimpleFragment<AstrostarPopupPresenter>(),
    AstrostarPopupView {

    /**
     * Non-null only between onCreateView and onDestroyView, so every view update checks it first.
     */
    private var binding: FragmentAstrostarPopupBinding? = null

    /**
     * Lazy, so the lookup happens on first use, which is the getViewModel call in onCreate.
     */
    private val popupViewModel: AstrostarPopupViewModel by lazy { findViewModel(this) }

    /**
     * Null when the fragment is detached or hosted by another activity; closing then does nothing.
     */
    fun getNavigationManager(): PopupNavigator? =
        (activity as? AstrostarPopupActivity)?.navigationManager

    override fun getViewModel(): IAstrostarPopupViewModel = popupViewModel

    fun observeViewModel() {
        getViewModel().apply {
            // Tying observers to viewLifecycleOwner stops delivery once the view is destroyed and
            // resubscribes when the view is recreated.
            getViewState().observe(viewLifecycleOwner) { onLoadingStateChanged(it) }
            // Null recipient values are skipped rather than clearing the screen.
            getHoroscopeRecipientData().observe(viewLifecycleOwner) { showRecipient(it ?: return@observe) }
        }
    }

    /**
     * Only the state field is used here; recipient data arrives through its own stream.
     */
    private fun onLoadingStateChanged(state: LoadingResult<IHoroscopeRecipient>) {
        showLoadingState(state.state)
    }

    fun showLoadingState(state: LoadingState) {
        val binding = this.binding ?: return
        // Each handled state leaves exactly one of the three views visible; any other state leaves
        // visibility unchanged.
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
            // Without a context only the image load is skipped; the title and button are still
            // set.
            context?.let { ctx ->
                Glide.with(ctx)
                    .load(HoroscopeSignImageProvider.getLargeSignImage(recipient.sign))
                    .into(it.sign)
            }
            it.title.text = getString(R.string.astrostar_popup_title, recipient.sign.name)
            it.submit.setOnClickListener(this::onCloseClick)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        getNavigationManager()?.close()
    }

    //region mvp_fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments go to the view model once per fragment creation, before any view exists.
        getViewModel().extractParams(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentAstrostarPopupBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        // After this, showLoadingState and showRecipient return early instead of touching the
        // destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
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

        private fun findViewModel(fragment: AstrostarPopupFragment) =
            fragment.extractViewModel(AstrostarPopupViewModel::class.java)
    }
}
