/*
 * Shows a horoscope screen for one user id. newInstance puts the id into the arguments Bundle,
 * onCreate hands those arguments to the view model, and onViewCreated starts observing its loading
 * state, recipient, target and preview text. Each observer writes into the view binding. The share
 * button passes the user id to the navigator of the hosting popup activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.feature.astrostar.data.remote.dto.ICompatibleHoroscopeTargetDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.IHoroscopeRecipientDto
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity

class HoroscopeFragment: BaseMvpFragment<HoroscopeState>(), HoroscopeContract {

    companion object {
        val TAG: String = HoroscopeFragment::class.java.simpleName

        /**
         * A fresh Bundle is always created here, so saveArgs never sees a null one on this path.
         */
        fun newInstance(userId: Long): HoroscopeFragment {
            return HoroscopeFragment().apply {
                val bundle = Bundle()
                saveArgs(bundle, userId)
                arguments = bundle
            }
        }
    }

    /**
     * Created on first access; horoscopeViewModel exposes the same instance through the
     * IHoroscopeViewModel contract.
     */
    private val viewModel by lazy { extractViewModel(HoroscopeViewModel::class.java) }
    override val horoscopeViewModel: IHoroscopeViewModel
        get() = viewModel
    /**
     * Null when the hosting activity is not an AstrostarPopupActivity, and then a share tap does
     * nothing.
     */
    private val popupHost: PopupNavigator?
        get() = (activity as? AstrostarPopupActivity)?.getNavigationManager()

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding?.run call does nothing while this is null.
     */
    private var binding: FragmentHoroscopeBinding? = null

    fun observeViewModel() {
        with(horoscopeViewModel) {
            // Null recipient, target and preview values are ignored, so the views keep whatever
            // they last showed. This method is called from onViewCreated, after the binding has
            // been set.
            loadingState.observe(lifecycleOwner()) { showLoadingState(it.state) }
            recipient.observe(lifecycleOwner()) { it?.let(::bindRecipient) }
            target.observe(lifecycleOwner()) { it?.let(::bindTarget) }
            previewText.observe(lifecycleOwner()) {
                if (it != null) binding?.title?.text = it
            }
        }
    }

    /**
     * Does nothing when args is null. The id is stored through HoroscopeViewModel.Arguments even
     * when it is null.
     */
    fun saveArgs(args: Bundle?, userId: Long?) {
        args?.run {
            HoroscopeViewModel.Arguments.setUserId(this, userId)
        }
    }

    /**
     * Each state shows exactly one of the three areas and hides the other two: LOADING shows the
     * progress bar, SUCCESS shows the content and ERROR shows the error layout.
     */
    fun showLoadingState(state: LoadingState) {
        binding?.run {
            when (state) {
                LoadingState.LOADING -> {
                    contentLayout.setGone()
                    progress.progressBar.setVisible()
                    error.errorLayout.setGone()
                }
                LoadingState.SUCCESS -> {
                    contentLayout.setVisible()
                    progress.progressBar.setGone()
                    error.errorLayout.setGone()
                }
                LoadingState.ERROR -> {
                    contentLayout.setGone()
                    progress.progressBar.setGone()
                    error.errorLayout.setVisible()
                }
            }
        }
    }

    /**
     * If context is null, the return leaves bindTarget after only the sign name has been set. An
     * empty photoUrl shows the anonymous profile drawable instead of starting a Glide load.
     */
    fun bindTarget(target: ICompatibleHoroscopeTargetDto) {
        binding?.run {
            targetSignName.text = target.sign.name
            val context = context ?: return
            Glide.with(context)
                .load(HoroscopeSignIcons.getIcon(target.sign))
                .into(targetSignIcon)

            if (target.photoUrl.isNotEmpty()) {
                Glide.with(context)
                        .load(target.photoUrl)
                        .transform(createCropTransform(context, 1))
                        .into(targetPhoto)
            } else {
                targetPhoto.setImageResource(R.drawable.profile_anonim_circle)
            }
        }
    }

    /**
     * Follows the same steps as bindTarget, applied to the recipient views.
     */
    fun bindRecipient(recipient: IHoroscopeRecipientDto) {
        binding?.run {
            recipientSignName.text = recipient.sign.name
            val context = context ?: return
            Glide.with(context)
                .load(HoroscopeSignIcons.getIcon(recipient.sign))
                .into(recipientSignIcon)

            if (recipient.photoUrl.isNotEmpty()) {
                Glide.with(context)
                        .load(recipient.photoUrl)
                        .transform(createCropTransform(context, 1))
                        .into(recipientPhoto)
            } else {
                recipientPhoto.setImageResource(R.drawable.profile_anonim_circle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments reach the view model before any view exists, so the user id is in place
        // when onViewCreated starts observing.
        horoscopeViewModel.readArguments(arguments)
    }

    /**
     * Keeps the binding for later callbacks and returns its root. attachToParent is false because
     * the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = FragmentHoroscopeBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        observeViewModel()
        binding?.run {
            // No listener is set when shareButton is null. userId is read from the view model at
            // the moment of the tap, not when the listener is created.
            shareButton?.setOnClickListener {
                popupHost?.showShare(horoscopeViewModel.userId)
            }
        }
    }

}
