/*
 * Builds, lays out and animates a short-lived message bar, with timing left to SnackbarManager
 * through a callback object. Builder collects options and groups them into read-only holder
 * objects passed to the private constructor. show() only queues the callback with the display
 * duration. When the manager calls callback.show, showView inflates the bar through createView,
 * adds it to a parent group or to a window's decor view, and reveals it with a SnackbarAnimator.
 * Removal goes through hide (animated) or hideImmediately (swipe, detach), and both end in
 * removeView, which clears the shared view, window and parent references.
 */
package com.vk.core.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import com.vk.core.extensions.click
import com.vk.core.extensions.findActivity
import com.vk.core.extensions.getColorCompat
import com.vk.core.extensions.getDrawableCompat
import com.vk.core.extensions.isVisible
import com.vk.core.extensions.remove
import com.vk.core.extensions.setEndMargin
import com.vk.core.extensions.setInvisible
import com.vk.core.extensions.setLayoutGravity
import com.vk.core.extensions.setStartMargin
import com.vk.core.extensions.show
import com.vk.core.ui.floating_view.FloatingViewGesturesHelper
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import java.lang.ref.WeakReference
import unnamed.BorderedDrawable
import unnamed.ColorResolver
import unnamed.ImageRequest

/**
 * Only Builder.build can create instances, since the constructor is private. The holder objects
 * are read-only, so the display options are fixed once built. Only the two listeners and the
 * attachment state (view, references, animator) change afterwards.
 */
class VkSnackbar private constructor(
    private val context: Context,
    private val contentParams: TextParams,
    private val flags: DisplayFlags,
    private val margins: MarginParams,
    private val viewParams: ViewParams,
    private val styleParams: StyleParams,
    private val buttonParams: ButtonParams,
    private val iconParams: IconParams,
    private val imageParams: ImageParams,
    private val config: BehaviorConfig
) {

    /**
     * Reasons passed to onHideListener. Swipe and RootViewDetached are raised here directly, and
     * Manual is handed to SnackbarManager.dismiss. Timeout and Consecutive are never raised in
     * this class and reach hide only from outside it.
     */
    enum class HideReason {
        Timeout,
        Swipe,
        Manual,
        RootViewDetached,
        Consecutive
    }

    /**
     * The inflated bar while it is attached. It is null before showView succeeds and again after
     * removeView.
     */
    private var view: View? = null
    /**
     * Held weakly so the bar does not keep a window alive. showIn sets it and removeView clears
     * it, so a later showView falls back to the window of the context's activity.
     */
    private var windowRef: WeakReference<Window>? = null
    /**
     * When set and still referenced, showView adds the bar into this group instead of a window.
     */
    private var parentGroupRef: WeakReference<ViewGroup>? = null
    /**
     * Animator of the current view. hide uses it to choose between animated and direct removal,
     * and hideImmediately nulls it first so a later hide only removes the view.
     */
    private var activeLayout: SnackbarAnimator? = null
    private var onShowListener: (() -> Unit)? = null
    private var onHideListener: ((HideReason) -> Unit)? = null

    // Hides the snackbar at once when the bound view leaves the window
    private val attachListener = object : View.OnAttachStateChangeListener {
        // This listener is registered only on boundView, and the guard returns when no bound view
        // is configured. Otherwise the bar is hidden and removed at once, without the hide
        // animation.
        override fun onViewDetachedFromWindow(v: View) {
            if (viewParams.boundView == null) {
                return
            }
            view?.visibility = View.GONE
            hideImmediately(HideReason.RootViewDetached)
        }

        override fun onViewAttachedToWindow(v: View) {
        }
    }

    /**
     * The identity the manager uses for this snackbar. Every manager call here passes this same
     * object, so show, pause, restore, onShown and onHidden all refer to one instance.
     */
    private val callback = object : SnackbarManager.Callback {
        override fun hide(hideReason: HideReason) {
            this@VkSnackbar.hide(hideReason)
        }

        override fun show() {
            this@VkSnackbar.showView()
        }
    }

    fun getOnHideListener(): ((HideReason) -> Unit)? = onHideListener

    fun setOnHideListener(listener: ((HideReason) -> Unit)?) {
        onHideListener = listener
    }

    fun getOnShowListener(): (() -> Unit)? = onShowListener

    fun setOnShowListener(listener: (() -> Unit)?) {
        onShowListener = listener
    }

    /**
     * Creates no views. The bar appears only when the manager later calls callback.show, which
     * runs showView. Returns this for chaining.
     */
    fun show(): VkSnackbar {
        SnackbarManager.show(callback, config.showDuration)
        return this
    }

    /**
     * Stores the window weakly and clears any parent group so that showView takes the window path
     * with this window's decor view.
     */
    fun showIn(window: Window) = apply {
        windowRef = WeakReference(window)
        parentGroupRef = null
        show()
    }

    /**
     * Routes through the manager with Manual instead of calling hide, so the manager decides when
     * hide runs.
     */
    fun dismiss() {
        SnackbarManager.dismiss(callback, HideReason.Manual)
    }

    /**
     * With an animator present, removal waits for the hide animation to finish. The hidden
     * listener then notifies the manager and the hide listener, drops the animator and removes the
     * view. Without an animator (never shown, or already removed immediately), the view is just
     * removed, and neither the manager nor the listener is told.
     */
    fun hide(hideReason: HideReason) {
        val animator = activeLayout
        if (animator != null) {
            animator.setOnHiddenListener {
                SnackbarManager.onHidden(callback)
                getOnHideListener()?.invoke(hideReason)
                activeLayout = null
                removeView()
            }
            // The same showAnimation flag that controls the entrance also controls the exit.
            animator.hide(flags.showAnimation)
        } else {
            removeView()
        }
    }

    /**
     * The bar is added invisible and left for SnackbarAnimator to reveal. The show listener fires
     * first, and only then is the manager told it is shown.
     */
    fun showView() {
        var window = windowRef?.get()
        val parentGroup = parentGroupRef?.get()
        var snackbarView: View? = null
        // Attach to the given parent, otherwise to the window's decor view
        if (parentGroup != null) {
            snackbarView = createView(parentGroup)
            val params = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // The right margin is always smallMargin, whatever leftMargin holds.
            params.setMargins(margins.leftMargin, margins.topMargin, smallMargin, margins.bottomMargin)
            parentGroup.addView(snackbarView, params)
            config.viewGroupGravity?.let { snackbarView.setLayoutGravity(it) }
        } else {
            if (window == null) {
                // No window was given, so the window of the activity found from the context is
                // used.
                window = context.findActivity()?.window
            }
            if (window != null) {
                val decorView = window.decorView as ViewGroup
                snackbarView = createView(decorView)
                // With the defaults (not from top, horizontalGravity LEFT), this gives BOTTOM or
                // LEFT, pinning the bar to the bottom-left of the decor view.
                val gravity = (if (flags.isFromTop) Gravity.TOP else Gravity.BOTTOM) or config.horizontalGravity
                val params = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, gravity)
                params.setMargins(margins.leftMargin, margins.topMargin, smallMargin, margins.bottomMargin)
                window.addContentView(snackbarView, params)
                // Only the window path invokes this hook; a bar placed in a parent group never
                // triggers it.
                buttonParams.onAttachToWindow?.invoke(window, snackbarView)
            }
        }
        if (snackbarView != null) {
            snackbarView.setInvisible()
            // Ties the bar's lifetime to boundView: when that view detaches, attachListener
            // removes the bar.
            viewParams.boundView?.addOnAttachStateChangeListener(attachListener)
            view = snackbarView
        }
        if (snackbarView == null) {
            // Nothing to attach to, so release the manager's slot without showing.
            SnackbarManager.onHidden(callback)
            return
        }
        // The animator slides from the side the bar is pinned to. For example, from the top with
        // the default topMargin of 56dp, the offset is 56dp.
        val offset = if (flags.isFromTop) margins.topMargin else margins.bottomMargin
        val animator = SnackbarAnimator(view!!, offset, flags.isFromTop)
        activeLayout = animator
        animator.setOnShownListener {
            getOnShowListener()?.invoke()
            SnackbarManager.onShown(callback)
        }
        animator.show(flags.showAnimation)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun createView(parent: ViewGroup): View {
        val v = LayoutInflater.from(context).inflate(R.layout.vk_snackbar, parent, false)
        applyBackground(v)
        // Only the dark theme gets a custom outline, matching the bordered background set by
        // applyBackground.
        if (flags.forceDarkTheme) {
            v.outlineProvider = VkSnackbarOutlineProvider()
        }
        v.elevation = elevation

        val contentLayout = v.findViewById<VkSnackbarContentLayout>(R.id.vk_snackbar_content)
        val additionalView = v.findViewById<ViewGroup>(R.id.additional_view_frame)
        // With a custom view, the message, button, icon, avatar and badge setup are all skipped
        // and the standard content is hidden.
        if (viewParams.customView != null) {
            additionalView.addView(viewParams.customView, MATCH_PARENT, WRAP_CONTENT)
            contentLayout.visibility = View.GONE
        } else {
            setupMessage(contentLayout)
            setupActionButton(contentLayout)

            val icon = v.findViewById<ImageView>(R.id.iv_icon)
            iconParams.iconColor?.let { icon.setColorFilter(it) }
            icon.setStartMargin(margins.iconLeftMargin)
            icon.setEndMargin(margins.iconRightMargin)

            val avatar = v.findViewById<VKPlaceholderView>(R.id.iv_avatar)
            val avatarBadge = v.findViewById<ImageView>(R.id.iv_avatar_badge)

            v.findViewById<ImageView>(R.id.iv_chevron).visibility =
                if (flags.showChevron) View.VISIBLE else View.GONE

            // With no icon, the icon is removed. An iconSize given below is still written into its
            // layout params.
            val imageIcon = iconParams.icon
            if (imageIcon != null) {
                icon.setImageDrawable(imageIcon)
            } else {
                icon.remove()
            }
            iconParams.iconSize?.let {
                icon.layoutParams.width = it.width
                icon.layoutParams.height = it.height
            }
            val request = imageParams.imageRequest
            if (request != null) {
                avatar.show()
                // The image is loaded only when the placeholder could be replaced with the
                // controller's view.
                if (avatar.replaceWith(request.controller.view)) {
                    request.controller.load(
                        request.url,
                        VKImageController.LoadOptions(
                            scaleType = VKImageController.ScaleType.CENTER_CROP,
                            isCircle = flags.isCircleImage
                        )
                    )
                }
            } else {
                avatar.remove()
            }
            val badge = imageParams.imageBadge
            if (badge != null) {
                avatarBadge.show()
                avatarBadge.setImageDrawable(badge)
            } else {
                avatarBadge.remove()
            }
            // Uses the icon and avatar visibility left by the removals above, so the layout knows
            // whether to make room for an image.
            contentLayout.setHasImage(icon.isVisible() || avatar.isVisible())
        }

        // A swipe past 0.25 of the threshold hides at once, without the hide animation. Touch down
        // pauses the manager's timeout and touch up restores it, so the bar does not time out
        // while held.
        FloatingViewGesturesHelper.builder()
            .setOnSwipeAwayListener { hideImmediately(HideReason.Swipe) }
            .setOnTouchDownListener { SnackbarManager.pauseTimeout(callback) }
            .setOnTouchUpListener { SnackbarManager.restoreTimeout(callback) }
            .setSwipeThreshold(0.25f)
            .setSwipeDirection(config.swipeDirection)
            .setDismissFactor(config.dismissFactor)
            .apply {
                if (config.disableHapticFeedbackOnLongPress) {
                    disableHapticFeedback()
                }
            }
            .attachTo(v)

        // Dismiss on tap when the tap listener returns true
        val action = buttonParams.tapListener
        // The bar is dismissed only when the tap listener returns true; returning false keeps it
        // shown.
        if (action != null) {
            v.setOnClickListener { action()?.let { if (it) dismiss() } }
        }

        return v
    }

    /**
     * Synchronous removal used for swipes and detach. The manager and the hide listener are
     * notified before the view is removed.
     */
    private fun hideImmediately(reason: HideReason) {
        activeLayout = null
        SnackbarManager.onHidden(callback)
        onHideListener?.invoke(reason)
        removeView()
    }

    /**
     * Leaves the hierarchy untouched when no view is attached. Clearing the references means the
     * next showView must resolve a window again.
     */
    private fun removeView() {
        (view?.parent as ViewGroup?)?.removeView(view)
        if (viewParams.boundView != null) {
            viewParams.boundView.removeOnAttachStateChangeListener(attachListener)
        }
        windowRef = null
        parentGroupRef = null
        view = null
    }

    /**
     * An explicit backgroundColor wins. Otherwise the palette picks gray 800 in the dark theme and
     * white otherwise. In the dark theme the rounded shape is also wrapped in a BorderedDrawable.
     */
    private fun applyBackground(v: View) {
        val background = GradientDrawable().apply {
            cornerRadius = VkSnackbar.cornerRadius
            val backgroundColor = styleParams.backgroundColor
            if (backgroundColor != null) {
                setColor(backgroundColor)
            } else {
                ColorResolver.prepare()
                setColor(
                    context.getColorCompat(
                        if (flags.forceDarkTheme) {
                            com.vk.core.ui.design.palette.R.color.vk_gray_800
                        } else {
                            com.vk.core.ui.design.palette.R.color.vk_white
                        }
                    )
                )
            }
        }
        v.background = if (flags.forceDarkTheme) BorderedDrawable(background) else background
    }

    private fun setupActionButton(contentLayout: VkSnackbarContentLayout) {
        // A null button text removes the button from the layout.
        val actionButton = contentLayout.findViewById<TextView>(R.id.btn_action)
        contentParams.buttonText?.let {
            actionButton.text = it
        } ?: actionButton.remove()
        val listener = buttonParams.buttonListener
        if (listener != null) {
            // Fades the button to 0.4 alpha on press and back to full on release or cancel, over
            // 150 ms. Returning false lets the click listener still receive the event.
            actionButton.setOnTouchListener { v: View, event: MotionEvent ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> v.animate().alpha(0.4f).setDuration(150L).start()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        v.animate().alpha(1.0f).setDuration(150L).start()
                }
                false
            }
            // The wrapper hands this snackbar to the listener, so the caller can dismiss it from
            // the action.
            actionButton.click(VkSnackbarActionListener(listener, this))
        }
        styleParams.buttonTextAppearance?.let { TextViewCompat.setTextAppearance(actionButton, it) }
        val colorId = styleParams.buttonTextColor
        // An explicit color wins. The white fallback applies only in the dark theme and only when
        // the button is shown; the light theme keeps the layout's color.
        if (colorId != null) {
            actionButton.setTextColor(colorId)
        } else if (flags.forceDarkTheme && actionButton.isVisible()) {
            actionButton.setTextColor(context.getColorCompat(com.vk.core.ui.design.palette.R.color.vk_white))
        }
    }

    private fun setupMessage(contentLayout: VkSnackbarContentLayout) {
        val messageText = contentLayout.findViewById<TextView>(R.id.tv_message)
        // A null message leaves the layout's text unchanged.
        contentParams.message?.let { messageText.text = it }
        styleParams.messageTextAppearance?.let { TextViewCompat.setTextAppearance(messageText, it) }
        if (config.messageTextCustomParams.messageTextEllipsize != null) {
            messageText.ellipsize = config.messageTextCustomParams.messageTextEllipsize
        }
        // 0 means keep the layout's default. The content layout also receives the value so its own
        // measuring uses the same line limit.
        if (config.messageTextCustomParams.messageTextMaxLines != 0) {
            messageText.maxLines = config.messageTextCustomParams.messageTextMaxLines
            contentLayout.setMaxLines(config.messageTextCustomParams.messageTextMaxLines)
        }
        // 0 likewise leaves the layout's end margin in place.
        if (config.messageTextCustomParams.messageTextMarginEnd != 0) {
            messageText.setEndMargin(config.messageTextCustomParams.messageTextMarginEnd)
        }
        // As for the background, an explicit color wins; otherwise the palette gives gray 100 in
        // the dark theme and black in the light one.
        val textColor = styleParams.messageTextColor
        if (textColor != null) {
            messageText.setTextColor(textColor)
        } else {
            ColorResolver.prepare()
            messageText.setTextColor(
                context.getColorCompat(
                    if (flags.forceDarkTheme) {
                        com.vk.core.ui.design.palette.R.color.vk_gray_100
                    } else {
                        com.vk.core.ui.design.palette.R.color.vk_black
                    }
                )
            )
        }
    }

    /**
     * Pixel sizes converted once from dp through Screen.dp when the class is first used.
     */
    companion object {
        val snackbarHeight = Screen.dp(56)
        val smallMargin = Screen.dp(8)
        val mediumMargin = Screen.dp(12)
        val noMargin = Screen.dp(0)
        private val cornerRadius = Screen.dp(8).toFloat()
        private val elevation = Screen.dp(16).toFloat()
        private val strokeWidth = Screen.dp(1).toFloat() / 2
    }

    /**
     * isDarkTheme is fixed at construction. Defaults are a 4000 ms duration, a bottom swipe, left
     * gravity, 56dp top and bottom margins, an 8dp left margin and icon margins of 12dp and 0.
     */
    class Builder(private val context: Context, private val isDarkTheme: Boolean = false) {
        private var fromTop: Boolean = false
        private var showAnimation: Boolean = true
        private var showChevron: Boolean = false
        private var color: Int? = null
        private var messageTextColor: Int? = null
        private var buttonTextColor: Int? = null
        private var message: CharSequence? = null
        private var messageTextAppearance: Int? = null
        private var buttonTextAppearance: Int? = null
        private var buttonText: CharSequence? = null
        /**
         * Milliseconds, passed to SnackbarManager.show as the display duration.
         */
        private var duration: Long = 4000L
        private var swipeDirection: FloatingViewGesturesHelper.SwipeDirection =
            FloatingViewGesturesHelper.SwipeDirection.VerticalBottom
        private var horizontalGravity = Gravity.LEFT
        private var topMargin = snackbarHeight
        private var bottomMargin = snackbarHeight
        private var leftMargin = smallMargin
        private var iconLeftMargin = mediumMargin
        private var iconRightMargin = noMargin
        private var icon: Drawable? = null
        private var iconSize: Size? = null
        private var iconTint: Int? = null
        private var imageRequest: ImageRequest? = null
        private var imageBadge: Drawable? = null
        private var circleImage: Boolean = false
        private var messageTextMaxLines = 0
        private var messageTextEllipsize: TextUtils.TruncateAt? = null
        private var messageTextMarginEnd = 0
        private var buttonListener: ((VkSnackbar) -> Unit)? = null
        private var tapListener: (() -> Boolean)? = null
        private var onAttachToWindow: ((Window, View) -> Unit)? = null
        private var customView: View? = null
        private var boundView: View? = null
        private var viewGroupGravity: Int? = null
        private var dismissFactor: Float = 0.7f
        private var disableHapticFeedback: Boolean = false
        private var onHideListener: ((HideReason) -> Unit)? = null

        fun getContext(): Context = context

        fun setCustomView(contentView: View?) = apply {
            this.customView = contentView
        }

        fun setDismissFactor(factor: Float) = apply {
            this.dismissFactor = factor
        }

        fun setIcon(@DrawableRes icon: Int) = apply {
            this.icon = context.getDrawableCompat(icon)
        }

        fun setAvatar(request: ImageRequest, isCircle: Boolean, badge: Drawable?) = apply {
            this.imageRequest = request
            this.circleImage = isCircle
            this.imageBadge = badge
        }

        fun setIconSize(size: Size) = apply {
            iconSize = size
        }

        fun setIconTint(tint: Int) = apply {
            this.iconTint = tint
        }

        /**
         * Both values go into the layout margins. The animator offset uses only the one on the
         * side the bar is pinned to.
         */
        fun setMargin(margin: Int) = apply {
            topMargin = margin
            bottomMargin = margin
        }

        /**
         * The string is resolved right away from the builder's context.
         */
        fun setMessage(@StringRes message: Int) = apply {
            setMessage(context.getString(message))
        }

        fun setMessage(message: CharSequence) = apply {
            this.message = message
        }

        fun setAction(@StringRes id: Int, listener: (VkSnackbar) -> Unit) = apply {
            setAction(context.getString(id), listener)
        }

        fun setAction(buttonText: CharSequence, listener: (VkSnackbar) -> Unit) = apply {
            this.buttonText = buttonText
            this.buttonListener = listener
        }

        /**
         * Passing null restores the default: the layout color, or white in the dark theme.
         */
        fun setButtonTextColor(@ColorInt buttonTextColor: Int?) = apply {
            this.buttonTextColor = buttonTextColor
        }

        fun setDuration(showDuration: Long) = apply {
            this.duration = showDuration
        }

        /**
         * Pins the bar to the top and makes topMargin the slide offset.
         */
        fun setFromTop() = apply {
            this.fromTop = true
        }

        fun setSwipeDirection(swipeDirection: FloatingViewGesturesHelper.SwipeDirection) = apply {
            this.swipeDirection = swipeDirection
        }

        /**
         * Copies the current values into new holder objects, so the builder can be reused. The
         * hide listener is set after construction because it is mutable state on the instance.
         */
        fun build(): VkSnackbar {
            return VkSnackbar(
                context = context,
                contentParams = TextParams(
                    message = message,
                    buttonText = buttonText
                ),
                flags = DisplayFlags(
                    forceDarkTheme = isDarkTheme,
                    isFromTop = fromTop,
                    isCircleImage = circleImage,
                    showAnimation = showAnimation,
                    showChevron = showChevron
                ),
                margins = MarginParams(
                    topMargin = topMargin,
                    bottomMargin = bottomMargin,
                    leftMargin = leftMargin,
                    iconLeftMargin = iconLeftMargin,
                    iconRightMargin = iconRightMargin
                ),
                viewParams = ViewParams(
                    customView = customView,
                    boundView = boundView
                ),
                styleParams = StyleParams(
                    backgroundColor = color,
                    messageTextColor = messageTextColor,
                    buttonTextColor = buttonTextColor,
                    messageTextAppearance = messageTextAppearance,
                    buttonTextAppearance = buttonTextAppearance
                ),
                buttonParams = ButtonParams(
                    buttonListener = buttonListener,
                    tapListener = tapListener,
                    onAttachToWindow = onAttachToWindow
                ),
                iconParams = IconParams(
                    icon = icon,
                    iconColor = iconTint,
                    iconSize = iconSize
                ),
                imageParams = ImageParams(
                    imageRequest = imageRequest,
                    imageBadge = imageBadge
                ),
                config = BehaviorConfig(
                    swipeDirection = swipeDirection,
                    horizontalGravity = horizontalGravity,
                    showDuration = duration,
                    dismissFactor = dismissFactor,
                    messageTextCustomParams = MessageParams(
                        messageTextMaxLines = messageTextMaxLines,
                        messageTextEllipsize = messageTextEllipsize,
                        messageTextMarginEnd = messageTextMarginEnd
                    ),
                    viewGroupGravity = viewGroupGravity,
                    disableHapticFeedbackOnLongPress = disableHapticFeedback
                )
            ).apply {
                setOnHideListener(this@Builder.onHideListener)
            }
        }

        /**
         * Each call builds and queues a new, separate snackbar.
         */
        fun show(): VkSnackbar {
            return build().show()
        }

    }

    /**
     * Adapts the action listener to the (View) -> Unit form that click expects. The clicked view
     * is ignored and the snackbar itself is passed on.
     */
    private class VkSnackbarActionListener(
        private val listener: (VkSnackbar) -> Unit,
        private val snackbar: VkSnackbar
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            listener.invoke(snackbar)
        }
    }

    /**
     * showAnimation governs both the entrance and the exit animation.
     */
    class DisplayFlags(
        val forceDarkTheme: Boolean,
        val isFromTop: Boolean,
        val isCircleImage: Boolean,
        val showAnimation: Boolean,
        val showChevron: Boolean
    )

    /**
     * All values are in pixels. topMargin or bottomMargin also serves as the slide offset,
     * depending on isFromTop.
     */
    class MarginParams(
        val topMargin: Int,
        val bottomMargin: Int,
        val leftMargin: Int,
        val iconLeftMargin: Int,
        val iconRightMargin: Int
    )

    class TextParams(val message: CharSequence?, val buttonText: CharSequence?)

    /**
     * customView replaces the standard content. When boundView detaches from its window, the bar
     * is removed.
     */
    class ViewParams(val customView: View?, val boundView: View?)

    class StyleParams(
        val backgroundColor: Int?,
        val messageTextColor: Int?,
        val buttonTextColor: Int?,
        val messageTextAppearance: Int?,
        val buttonTextAppearance: Int?
    )

    /**
     * buttonListener handles the action button. tapListener handles taps on the whole bar and
     * decides whether to dismiss. onAttachToWindow runs only when the bar is added to a window.
     */
    class ButtonParams(
        val buttonListener: ((VkSnackbar) -> Unit)?,
        val tapListener: (() -> Boolean)?,
        val onAttachToWindow: ((Window, View) -> Unit)?
    )

    class IconParams(
        val icon: Drawable?,
        val iconColor: Int?,
        val iconSize: Size?
    )

    class ImageParams(val imageRequest: ImageRequest?, val imageBadge: Drawable?)

    /**
     * showDuration goes to the manager. viewGroupGravity applies only inside a parent group, and
     * horizontalGravity only in a window.
     */
    class BehaviorConfig(
        val swipeDirection: FloatingViewGesturesHelper.SwipeDirection,
        val horizontalGravity: Int,
        val showDuration: Long,
        val dismissFactor: Float,
        val messageTextCustomParams: MessageParams,
        val viewGroupGravity: Int?,
        val disableHapticFeedbackOnLongPress: Boolean
    )

    /**
     * A line count or end margin of 0, or a null ellipsize, leaves the layout's own setting in
     * place.
     */
    class MessageParams(
        val messageTextMaxLines: Int,
        val messageTextEllipsize: TextUtils.TruncateAt?,
        val messageTextMarginEnd: Int
    )

}
