package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.ui.common.VMScope

class RateAppFragment4 : BaseNavigationFragment() {

    class RateAppScreenKey(
        private val eventSource: CoubstatEventSource
    ) : SupportNavigationTarget() {

        override val tabType = BackStackDestination.NamedBackStackEntry(
            FragmentTags.rateApp
        )

        override fun toNavigationUri() = NavigationUri.RateApp(eventSource)

        override fun createArguments(): Bundle {
            return Bundle().also { EventSourceArguments.putToBundle(it, eventSource) }
        }

        override fun instantiateFragment() = RateAppFragment4()
    }

    var binding: RateAppBinding? = null

    private val model: RateAppViewModel by lazy {
        getViewModel(RateAppViewModel::class.java, VMScope.OWN).also {
            val eventSource = EventSourceArguments.read(requireArguments())
            it.coubstatSource = eventSource
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            model.onRateShowed()
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack(this@RateAppFragment4)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateAppBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.run {
            title.text = getString(R.string.how_is_app_for_you, getString(R.string.app_name))
            positiveRating.setOnClickListener { onPositiveRatingClicked(this@RateAppFragment4, it) }
            negativeRating.setOnClickListener { onNegativeRatingClicked(this@RateAppFragment4, it) }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setNavigationIcon(R.drawable.universal_ic_close_blue)
        toolbar?.setNavigationOnClickListener { onCloseClick(this, it) }
    }

    companion object {

        fun goBack(fragment: RateAppFragment4) {
            fragment.navigateBack()
        }

        fun onCloseClick(fragment: RateAppFragment4, view: View) {
            fragment.navigateBack()
        }

        fun onPositiveRatingClicked(fragment: RateAppFragment4, view: View) {
            fragment.model.onLikeClicked()
            fragment.navigationHostRouter?.navigateTo(
                RateAppFragment2.ViewArguments(
                    EventSourceArguments.read(fragment.requireArguments())
                )
            )
        }

        fun onNegativeRatingClicked(fragment: RateAppFragment4, view: View) {
            fragment.model.onDislikeClicked()
            fragment.navigationHostRouter?.navigateTo(
                RateAppFragment.RateAppScreen(
                    EventSourceArguments.read(fragment.requireArguments())
                )
            )
        }

    }

}
