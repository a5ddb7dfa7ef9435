/*
 * Builds the view tree of a modal bottom sheet or dialog from one inflated layout and wires its
 * buttons to the hosting dialog fragment. Settings are gathered in the nested Params holder, and
 * Params.applyTo copies them into the controller's private fields. createView then either shows
 * caller-supplied custom content or fills the default sections (icon, photo, title, subtitle,
 * message, "more" button, extra content, list and the two buttons), hiding and detaching each
 * section that has nothing to show. All button clicks go through one shared listener that reads
 * the button's tag to choose between a primary and an alternative action, and it can swap the
 * button text through setButtonState instead of dismissing. applyTo must run before createView,
 * and the view getters and setters marked lateinit below only work after createView has bound the
 * views they touch.
 */
package com.vk.core.ui.bottomsheet.internal

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.isHidden
import com.vk.core.extensions.setClickAction
import com.vk.core.extensions.setClickListener
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setMarginBottom
import com.vk.core.extensions.setMarginEnd
import com.vk.core.extensions.setMarginStart
import com.vk.core.extensions.setMarginTop
import com.vk.core.extensions.setPaddingAll
import com.vk.core.extensions.setPaddingHorizontal
import com.vk.core.extensions.setVisible
import com.vk.core.ui.R
import com.vk.core.ui.adapter.RecyclerViewState
import com.vk.core.ui.bottomsheet.BaseModalDialogFragment
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.ui.utils.CenterLayoutManager
import com.vk.core.util.Screen
import unnamed.BottomSheetListener
import unnamed.ModalButtonClickListener
import unnamed.ModalListener
import unnamed.ModalPhoto
import unnamed.RoundedOutlineProvider
import unnamed.createModalBackground
import unnamed.hideKeyboard
import unnamed.setDrawableRight
import unnamed.setMaxHeight
import unnamed.setPaddings
import unnamed.setTextColorRes
import unnamed.updatePaddings

/**
 * The fragment passed in is the one dismissed by the shared button click listener; it is captured
 * by that listener only and not stored as a field.
 */
class ModalController(di: AppCompatDialogFragment) {

    /**
     * Рутовая вьюха, показывает: BottomSheet/Dialog
     */
    private lateinit var root: ViewGroup
    /**
     * When set, this view replaces the default sections; whether it replaces the whole root or
     * only the content container is decided in createView.
     */
    private var customContent: View? = null
    private var customContentMatchParent: Boolean = false
    /**
     * Only read by removeCustomContent, which detaches it from whatever parent it has.
     */
    private var bodyView: View? = null
    private var additionalContent: View? = null
    private var customBottomContent: View? = null

    // Container
    private lateinit var contentContainer: LinearLayout
    private lateinit var buttonsContainer: LinearLayout
    /**
     * Copied from Params.verticalButtons; when true, setupButtons rebuilds the buttons container
     * as a vertical stack with the divider between the buttons.
     */
    private var negativeDividerOn: Boolean = false

    // ModalView
    private lateinit var ivIcon: ImageView
    private lateinit var ivEndIcon: ImageView
    private lateinit var flPhotoContainer: FrameLayout
    private lateinit var placeholderPhoto: VKPlaceholderView
    private lateinit var ivPhoto: ImageView
    private lateinit var ivPhotoIndicator: ImageView

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnMore: TextView
    private var moreListener: ModalButtonClickListener? = null

    private lateinit var additionalContainer: FrameLayout
    private lateinit var customBottomContainer: FrameLayout

    private lateinit var rvList: RecyclerView

    /**
     * A non-null adapter does more than show the list: it also changes the title margins and the
     * root padding in setupContentViews and stops the trailing bottom margins from being added.
     */
    private var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
    private val itemDecorations: ArrayList<RecyclerView.ItemDecoration> = ArrayList()
    /**
     * Passed to RecyclerView.setHasFixedSize only when an adapter is set.
     */
    private var recyclerFixedSize: Boolean = true
    private var itemAnimator: RecyclerView.ItemAnimator? = null
    /**
     * Null leaves the list height unbounded; otherwise the value is handed to setMaxHeight on the
     * list.
     */
    private var recyclerMaxHeight: Int? = null
    /**
     * A value other than null or -1 selects CenterLayoutManager; a non-null value is also scrolled
     * to after the adapter is attached.
     */
    private var scrollToPosition: Int? = null
    /**
     * Receives a RecyclerViewState computed on each scroll callback of the list; nothing is
     * reported until the list is scrolled.
     */
    private var recyclerViewStateListener: ((RecyclerViewState) -> Unit)? = null

    // Buttons
    private lateinit var btnPositive: TextView
    /**
     * Besides handling clicks, this field decides the custom content layout: when it is null,
     * createView puts custom content directly into root and drops the buttons.
     */
    private var positiveListener: ModalButtonClickListener? = null
    @DrawableRes
    private var positiveIconRes: Int? = null
    private var positiveIcon: Drawable? = null

    private lateinit var btnNegative: TextView
    private var negativeListener: ModalButtonClickListener? = null
    @DrawableRes
    private var negativeIconRes: Int? = null
    private var negativeIcon: Drawable? = null

    /**
     * When an alternative listener is set, the first click on that button calls the primary
     * listener and switches the button into its alternative state instead of dismissing.
     */
    private var positiveListenerAlt: ModalButtonClickListener? = null
    private var negativeListenerAlt: ModalButtonClickListener? = null

    private var bottomSheetListener: BottomSheetListener? = null

    /**
     * In full screen mode applyTo copies none of the text, photo or button settings, so only
     * custom content and the list can appear.
     */
    private var fullScreen: Boolean = false
    private var hasTopMargin: Boolean = false
    /**
     * -1 means unset; applied to both top and bottom root padding, and only when hasTopMargin is
     * false.
     */
    private var topMarginOverride: Int = -1
    private var overlayMarginsLeft: Boolean = false
    private var rootBackground: Drawable? = null
    /**
     * -1 means unset; it is used only in full screen mode and only together with a non-null
     * rootBackground, otherwise the root padding is zero.
     */
    private var rootPadding: Int = -1
    /**
     * -1 means unset; any other value becomes the horizontal padding of the content container.
     */
    private var contentPadding: Int = -1
    private var showPhoto: Boolean = false
    private var showIcon: Boolean = false
    private var roundedBackground: Boolean = false
    private var nestedScroll: Boolean = false
    /**
     * Copied from Params.hideKeyboardOnScroll; gates the keyboard hiding when the list starts
     * being dragged.
     */
    private var scrollable: Boolean = false
    private var dismissOnButtonClick: Boolean = true
    /**
     * Copied from Params.positiveAltReturn; when true, a click in the alternative state returns
     * the button to its primary state rather than dismissing.
     */
    private var dismissOnPositive: Boolean = false
    private var dismissOnNegative: Boolean = false
    /**
     * Cleared by setCustomView when the caller asks for no buttons; it only affects the two
     * branches of createView that call setupButtons.
     */
    private var useDefaultContent: Boolean = true
    /**
     * Null selects the default top margin of the buttons container: 24dp after the "more" button
     * and 16dp after additional content.
     */
    private var buttonsTopMargin: Int? = null

    private var icon: Drawable? = null
    private var endIcon: Drawable? = null
    private var ivEndIconDescription: CharSequence? = null
    private var endIconClickListener: ((View) -> Unit)? = null

    private var photo: ModalPhoto? = null
    @DrawableRes
    private var photoRes: Int? = null
    private var photoCircle: Boolean = false
    private var photoIndicator: Drawable? = null
    private var removeIndicatorBackground: Boolean = false
    private var largePhoto: Boolean = false
    private var standardPhotoSize: Boolean = false
    private var photoWidth: Int? = null
    private var photoHeight: Int? = null
    private var photoClickListener: (() -> Unit)? = null

    private var title: CharSequence? = null
    @ColorInt
    private var titleColor: Int? = null
    private var titleGravity: Int? = null
    @StyleRes
    private var titleAppearance: Int? = null
    private var titleMaxLines: Int? = null
    private var titleSidesMargin: Int? = null
    private var titleTopMargin: Int? = null
    private var titleBottomMargin: Int? = null

    private var subtitle: CharSequence? = null
    private var subtitleAppearance: Int? = null
    private var subtitleGravity: Int? = null
    private var subtitleTopMargin: Int? = null
    private var subtitleBottomMargin: Int? = null

    private var message: CharSequence? = null
    private var messageSidesMargin: Int? = null
    /**
     * -1 means no limit; only values above zero set maxLines, and they also turn on end
     * ellipsizing.
     */
    private var messageMaxLines: Int = -1
    /**
     * The value 1 is treated as "leave the layout's gravity as it is"; any other value is assigned
     * to the message gravity.
     */
    private var messageGravity: Int = 1

    private var moreText: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveAltText: CharSequence? = null
    private var negativeText: CharSequence? = null
    /**
     * Despite its name this holds the negative button's alternative text, copied from
     * Params.negativeAltText and shown by setButtonState(-5).
     */
    private var negativeTag: CharSequence? = null

    // Offsets
    private var topOffset: Int = -1

    private var bottomOffset: Int = -1

    private var startOffset: Int = -1

    private var endOffset: Int = -1

    /**
     * Receives the built root and returns the view that createView hands back, allowing the caller
     * to wrap it; the default returns root unchanged.
     */
    var rootViewFactory: (View) -> View = { it }

    /**
     * Invoked with the view returned by rootViewFactory, not necessarily with root itself.
     */
    var rootViewAction: (View) -> Unit = { }

    /**
     * The button tags carry the state: -1 is positive primary, -4 positive alternative, -2
     * negative primary and -5 negative alternative; setupButtons sets the primary tags and
     * setButtonState changes them. The same codes are passed to the listeners.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            // Default listeners control
            btnPositive -> {
                // Example with an alternative set: the first click calls positiveListener with -1
                // and setButtonState(-4) shows positiveAltText; the second click calls
                // positiveListenerAlt with -4, then either goes back to -1 when dismissOnPositive
                // is true or dismisses when dismissOnButtonClick is true.
                when (btnPositive.tag) {
                    -1 -> {
                        positiveListener?.onClick(-1)
                        if (positiveListenerAlt == null) { // No alternative
                            if (dismissOnButtonClick) {
                                // Only this path uses dismissAllowingStateLoss, so it does not
                                // throw when the fragment state is already saved; the other paths
                                // use plain dismiss.
                                di.dismissAllowingStateLoss()
                            }
                        } else {
                            setButtonState(-4)
                        }
                    }
                    -4 -> {
                        positiveListenerAlt?.onClick(-4)
                        if (dismissOnPositive) {
                            setButtonState(-1)
                        } else if (dismissOnButtonClick) {
                            di.dismiss()
                        }
                    }
                }
            }

            btnNegative -> {
                // Mirrors the positive button: tag -2 calls negativeListener and either dismisses
                // or moves to state -5, and state -5 calls negativeListenerAlt and either goes
                // back to -2 or dismisses.
                when (btnNegative.tag) {
                    -2 -> {
                        negativeListener?.onClick(-2)
                        if (negativeListenerAlt == null) { // No alternative
                            if (dismissOnButtonClick) {
                                di.dismiss()
                            }
                        } else {
                            setButtonState(-5)
                        }
                    }
                    -5 -> {
                        negativeListenerAlt?.onClick(-5)
                        if (dismissOnNegative) {
                            setButtonState(-2)
                        } else if (dismissOnButtonClick) {
                            di.dismiss()
                        }
                    }
                }
            }

            btnMore -> {
                // The "more" button has no alternative state; it always reports -3 and dismisses
                // only when dismissOnButtonClick is true.
                moreListener?.onClick(-3)
                if (dismissOnButtonClick) {
                    di.dismiss()
                }
            }
        }
    }

    /**
     * Inflates the layout, applies the container styling, builds either custom or default content,
     * applies the offsets last and returns the result of rootViewFactory. It assigns root and the
     * containers, so it must run before any method that reads them.
     */
    fun createView(context: Context): View {
        // Preparing container
        root = LayoutInflater.from(context).inflate(R.layout.modal_bottom_sheet, null, false) as ViewGroup
        contentContainer = root.findViewById(R.id.content)
        buttonsContainer = root.findViewById(R.id.buttons_container)

        if (contentPadding != -1) {
            contentContainer.setPaddingHorizontal(contentPadding)
        }

        if (fullScreen) {
            root.background = rootBackground
            // Padding is the rootPadding only when both a background and a padding were given;
            // otherwise it is 0 on every side.
            root.setPaddingAll(if (rootBackground != null && rootPadding != -1) rootPadding else 0)
            root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            contentContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // Params defaults roundedBackground to true, so the generated background is the usual
            // case; without it all root padding is cleared.
            if (roundedBackground) {
                root.background = createModalBackground(context)
            } else {
                root.setPaddings(0, 0, 0, 0)
            }
            // The content container is moved into a new NestedScrollView, which is inserted at
            // index 0 of the former parent so it stays ahead of the sibling views such as the
            // buttons.
            if (nestedScroll) {
                val contentParent = contentContainer.parent
                if (contentParent is ViewGroup) {
                    contentParent.removeView(contentContainer)
                    val scrollView = NestedScrollView(context).apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        addView(contentContainer)
                    }
                    contentParent.addView(scrollView, 0)
                }
            }
        }

        // Setup whole content
        when {
            customContent != null -> {
                // Since applyTo copies positiveListener only when fullScreen is false, this
                // condition holds whenever no positive button listener was configured, and then
                // the buttons and every other section of the layout are removed together.
                if (fullScreen || positiveListener == null) {
                    // Full screen setup
                    root.removeAllViews()
                    root.addView(customContent)

                    if (overlayMarginsLeft) {
                        root.updatePaddings(left = spacingSmall, right = spacingSmall)
                    }
                    // hasTopMargin wins: when it is true, topMarginOverride is ignored.
                    if (hasTopMargin) {
                        root.updatePaddings(top = spacingSmall, bottom = spacingSmall)
                    } else if (topMarginOverride != -1) {
                        root.updatePaddings(top = topMarginOverride, bottom = topMarginOverride)
                    }
                } else {
                    // Fast setup content
                    contentContainer.removeAllViews()
                    contentContainer.addView(customContent)
                    if (useDefaultContent) {
                        setupButtons()
                    }
                    setupCustomBottom()
                }

                // Runs after addView, so it adjusts the layout params the parent gave the view;
                // the height change takes effect at the next layout.
                if (customContentMatchParent) {
                    customContent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            else -> {
                // Paddings overrides
                if (showIcon) {
                    root.updatePaddings(left = spacingSmall, right = spacingSmall)
                }
                if (showPhoto) {
                    root.updatePaddings(top = spacingSmall, bottom = spacingSmall)
                }

                // Setup content view UI
                setupContentViews(context)

                // Setup buttons
                if (useDefaultContent) {
                    setupButtons()
                }

                // Custom bottom view
                setupCustomBottom()
            }
        }

        // Offsets override, for Dialog mode
        if (topOffset != -1) {
            root.updatePaddings(top = topOffset)
        }
        if (bottomOffset != -1) {
            root.updatePaddings(bottom = bottomOffset)
        }
        if (startOffset != -1) {
            root.updatePaddings(left = startOffset)
        }
        if (endOffset != -1) {
            root.updatePaddings(right = endOffset)
        }

        val view = rootViewFactory.invoke(root)
        rootViewAction.invoke(view)
        // Clips the container's children to its outline.
        contentContainer.clipToOutline = true
        return view
    }

    fun getButtonsContainer(): ViewGroup {
        return buttonsContainer
    }

    /**
     * Throws if setupContentViews has not run, because ivIcon is lateinit; the same holds for
     * getTvMessage.
     */
    fun getIvIcon(): ImageView {
        return ivIcon
    }

    fun getTvMessage(): TextView {
        return tvMessage
    }

    /**
     * Unlike the other getters this one is safe to call before setupButtons and returns null in
     * that case.
     */
    fun getBtnPositive(): TextView? {
        return if (::btnPositive.isInitialized) btnPositive else null
    }

    fun getRootView(): View? {
        return if (::root.isInitialized) root else null
    }

    /**
     * Does nothing when the message view has not been bound yet, so calling it before createView
     * has no effect rather than failing.
     */
    fun setMessageColor(@ColorRes colorRes: Int) {
        if (::tvMessage.isInitialized) {
            tvMessage.setTextColorRes(colorRes)
        }
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        if (::tvTitle.isInitialized) {
            tvTitle.setTextColorRes(colorRes)
        }
    }

    fun notifyBottomSheet(bottomSheet: ModalBottomSheet) {
        // Forwards the ready sheet to the listener copied from Params; no-op when none was set.
        bottomSheetListener?.onBottomSheetReady(bottomSheet)
    }

    fun removeCustomContent() {
        // Returns quietly when there is no body view or it is not attached to a ViewGroup.
        val v = bodyView ?: return
        val p = v.parent as? ViewGroup ?: return
        p.removeView(v)
    }

    fun removeContentViews() {
        // Removes the custom view from both places createView may have put it, root or the content
        // container; removing it from the one that is not its parent has no effect.
        if (::root.isInitialized && ::contentContainer.isInitialized) {
            root.removeView(customContent)
            contentContainer.removeView(customContent)
        }
    }

    /**
     * The returned type is chosen by the caller and not checked here; it throws if createView has
     * not assigned root yet.
     */
    fun <T : View> findRootView(@IdRes resId: Int): T {
        return root.findViewById(resId)
    }

    /**
     * Binds both buttons and resets their tags to the primary states -1 and -2, so calling it
     * again also discards any alternative state. Each button is shown only when its text is
     * non-blank.
     */
    fun setupButtons() {
        val positiveButton: TextView = findRootView<TextView>(R.id.positive_button).apply {
            tag = -1
        }
        btnPositive = positiveButton

        val negativeButton: TextView = findRootView<TextView>(R.id.negative_button).apply {
            tag = -2
        }
        btnNegative = negativeButton

        // Vertical mode removes all children and re-adds positive button, divider and negative
        // button in that order. The divider takes its former width as its height and spans the
        // full width, and both buttons share one layout params object set to full width.
        if (negativeDividerOn) {
            val divider: View = findRootView(R.id.buttons_divider)
            buttonsContainer.apply {
                removeAllViews()
                orientation = LinearLayout.VERTICAL
                val buttonParams = btnPositive.layoutParams
                buttonParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                val dividerParams = divider.layoutParams
                dividerParams.height = divider.layoutParams.width
                dividerParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                addView(btnPositive, buttonParams)
                addView(divider, dividerParams)
                addView(btnNegative, buttonParams)
            }
        }

        // Bit 1: positive button shown, bit 2: negative button shown
        var hasButtons: Int
        // applyTo sets positiveText only together with its listener, so a non-blank text here also
        // means a listener exists.
        if (!positiveText.isNullOrBlank()) {
            btnPositive.text = positiveText
            btnPositive.setDrawableRight(positiveIcon)
            btnPositive.setClickListener(onClickListener)

            if (positiveIconRes != null) {
                // The drawable resource replaces the button background, not an icon.
                btnPositive.background = AppCompatResources.getDrawable(btnPositive.context, positiveIconRes!!)
            }
            hasButtons = 1
        } else {
            btnPositive.visibility = View.GONE
            hasButtons = 0
        }
        if (!negativeText.isNullOrBlank()) {
            btnNegative.text = negativeText
            btnNegative.setDrawableRight(negativeIcon)
            btnNegative.setClickListener(onClickListener)
            hasButtons = hasButtons or 2

            if (negativeIconRes != null) {
                btnNegative.background = AppCompatResources.getDrawable(btnNegative.context, negativeIconRes!!)
            }
        } else {
            btnNegative.visibility = View.GONE
        }

        // hasButtons is a bit set: 1 means positive only, 2 negative only and 3 both. With a
        // single button the divider is removed; with 3 it stays; with 0 the whole container is
        // hidden and detached from root. Example: only a negative text gives 0 or 2, which is 2.
        when (hasButtons) {
            1 -> {
                val divider: View = findRootView(R.id.buttons_divider)
                divider.visibility = View.GONE
                buttonsContainer.removeView(divider)
            }
            2 -> {
                val divider: View = findRootView(R.id.buttons_divider)
                divider.visibility = View.GONE
                buttonsContainer.removeView(divider)
            }
            0 -> {
                buttonsContainer.visibility = View.GONE
                // removeView has no effect if the buttons container is not a direct child of root.
                root.removeView(buttonsContainer)
            }
        }
    }

    /**
     * Binds the default views and then handles each section in turn: filled when its data is
     * present, otherwise hidden and removed from the content container. The order matters, because
     * later sections read the visibility of earlier ones and override margins they set.
     */
    fun setupContentViews(context: Context) {
        ivIcon = findRootView(R.id.icon)
        ivEndIcon = findRootView(R.id.close_icon)
        flPhotoContainer = findRootView(R.id.fl_photo_container)
        ivPhoto = findRootView(R.id.photo)
        placeholderPhoto = findRootView(R.id.placeholder)
        ivPhotoIndicator = findRootView(R.id.indicator)

        tvTitle = findRootView(R.id.title)
        tvSubtitle = findRootView(R.id.subtitle)
        tvMessage = findRootView(R.id.message)
        btnMore = findRootView(R.id.more)
        additionalContainer = findRootView(R.id.fl_additional_custom_content_container)
        rvList = findRootView(R.id.recycler)

        // Hides the keyboard on drag and reports the list scroll state
        rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Hides the keyboard only when the user starts dragging and only when
                    // Params.hideKeyboardOnScroll was set.
                    if (scrollable && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        rvList.hideKeyboard()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // -1 asks whether the list can scroll toward its top and 1 toward its bottom.
                    // Example: at the top of a long list top is false and bottom true, giving
                    // CAN_SCROLL_BOTTOM; a list that fits gives CANT_SCROLL.
                    val scrollableTop = rvList.canScrollVertically(-1)
                    val scrollableBottom = rvList.canScrollVertically(1)
                    recyclerViewStateListener?.invoke(
                        when {
                            scrollableTop && scrollableBottom -> RecyclerViewState.CAN_SCROLL_BOTH
                            scrollableBottom -> RecyclerViewState.CAN_SCROLL_BOTTOM
                            scrollableTop -> RecyclerViewState.CAN_SCROLL_TOP
                            else -> RecyclerViewState.CANT_SCROLL
                        }
                    )

                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        )

        // A missing icon hides ivIcon, which later counts as "no icon" in the padding and list
        // checks.
        if (icon != null) {
            ivIcon.setImageDrawable(icon)
        } else {
            ivIcon.visibility = View.GONE
            contentContainer.removeView(ivIcon)
        }

        if (endIcon != null) {
            ivEndIcon.setImageDrawable(endIcon)
            ivEndIcon.setClickAction(endIconClickListener)
            // The description is assigned only when given, so otherwise the layout's own content
            // description stays.
            if (ivEndIconDescription != null) {
                ivEndIcon.contentDescription = ivEndIconDescription
            }
        } else {
            ivEndIcon.visibility = View.GONE
            ivEndIcon.setOnClickListener(null)
            contentContainer.removeView(ivEndIcon)
        }

        // Photo
        val photoRes = photoRes
        val photo = photo
        // The photo section is dropped only when neither a resource nor a ModalPhoto is given;
        // when both are set, the resource is used.
        if (photo == null && photoRes == null) {
            flPhotoContainer.visibility = View.GONE
            contentContainer.removeView(flPhotoContainer)
        } else {
            // Radius in dp, 50 for a circle and 14 otherwise; it is converted with Screen.dpFloat
            // for the local ImageView but passed unconverted in ImageParams to the image
            // controller.
            val radius = if (photoCircle) 50.0f else 14.0f
            val photoView: View
            if (photoRes != null) {
                if (placeholderPhoto.isPlaceholderShown) {
                    placeholderPhoto.setGone()
                }
                ivPhoto.setImageResource(photoRes)
                ivPhoto.outlineProvider = RoundedOutlineProvider(Screen.dpFloat(radius))
                if (photoCircle) {
                    ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                photoView = ivPhoto
            } else {
                ivPhoto.setGone()
                photoView = photo!!.imageController.view
                // The image is loaded only when the placeholder was actually replaced by the
                // controller's view.
                if (placeholderPhoto.replaceWith(photoView)) {
                    photo.imageController.load(
                        photo.url,
                        VKImageController.ImageParams(
                            cornerRadius = radius,
                            scaleType = VKImageController.ScaleType.CENTER_CROP
                        )
                    )
                }
            }
            photoView.clipToOutline = true
            photoView.contentDescription = context.getString(R.string.accessibility_photo)

            // A custom size needs both width and height, and it takes precedence over largePhoto
            // and standardPhotoSize; otherwise largePhoto gives 80dp and standardPhotoSize 72dp,
            // square.
            val hasCustomSize = photoWidth != null && photoHeight != null
            if (largePhoto || standardPhotoSize || hasCustomSize) {
                val params = photoView.layoutParams
                if (hasCustomSize) {
                    params.width = photoWidth ?: 0
                    params.height = photoHeight ?: 0
                } else {
                    val size = if (largePhoto) photoSizeLarge else photoSizeSmall
                    params.width = size
                    params.height = size
                }
                photoView.layoutParams = params
            }

            photoClickListener?.let { listener ->
                photoView.setClickAction { listener() }
            }

            val indicator = ivPhotoIndicator
            // Without an indicator drawable the indicator view is hidden;
            // removeIndicatorBackground still clears its background either way.
            photoIndicator?.let { indicator.setImageDrawable(it) } ?: indicator.setGone()
            if (removeIndicatorBackground) {
                indicator.background = null
            }

            // With a photo the title gets a 16dp top margin; a list or an explicit titleTopMargin
            // below can overwrite it.
            tvTitle.setMarginTop(spacingLarge)
        }
        // With neither icon nor photo visible, the root top padding becomes 12dp.
        if (ivIcon.isHidden()) {
            if (flPhotoContainer.isHidden()) {
                root.updatePaddings(top = spacingMedium)
            }
        }

        // Title
        if (!title.isNullOrBlank()) {
            titleAppearance?.let { TextViewCompat.setTextAppearance(tvTitle, it) }
            titleGravity?.let { tvTitle.gravity = it }
            titleMaxLines?.let { tvTitle.maxLines = it }
            tvTitle.text = title
            titleColor?.let { tvTitle.setTextColor(it) }
            // When a list follows, the root top padding becomes 16dp unless icon, ModalPhoto,
            // title and message are all set; title is already non-blank here, so the result rests
            // on the other three.
            if (adapter != null) {
                if (icon == null || this.photo == null || title == null || message == null) {
                    root.updatePaddings(top = spacingLarge)
                }
                tvTitle.setMarginTop(spacingLarge)
                tvTitle.setMarginBottom(spacingLarge)
            }
            // The explicit margins are applied after the list margins, so they win when both
            // apply.
            val sidesMargin = titleSidesMargin
            if (sidesMargin != null) {
                tvTitle.setMarginStart(sidesMargin)
                tvTitle.setMarginEnd(sidesMargin)
            }
            titleTopMargin?.let { tvTitle.setMarginTop(it) }
            titleBottomMargin?.let { tvTitle.setMarginBottom(it) }
        } else {
            tvTitle.visibility = View.GONE
            contentContainer.removeView(tvTitle)
        }

        // Subtitle
        if (!subtitle.isNullOrBlank()) {
            tvSubtitle.text = subtitle
            subtitleAppearance?.let { TextViewCompat.setTextAppearance(tvSubtitle, it) }
            subtitleGravity?.let { tvSubtitle.gravity = it }
            subtitleTopMargin?.let { tvSubtitle.setMarginTop(it) }
            val bottomMargin = subtitleBottomMargin
            if (bottomMargin != null) {
                tvSubtitle.setMarginBottom(bottomMargin)
            }
        } else {
            tvSubtitle.visibility = View.GONE
            contentContainer.removeView(tvSubtitle)
        }

        // Message
        if (!message.isNullOrBlank()) {
            tvMessage.text = message
            // Example: messageMaxLines 3 limits the message to three lines ending in an ellipsis;
            // the default -1 sets nothing.
            if (messageMaxLines > 0) {
                tvMessage.maxLines = messageMaxLines
                tvMessage.ellipsize = TextUtils.TruncateAt.END
            }
            if (messageGravity != 1) {
                tvMessage.gravity = messageGravity
            }
            val sidesMargin = messageSidesMargin
            if (sidesMargin != null) {
                tvMessage.setMarginStart(sidesMargin)
                tvMessage.setMarginEnd(sidesMargin)
            }
        } else {
            tvMessage.visibility = View.GONE
            contentContainer.removeView(tvMessage)
        }

        // More
        if (!moreText.isNullOrBlank()) {
            btnMore.text = moreText
            btnMore.setClickListener(onClickListener)
            // The top margin set here can be replaced in the additional content step, which runs
            // later and falls back to 16dp instead of 24dp.
            buttonsContainer.setMarginTop(buttonsTopMargin ?: spacingXLarge)
            // && binds tighter than ||, so this is true when either button has both text and
            // listener. Without buttons and without a list, the "more" button gets an 8dp bottom
            // margin.
            val hasButtons = positiveText != null && positiveListener != null || negativeText != null && negativeListener != null
            if (!hasButtons && adapter == null) {
                btnMore.setMarginBottom(spacingSmall)
            }
        } else {
            btnMore.visibility = View.GONE
            contentContainer.removeView(btnMore)
        }

        // Additional container
        if (additionalContent != null) {
            // The additional view goes inside its own container, which gets a 24dp top margin.
            additionalContainer.addView(additionalContent)
            additionalContainer.setMarginTop(spacingXLarge)
            buttonsContainer.setMarginTop(buttonsTopMargin ?: spacingLarge)
        } else {
            additionalContainer.setGone()
            contentContainer.removeView(additionalContainer)
        }

        // RecyclerView
        if (adapter != null) {
            val recycler = rvList
            recyclerMaxHeight?.let { rvList.setMaxHeight(it) }
            recycler.setHasFixedSize(recyclerFixedSize)
            // Example: scrollToPosition 5 selects CenterLayoutManager; null or -1 selects a plain
            // vertical LinearLayoutManager.
            recycler.layoutManager = if (scrollToPosition?.takeIf { it != -1 } != null) {
                CenterLayoutManager(context, RecyclerView.VERTICAL, false)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            recycler.itemAnimator = itemAnimator
            recycler.layoutAnimation = null
            // Decorations are added each time this runs, so building the view twice on the same
            // controller adds them twice.
            itemDecorations.forEach {
                recycler.addItemDecoration(it)
            }
            recycler.adapter = adapter
            recycler.overScrollMode = View.OVER_SCROLL_NEVER

            // Setup rootView
            if (!fullScreen) {
                // When the list is the only visible default section, the top padding shrinks to
                // 8dp; otherwise the current top padding is kept. The bottom padding becomes 16dp
                // in both cases.
                val onlyList = ivIcon.isHidden() &&
                    flPhotoContainer.isHidden() &&
                    tvTitle.isHidden() &&
                    tvMessage.isHidden() &&
                    btnMore.isHidden() &&
                    additionalContainer.isHidden()
                val topPadding = if (onlyList) spacingSmall else root.paddingTop
                root.updatePaddings(top = topPadding, bottom = spacingLarge)
            } else {
                // In full screen mode the list is edge to edge with no root padding.
                root.setPaddings(0, 0, 0, 0)
            }

            scrollToPosition?.let { position ->
                rvList.layoutManager?.smoothScrollToPosition(rvList, null, position)
            }
        } else {
            rvList.visibility = View.GONE
            contentContainer.removeView(rvList)
        }

        // Unlike the earlier check, this one also counts the "more" button.
        val hasButtons = positiveText != null && positiveListener != null ||
            negativeText != null && negativeListener != null ||
            moreText != null && moreListener != null
        // Without a list or buttons, the last text view gets a 16dp bottom margin: the title when
        // it is the only text, otherwise the message. The return only skips the message step,
        // which would do nothing in that case.
        if (adapter == null && !hasButtons) {
            if (!title.isNullOrBlank() && message.isNullOrBlank()) {
                tvTitle.setMarginBottom(spacingLarge)
                return
            }
            if (!message.isNullOrBlank()) {
                tvMessage.setMarginBottom(spacingLarge)
            }
        }
    }

    /**
     * Called from both non-full-screen branches of createView; the container is shown with the
     * custom view, or hidden and detached from root when there is none.
     */
    fun setupCustomBottom() {
        customBottomContainer = findRootView(R.id.custom_bottom_container)
        if (customBottomContent != null) {
            customBottomContainer.addView(customBottomContent)
            customBottomContainer.setVisible()
        } else {
            customBottomContainer.setGone()
            root.removeView(customBottomContainer)
        }
    }

    fun setRootBackground(background: Drawable) {
        if (::root.isInitialized) {
            root.background = background
        }
    }

    /**
     * Picks the button and text for a state code and stores the code in the tag, so the next click
     * runs the matching branch of the shared listener. Codes other than -1, -2, -4 and -5 are
     * ignored. Requires setupButtons to have run.
     */
    fun setButtonState(state: Int) {
        val (view, actualText) = when (state) {
            -1 -> btnPositive to positiveText
            -2 -> btnNegative to negativeText
            -4 -> btnPositive to positiveAltText
            -5 -> btnNegative to negativeTag
            else -> return
        }
        view.tag = state
        view.text = actualText
    }

    /**
     * Must be called before createView to take effect. addButtons is stored as useDefaultContent
     * and matters only when createView keeps the content container, that is, when a positive
     * listener is set and the mode is not full screen.
     */
    fun setCustomView(view: View, matchParentHeight: Boolean, addButtons: Boolean) {
        customContent = view
        customContentMatchParent = matchParentHeight
        useDefaultContent = addButtons
    }

    /**
     * Requires setupContentViews to have run; unlike setMessageColor, it does not check whether
     * the view is bound.
     */
    fun setMessage(message: CharSequence) {
        tvMessage.text = message
    }

    /**
     * Requires setupContentViews to have run; the margins replace any set while building the view.
     */
    fun setMessageSidesMargins(messageSidesMargins: Int) {
        tvMessage.setMarginStart(messageSidesMargins)
        tvMessage.setMarginEnd(messageSidesMargins)
    }

    fun setTitleSidesMargins(titleSidesMargins: Int) {
        tvTitle.setMarginStart(titleSidesMargins)
        tvTitle.setMarginEnd(titleSidesMargins)
    }

    /**
     * Mutable option holder. applyTo copies only part of it into a controller; fields that applyTo
     * never reads, such as peekHeight or dimAmount, have no effect on ModalController.
     */
    class Params {
        var cornerRadius: Float = 14.0f
        var expanded: Boolean = false
        var fullScreen: Boolean = false
        var showIcon: Boolean = false
        var showPhoto: Boolean = false
        var roundedBackground: Boolean = true
        var nestedScroll: Boolean = false
        var showToolbar: Boolean = false
        var customContent: View? = null
        var customContentMatchParent: Boolean = false
        var bodyView: View? = null
        var peekHeight: Int? = null
        var hideKeyboardOnDismiss: Boolean = false
        var windowFullscreen: Boolean = false
        var showHandle: Boolean = true
        var maxHeight: Int? = null
        var dialogWidth: Int = -1
        var dialogHeight: Int = -1
        var contentPadding: Int = -1
        var topOffset: Int = -1
        var bottomOffset: Int = -1
        var startOffset: Int = -1
        var endOffset: Int = -1
        var maxWidth: Int = -1
        var gravity: Int = -1
        var showAsDialog: Boolean = false
        var fullScreenExpanded: Boolean = false
        var cancelable: Boolean? = null
        var additionalContent: View? = null
        var customBottomContent: View? = null
        var buttonsTopMargin: Int? = null
        var icon: Drawable? = null
        var photo: ModalPhoto? = null
        var photoRes: Int? = null
        var photoCircle: Boolean = false
        var photoIndicator: Drawable? = null
        var removeIndicatorBackground: Boolean = false
        var largePhoto: Boolean = false
        var standardPhotoSize: Boolean = false
        var photoWidth: Int? = null
        var photoHeight: Int? = null
        var title: CharSequence? = null
        @ColorInt
        var titleColor: Int? = null
        @StyleRes
        var titleAppearance: Int? = null
        var titleMaxLines: Int? = null
        var dimAmount: Float? = null
        var titleGravity: Int? = null
        var contentMargins: Rect? = null
        var titleSidesMargin: Int? = null
        var titleTopMargin: Int? = null
        var titleBottomMargin: Int? = null
        var titleCentered: Boolean = false
        var subtitle: CharSequence? = null
        var subtitleAppearance: Int? = null
        var subtitleGravity: Int? = null
        var subtitleTopMargin: Int? = null
        var subtitleBottomMargin: Int? = null
        var toolbarTitle: CharSequence? = null
        var toolbarClickListener: ((View) -> Unit)? = null
        var message: CharSequence? = null
        var messageSidesMargin: Int? = null
        var messageMaxLines: Int = -1
        var messageGravity: Int = 1
        var adjustResize: Boolean = false
        var hasDim: Boolean = true
        var draggableContent: Boolean = false
        var behaviorFactory: ((ModalBehaviorConfig, OnApplyWindowInsetsListener) -> ModalBottomSheetBehavior<ViewGroup>)? = null
        var dismissOnBackPressed: Boolean = true
        var softInputMode: Int? = null
        var statusBarColor: Int = -1
        @ColorInt
        var navigationBarColor: Int = -1
        var rootBackground: Drawable? = null
        var rootPadding: Int = -1
        var peekOffset: Int = 0
        var backgroundAlpha: Float = -1.0f
        var offsetTop: Int = 0
        var theme: Int = ModalBottomSheet.defaultTheme()
        var hideKeyboardOnScroll: Boolean = false
        var photoClickListener: (() -> Unit)? = null
        var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
        val itemDecorations: ArrayList<RecyclerView.ItemDecoration> = ArrayList()
        var verticalButtons: Boolean = false
        var moreText: CharSequence? = null
        var moreListener: ModalButtonClickListener? = null
        var positiveText: CharSequence? = null
        var positiveIcon: Drawable? = null
        var positiveListener: ModalButtonClickListener? = null
        @DrawableRes
        var positiveBackgroundRes: Int? = null
        var positiveAltText: CharSequence? = null
        var positiveAltListener: ModalButtonClickListener? = null
        var positiveAltReturn: Boolean = false
        var negativeText: CharSequence? = null
        var negativeIcon: Drawable? = null
        var negativeListener: ModalButtonClickListener? = null
        @DrawableRes
        var negativeBackgroundRes: Int? = null
        var negativeAltText: CharSequence? = null
        var negativeAltListener: ModalButtonClickListener? = null
        var negativeAltReturn: Boolean = false
        var modalListener: ModalListener? = null
        var onKeyListener: DialogInterface.OnKeyListener? = null
        var bottomSheetListener: BottomSheetListener? = null
        var endIconClickListener: ((View) -> Unit)? = null
        var onViewCreatedListener: ((View) -> Unit)? = null
        var onTouchListener: ((View, MotionEvent) -> Boolean)? = null
        var onDismissListener: DialogInterface.OnDismissListener? = null
        var onDialogCreatedListener: ((ModalBottomSheetDialog) -> Unit)? = null
        var behaviorConfig: ModalBehaviorConfig? = null
        var windowInsetsListener: OnApplyWindowInsetsListener? = null
        var behaviorCallback: ModalBottomSheetBehavior.BottomSheetCallback? = null
        var dialogCallback: BaseModalDialogFragment.DialogCallback? = null
        var endIcon: Drawable? = null
        var endIconContentDescription: CharSequence? = null
        var recyclerViewStateListener: (RecyclerViewState) -> Unit = { }
        var rootViewAction: (View) -> Unit = { }
        var rootViewFactory: (View) -> View = { it }
        var cancelOnTouchOutside: Boolean = true
        var animateBackground: Boolean = true
        var dismissOnButtonClick: Boolean = true
        var overlayMarginsLeft: Boolean = false
        var hasTopMargin: Boolean = false
        var topMarginOverride: Int = -1
        var windowAnimations: Int = -1
        var hideable: Boolean = true
        var itemAnimator: RecyclerView.ItemAnimator? = null
        var recyclerFixedSize: Boolean = true
        var recyclerMaxHeight: Int? = null
        var scrollToPosition: Int? = null
        var lightStatusBar: Boolean = false
        var lightNavigationBar: Boolean = false
        var handleDrawable: Drawable? = null
        var onDestroyAction: (() -> Unit)? = null
        var skipCollapsed: Boolean = false
        var blockSwipe: Boolean = false

        /**
         * Copies the options into the controller; call it before createView. Layout and list
         * settings are always copied, while text, icon, photo, button and nested scroll settings
         * are copied only when fullScreen is false.
         */
        fun applyTo(controller: ModalController) {
            controller.overlayMarginsLeft = overlayMarginsLeft
            controller.hasTopMargin = hasTopMargin
            controller.topMarginOverride = topMarginOverride
            controller.fullScreen = fullScreen
            controller.roundedBackground = roundedBackground
            controller.adapter = adapter
            // Appends rather than replaces, so applying the same Params twice duplicates the
            // decorations.
            controller.itemDecorations.addAll(itemDecorations)
            controller.customContent = customContent
            controller.customContentMatchParent = customContentMatchParent
            controller.bodyView = bodyView
            controller.additionalContent = additionalContent
            controller.customBottomContent = customBottomContent
            controller.rootViewAction = rootViewAction
            controller.rootViewFactory = rootViewFactory
            controller.bottomSheetListener = bottomSheetListener
            // The keyboard-on-scroll option is stored under the controller's scrollable field.
            controller.scrollable = hideKeyboardOnScroll
            controller.dismissOnButtonClick = dismissOnButtonClick
            controller.rootBackground = rootBackground
            controller.rootPadding = rootPadding
            controller.contentPadding = contentPadding
            controller.topOffset = topOffset
            controller.bottomOffset = bottomOffset
            controller.startOffset = startOffset
            controller.endOffset = endOffset
            controller.buttonsTopMargin = buttonsTopMargin
            controller.recyclerViewStateListener = recyclerViewStateListener
            controller.recyclerFixedSize = recyclerFixedSize
            controller.itemAnimator = itemAnimator
            controller.recyclerMaxHeight = recyclerMaxHeight
            controller.scrollToPosition = scrollToPosition
            if (!fullScreen) {
                controller.showIcon = showIcon
                controller.showPhoto = showPhoto
                controller.title = title
                controller.titleColor = titleColor
                controller.titleAppearance = titleAppearance
                controller.titleMaxLines = titleMaxLines
                controller.titleGravity = titleGravity
                controller.titleSidesMargin = titleSidesMargin
                controller.titleTopMargin = titleTopMargin
                controller.titleBottomMargin = titleBottomMargin
                controller.subtitle = subtitle
                controller.subtitleAppearance = subtitleAppearance
                controller.subtitleGravity = subtitleGravity
                controller.subtitleTopMargin = subtitleTopMargin
                controller.subtitleBottomMargin = subtitleBottomMargin
                controller.endIconClickListener = endIconClickListener
                // Text and listener are copied only as a pair; if either is missing the controller
                // keeps null text and setupButtons hides the button. The icon below is copied
                // regardless.
                if (!positiveText.isNullOrBlank() && positiveListener != null) {
                    controller.positiveText = positiveText
                    controller.positiveListener = positiveListener
                    controller.positiveIconRes = positiveBackgroundRes
                }
                controller.positiveIcon = positiveIcon
                // The alternative is enabled only when both its text and its listener are present;
                // positiveAltReturn then decides whether a second click goes back or dismisses.
                if (!positiveAltText.isNullOrBlank() && positiveAltListener != null) {
                    controller.positiveAltText = positiveAltText
                    controller.positiveListenerAlt = positiveAltListener
                    controller.dismissOnPositive = positiveAltReturn
                }
                controller.icon = icon
                controller.endIcon = endIcon
                controller.ivEndIconDescription = endIconContentDescription
                controller.photoRes = photoRes
                controller.photo = photo
                controller.photoCircle = photoCircle
                controller.photoIndicator = photoIndicator
                controller.removeIndicatorBackground = removeIndicatorBackground
                controller.largePhoto = largePhoto
                controller.standardPhotoSize = standardPhotoSize
                controller.photoHeight = photoHeight
                controller.photoWidth = photoWidth
                controller.message = message
                controller.messageSidesMargin = messageSidesMargin
                controller.messageMaxLines = messageMaxLines
                controller.messageGravity = messageGravity
                controller.photoClickListener = photoClickListener
                // verticalButtons is stored as negativeDividerOn, which setupButtons reads to
                // stack the buttons.
                controller.negativeDividerOn = verticalButtons
                if (!moreText.isNullOrBlank() && moreListener != null) {
                    controller.moreText = moreText
                    controller.moreListener = moreListener
                }
                if (!negativeText.isNullOrBlank() && negativeListener != null) {
                    controller.negativeText = negativeText
                    controller.negativeListener = negativeListener
                    controller.negativeIconRes = negativeBackgroundRes
                }
                controller.negativeIcon = negativeIcon
                if (!negativeAltText.isNullOrBlank() && negativeAltListener != null) {
                    controller.negativeTag = negativeAltText
                    controller.negativeListenerAlt = negativeAltListener
                    controller.dismissOnNegative = negativeAltReturn
                }
                controller.nestedScroll = nestedScroll
            }
        }
    }

    /**
     * Fixed pixel sizes computed once through Screen.dp when the companion is initialized, and
     * shared by every controller.
     */
    companion object {
        @Deprecated("")
        @JvmField
        val spacingSmall = Screen.dp(8)

        @Deprecated("")
        @JvmField
        val spacingMedium = Screen.dp(12)

        @Deprecated("")
        @JvmField
        val spacingLarge = Screen.dp(16)

        @Deprecated("")
        @JvmField
        val spacingXLarge = Screen.dp(24)

        @Deprecated("")
        @JvmField
        val photoSizeLarge = Screen.dp(80)

        @Deprecated("")
        @JvmField
        val photoSizeSmall = Screen.dp(72)
    }
}
