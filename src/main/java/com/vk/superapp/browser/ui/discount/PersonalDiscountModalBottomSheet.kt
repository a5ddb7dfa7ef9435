/*
 * Shows the user's personal discount in a bottom sheet and reports what the user did with it
 * through Callback. SheetFactory inflates the layout, sets up the sheet, and hands the new
 * instance its DiscountProvider and Callback. onCreateDialog binds the views and starts the load.
 * setState then switches between the progress, content and error view groups, and bind fills the
 * content once a discount arrives. The flags set by the buttons and links decide which outcome
 * onDismiss reports.
 */
package com.vk.superapp.browser.ui.discount

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.resolveColor
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.design.palette.R as PaletteR
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.core.util.p
import com.vk.core.util.t
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.dto.personal.BannerType
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.ui.banner.PersonalBannerView
import com.vk.superapp.browser.internal.ui.time.StaticTimerView
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.ui.R as UiR
import com.vk.superapp.ui.shimmer.Shimmer
import com.vk.superapp.ui.shimmer.ShimmerFrameLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.DiscountSingle
import unnamed.PersonalDiscount
import unnamed.ServiceLocator
import unnamed.SheetDelegate
import unnamed.SheetInitializer
import unnamed.addTo

/**
 * Шторка с персональной скидкой пользователя
 */
class PersonalDiscountModalBottomSheet : ModalBottomSheet() {

    /**
     * These views are assigned in onCreateDialog, so setState, bind and bindAvatar must not run
     * before it.
     */
    private lateinit var bannerView: PersonalBannerView
    private lateinit var avatarView: VKPlaceholderView
    private lateinit var badgeView: View
    private lateinit var titleView: TextView
    private lateinit var actualTimeView: View
    private lateinit var staticTimerView: StaticTimerView
    private lateinit var positiveView: VkLoadingButton
    private lateinit var negativeView: TextView
    private lateinit var rulesView: TextView
    private lateinit var bottomSpace: View
    private lateinit var progressView: ShimmerFrameLayout
    private lateinit var errorIcon: View
    private lateinit var errorTitle: View
    private lateinit var errorAction: View

    /**
     * This is set only by SheetFactory; while it is null, loadPersonalDiscount subscribes to
     * nothing and the views keep their layout visibility.
     */
    private var discountProvider: DiscountProvider? = null
    /**
     * This holds the last discount received, including one with status zero. Being non-null is
     * what lets onDismiss report a return to web.
     */
    private var personalDiscount: PersonalDiscount? = null
    /**
     * This is set when the sheet is hidden to open a link; onDismiss then reports neither the
     * event nor a return to web.
     */
    private var isDismissBlocked = false
    /**
     * This is set only by the negative button; it suppresses the event but still allows the return
     * to web.
     */
    private var isClosedByUser = false
    /**
     * This is disposed in onDismiss; with RxJava, anything added to a disposed CompositeDisposable
     * is disposed at once.
     */
    private val disposables = CompositeDisposable()

    private var callback: Callback? = null

    /**
     * The dialog from super is the one whose views are looked up, and every field must be found
     * before loadPersonalDiscount, because its doOnSubscribe calls setState, which touches them
     * all.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        SheetInitializer(this)

        return super.onCreateDialog(savedInstanceState).apply {
            avatarView = findViewById(R.id.personal_discount_user_avatar_view)
            badgeView = findViewById(R.id.personal_discount_badge_view)
            titleView = findViewById(R.id.personal_discount_title_view)
            bannerView = findViewById(R.id.personal_discount_banner_view)
            actualTimeView = findViewById(R.id.personal_discount_actual_time_view)
            staticTimerView = findViewById(R.id.personal_discount_time_view)
            positiveView = findViewById(R.id.personal_discount_positive_view)
            negativeView = findViewById(R.id.personal_discount_negative_view)
            rulesView = findViewById(R.id.personal_discount_rules_view)
            bottomSpace = findViewById(R.id.personal_discount_bottom_space_view)

            progressView = findViewById(R.id.personal_discount_progress_view)
            progressView.apply {
                // The shimmer colours come from theme attributes resolved once here, from the
                // dialog's context.
                b(
                    Shimmer
                        .b()
                        .d(true)
                        .k(0f)
                        .m(context.resolveColor(PaletteR.attr.vk_skeleton_foreground_from))
                        .n(context.resolveColor(PaletteR.attr.vk_loader_track_fill))
                        .e(1f)
                        .a()
                )
            }
            errorIcon = findViewById(R.id.personal_discount_error_icon)
            errorTitle = findViewById(R.id.personal_discount_error_title)
            errorAction = findViewById(R.id.personal_discount_error_action)

            // The first load starts right after the views are found. The retry button below runs
            // the same load again and adds another subscription to disposables.
            loadPersonalDiscount()

            errorAction.setOnClick {
                loadPersonalDiscount()
            }
        }
    }

    /**
     * Disposing first stops any pending load or fill request from calling back into a sheet that
     * is already dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.dispose()

        // For example: when the discount has loaded and the user taps the negative button, the
        // event flag is false and the return flag is true; after a link opens, both are false; if
        // nothing loaded, both are false.
        val shouldSendEvent = personalDiscount != null && !isDismissBlocked && !isClosedByUser
        val shouldReturnToWeb = personalDiscount != null && !isDismissBlocked

        // DismissResult gets shouldReturnToWeb as its first value, plus the banner type, or null
        // when there is no discount or banner.
        callback?.onDialogDismiss(
            shouldSendEvent,
            DismissResult(shouldReturnToWeb, personalDiscount?.banner()?.bannerType())
        )
    }

    /**
     * Загружает персональную скидку и показывает её
     */
    private fun loadPersonalDiscount() {
        // With a null provider the whole chain is skipped. doOnSubscribe switches to PROGRESS
        // before the source can emit.
        discountProvider?.loadDiscount()
            ?.doOnSubscribe { setState(State.PROGRESS) }
            ?.subscribe(
                { personalDiscount ->
                    this.personalDiscount = personalDiscount
                    // A nonzero status reports the banner type and binds the content; a zero
                    // status shows the error group, though the discount stays stored for
                    // onDismiss.
                    if (personalDiscount.status() != 0) {
                        callback?.onDiscountShown(personalDiscount.banner()?.bannerType())
                        bind(personalDiscount)
                    } else {
                        setState(State.ERROR)
                    }
                },
                {
                    // On failure the error group with its retry action is shown, and
                    // personalDiscount keeps its previous value, which is null on the first load.
                    setState(State.ERROR)
                    WebLogger.e(it)
                }
            )?.let {
                it.addTo(disposables)
            }
    }

    /**
     * Заполняет вью данными скидки [personalDiscount]
     */
    private fun bind(personalDiscount: PersonalDiscount) {
        // A null user name becomes an empty string inside the title.
        val userName = ServiceLocator.auth().userName().orEmpty()
        titleView.text = getString(R.string.vk_apps_personal_discount_title, userName)

        // Without a banner, bannerView is not bound, although setState(CONTENT) still makes it
        // visible.
        personalDiscount.banner()?.let { dataModel ->
            bannerView.bind(
                dataModel,
                PersonalBannerView.Source.BOTTOM_SHEET
            ) { link ->
                isDismissBlocked = true
                // The flag is set before hide() so that any dismissal this leads to already sees
                // it.
                hide()
                callback?.onOpenLink(link)
            }
        }

        staticTimerView.bind(personalDiscount.timer())

        // This must run before the rules branch, because CONTENT makes rulesView visible and the
        // branch may hide it again.
        setState(State.CONTENT)

        val rulesUrl = personalDiscount.banner()?.rulesLink()
        if (rulesUrl == null) {
            rulesView.isVisible = false
        } else {
            // LinkMovementMethod is what makes the URLSpans in the text respond to taps.
            rulesView.movementMethod = LinkMovementMethod.getInstance()
            // The text is copied, and each existing URLSpan gets a new span over the same range
            // with the same URL; the original spans are not removed.
            rulesView.text = SpannableString(rulesView.text).apply {
                getSpans(0, length, URLSpan::class.java).forEach { span ->
                    val url = span.url
                    val spanStart = getSpanStart(span)
                    val spanEnd = getSpanEnd(span)

                    // Ссылка без подчёркивания
                    setSpan(
                        object : URLSpan(url) {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        spanStart,
                        spanEnd,
                        0
                    )
                }
            }

            // A tap anywhere on the view opens the banner's rules link, whatever URL the spans
            // carry.
            rulesView.setOnClick {
                isDismissBlocked = true
                hide()
                callback?.onOpenLink(rulesUrl)
            }
        }

        bindAvatar(personalDiscount)
        // The loading state is cleared on each bind, including binds after a retry.
        positiveView.setLoading(false)
        // The callback is told before the fill request starts.
        positiveView.setOnClick {
            callback?.onPositiveClick()
            requestFillBanner()
        }
        negativeView.setOnClick {
            isClosedByUser = true
            hide()
        }
    }

    /**
     * Запрашивает заполнение баннера, показывая загрузку на [positiveView]
     */
    private fun requestFillBanner() {
        // The fill request uses the current app id. The button shows loading while it runs, and
        // doFinally clears it on success, error or disposal.
        ServiceLocator.api()
            .personalDiscountApi()
            .fillBanner(SuperappApiCore.getAppId())
            .doOnSubscribe { positiveView.setLoading(true) }
            .doFinally { positiveView.setLoading(false) }
            .subscribe({
                // With no link in the response, the server's error message is shown as a toast and
                // the sheet stays open.
                val data = it.link() ?: run {
                    Toast.makeText(context, it.errorMessage(), Toast.LENGTH_SHORT).show()
                    return@subscribe
                }

                // The returned link goes to onBannerFilled as writeTrack.
                hide()
                callback?.onBannerFilled(
                    writeTrack = data,
                    bannerType = personalDiscount?.banner()?.bannerType()
                )
            }, {
                // A failed request only shows a generic toast; the sheet stays open so the user
                // can tap again.
                Toast.makeText(context, R.string.vk_apps_error_has_occured, Toast.LENGTH_SHORT).show()
                WebLogger.e(it)
            })
            .let { it.addTo(disposables) }
    }

    /**
     * Показывает вью, соответствующие состоянию [state]
     */
    private fun setState(state: State) {
        // Each state makes exactly one group visible: content, progressView or error.
        when (state) {
            State.CONTENT -> {
                getContentViews().forEach { it.isVisible = true }
                listOf(progressView).forEach { it.isVisible = false }
                getErrorViews().forEach { it.isVisible = false }
                progressView.e()
            }
            State.PROGRESS -> {
                getContentViews().forEach { it.isVisible = false }
                listOf(progressView).forEach { it.isVisible = true }
                getErrorViews().forEach { it.isVisible = false }
                progressView.d()
            }
            State.ERROR -> {
                getContentViews().forEach { it.isVisible = false }
                listOf(progressView).forEach { it.isVisible = false }
                getErrorViews().forEach { it.isVisible = true }
                progressView.e()
            }
        }
    }

    /**
     * Загружает аватар пользователя в [avatarView]
     */
    private fun bindAvatar(discount: PersonalDiscount) {
        // Each call creates a new image controller and puts its view in place of avatarView in the
        // layout.
        val avatar = ServiceLocator
            .imageBridge()
            .imageControllerFactory()
            .create(requireContext())
            .also { avatarView.replaceWith(it.view) }

        // If any step of the chain is null, load receives null and is given the circular
        // placeholder.
        avatar.load(
            discount.user()?.k()?.c()?.url,
            VKImageController.ImageParams(
                isCircle = true,
                placeholder = UiR.drawable.vk_circle_placeholder
            )
        )
    }

    /**
     * Возвращает список View для состояния контента
     */
    private fun getContentViews(): List<View> {
        // progressView is left out here and handled on its own in setState.
        return listOf(
            avatarView,
            badgeView,
            titleView,
            bannerView,
            actualTimeView,
            staticTimerView,
            positiveView,
            negativeView,
            rulesView,
            bottomSpace,
        )
    }

    /**
     * Возвращает список View для состояния ошибки при загрузке баннера
     */
    private fun getErrorViews(): List<View> {
        return listOf(
            errorIcon,
            errorTitle,
            errorAction
        )
    }

    /**
     * This is the only place discountProvider and callback are given to the sheet.
     */
    class SheetFactory(
        context: Context,
        val delegate: SheetDelegate,
        val discountProvider: DiscountProvider,
        val dialogCallback: Callback,
    ) : ModalBottomSheet.CustomSheetBuilder(context) {

        /**
         * The layout is inflated without a parent, set up by setupSheet, and a fresh sheet
         * instance is then returned.
         */
        override fun e(): ModalBottomSheet {
            val view = LayoutInflater.from(d()).inflate(
                R.layout.vk_personal_discount_view,
                null,
                false
            )

            setupSheet(view)
            return PersonalDiscountModalBottomSheet().also {
                it.discountProvider = discountProvider
                it.callback = dialogCallback
            }
        }

        fun setupSheet(view: View) {
            k0(view)
            b(com.vk.core.ui.bottomsheet.internal.ContentInsets(bottom = true))
            o(d().resolveColor(PaletteR.attr.vk_background_content))
            C(false)
            m0(true)
            x(0)
            u(Screen.dp(28))
            // The lambda consumes all insets only when the app state is fullscreen and isVkCom is
            // true; otherwise it passes them on unchanged.
            N { _, insets ->
                val isVkCom = Screen.t(d())
                if (delegate.appState().isFullscreen() && isVkCom) {
                    WindowInsetsCompat.CONSUMED
                } else {
                    insets
                }
            }
            // These extra steps run only in fullscreen app state, and the inner one also needs
            // Screen.p to be false.
            if (delegate.appState().isFullscreen()) {
                g()
                if (!Screen.p(d())) {
                    l0()
                }
            }
        }
    }

    /**
     * Этапы отображения окна
     */
    enum class State {
        CONTENT,    // Контент баннера
        PROGRESS,   // Загрузка баннера
        ERROR       // Ошибка загрузки
    }

    /**
     * The provider is subscribed anew on the first load and on each retry.
     */
    interface DiscountProvider {
        fun loadDiscount(): DiscountSingle<PersonalDiscount>
    }

    /**
     * In onDismiss, shouldSendEvent is filled from shouldReturnToWeb, not from the event flag
     * passed beside it.
     */
    class DismissResult(
        val shouldSendEvent: Boolean,
        val bannerType: BannerType?,
    )

    /**
     * onDiscountShown fires on every successful load with a nonzero status, and onDialogDismiss
     * fires from each onDismiss.
     */
    interface Callback {
        fun onDialogDismiss(shouldSendEvent: Boolean, dismissResult: DismissResult)
        fun onPositiveClick()
        fun onOpenLink(link: String)
        fun onDiscountShown(type: BannerType?)
        fun onBannerFilled(writeTrack: String, bannerType: BannerType?)
    }
}
