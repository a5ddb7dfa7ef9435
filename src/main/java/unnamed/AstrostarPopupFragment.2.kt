package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.feature.astrostar.data.remote.dto.IHoroscopeRecipientDto
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity

/**
 * Popup showing the horoscope recipient's sign icon and title, with a submit button that closes
 * it.
 */
internal class AstrostarPopupFragment : BaseMvpFragment<ViewContract>(), ProfileView {

    /**
     * Set only between onCreateView and onDestroyView; every use goes through binding?. so late
     * callbacks do nothing.
     */
    private var binding: AstrostarPopupBinding? = null
    /**
     * Obtained on first access, which is getViewModel() in onCreate.
     */
    private val popupViewModel: HoroscopeViewModel by lazy { findViewModel(this) }


    override fun getViewModel(): IHoroscopeViewModel = popupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; the view model is seeded from the arguments, which may be
        // null.
        getViewModel().initWith(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AstrostarPopupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept reachable from this
        // fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        observeViewModel()
    }

    private fun observeViewModel() {
        val viewModel = getViewModel()
        // Subscribed after the binding is set, so the first emissions can already update the view.
        viewModel.loadingState.subscribe(
            asLifecycleOwner(),
            this::onLoadingStateChanged
        )
        viewModel.recipient.subscribe(
            asLifecycleOwner(),
            this::onRecipientChanged
        )
    }

    private fun onLoadingStateChanged(state: LoadingStateEvent) {
        showLoadingState(state.loadingState)
    }

    /**
     * Null when the host is not AstrostarPopupActivity, in which case closing does nothing.
     */
    private fun findPopupController(): PopupNavigator? =
        (activity as? AstrostarPopupActivity)?.navigationManager

    /**
     * Each state shows exactly one of content, progress or error and hides the other two.
     */
    private fun showLoadingState(state: LoadingState) = binding?.let {
        when (state) {
            LoadingState.LOADING -> {
                it.contentContainer.setGone()
                it.pageProgress.progressBar.setVisible()
                it.pageError.errorContainer.setGone()
            }

            LoadingState.SUCCESS -> {
                it.contentContainer.setVisible()
                it.pageProgress.progressBar.setGone()
                it.pageError.errorContainer.setGone()
            }

            LoadingState.ERROR -> {
                it.contentContainer.setGone()
                it.pageProgress.progressBar.setGone()
                it.pageError.errorContainer.setVisible()
            }
        }
    }

    /**
     * Without a context only the icon load is skipped; the title and click listener are still set.
     */
    fun bindRecipient(recipient: IHoroscopeRecipientDto) {
        binding?.let {
            context?.let { ctx ->
                Glide.with(ctx)
                    .r(ZodiacResolver.getIcon(recipient.sign))
                    .F0(it.sign)
            }
            it.title.setText(getString(R.string.astrostar_popup_title, recipient.sign.name))
            it.submit.setOnClickListener(this::onCloseClick)
        }
    }

    private fun onRecipientChanged(dto: IHoroscopeRecipientDto?) {
        // A null recipient leaves whatever is already shown untouched.
        if (dto != null) {
            bindRecipient(dto)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        findPopupController()?.close()
    }

    companion object {
        private val TAG = AstrostarPopupFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(): AstrostarPopupFragment = AstrostarPopupFragment()

        private fun findViewModel(fragment: AstrostarPopupFragment) =
            fragment.obtainViewModel(HoroscopeViewModel::class.java)
    }
}
