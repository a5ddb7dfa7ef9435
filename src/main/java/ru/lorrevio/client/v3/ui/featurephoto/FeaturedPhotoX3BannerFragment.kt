/*
 * Full-screen promo banner for featured photos, with a countdown to the promo end and a single
 * action button. promoRepo and navigator are lateinit and must be assigned before the view is
 * created and resumed, or reading them throws. The action button closes this screen and then, if
 * the host activity is a StartPoint, opens the featured photo showcase. The toolbar close icon
 * only closes.
 */
package ru.lorrevio.client.v3.ui.featurephoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.mail.love.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.databinding.FragmentFeaturedPhotoX3BannerBinding
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import unnamed.StartPoint
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.BaseNavScreen
import unnamed.PromoTimer

class FeaturedPhotoX3BannerFragment : MvpFragment() {

    /**
     * Navigation entry for this screen. It builds a new fragment through create(), and its result
     * is always null.
     */
    class FeaturedBannerScreen : BaseNavScreen() {

        override fun toNavigationUri(): NavigationUri = NavigationUri.FeaturedPhotoX3Banner

        override fun createFragment() = create()

        val result: Void?
            get() = null
    }

    companion object {
        const val TAG = "FeaturedX3PhotoBannerFragment"
        fun create() = FeaturedPhotoX3BannerFragment()
    }

    private var binding: FragmentFeaturedPhotoX3BannerBinding? = null

    lateinit var promoRepo: PromoTimer
    lateinit var navigator: Navigator

    /**
     * Both are empty, so no presenter is tied to this fragment's lifecycle.
     */
    override fun bindPresenterWithLifecycle() {}
    override fun unbindPresenterFromLifecycle() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFeaturedPhotoX3BannerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the banner is shown.
        promoRepo.hidePromoBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        val bannerContainer = binding.includeX3Banner
        bannerContainer.timerWidget.setTimerEnd(promoRepo.promoEndTime)
        // Only the first button is used, so the second is hidden.
        bannerContainer.secondButton.hide()
        bannerContainer.firstButton.setOnClickListener {
            closeScreen()
            (activity as? StartPoint)?.apply {
                navigator.openFeaturedPhotoShowcase(this, CoubstatFromEvent(CoubstatEventSource.POPUP), false, SalesCaller.NOTICE_FCHDPHOTO)
            }
        }

        val toolbar = binding.includeToolbar.toolbar

        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.universal_ic_close_blue)
        toolbar.setNavigationOnClickListener {
            closeScreen()
        }
    }

    private fun closeScreen() {
        closeFragment()
    }
}
