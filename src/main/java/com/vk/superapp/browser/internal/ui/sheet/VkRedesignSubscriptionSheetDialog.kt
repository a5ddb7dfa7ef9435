/*
 * Builds a bottom sheet that asks the user to confirm a subscription inside a mini app or game,
 * showing its title, description, price terms, an optional image and a tappable payment-settings
 * phrase. The companion create sets the app, subscription data and three callbacks. onCreateDialog
 * then builds the content through customView, which finishes by laying out for the current
 * orientation. updateLayoutForOrientation switches between a stacked and a side-by-side
 * arrangement and picks a button layout, which setupButtonContainer inflates and wires. The
 * isActionHandled flag is set by confirm and by the payment-settings link, and is checked and
 * reset wherever onDismiss could fire.
 */
package com.vk.superapp.browser.internal.ui.sheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import com.vk.core.extensions.quantityString
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setHorizontalVerticalPadding
import com.vk.core.extensions.setOnClick
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import com.vk.superapp.browser.R
import unnamed.ColorResolver
import unnamed.LayoutListener
import unnamed.PriceFormatter
import unnamed.SheetInitializer
import unnamed.ServiceLocator

/**
 * Instances must come from create: customView reads the lateinit webApp, subscriptionInfo and
 * callbacks, and Kotlin throws UninitializedPropertyAccessException if any is unassigned.
 */
internal class VkRedesignSubscriptionSheetDialog : ModalBottomSheet() {

    private lateinit var webApp: WebApiApplication

    private lateinit var subscriptionInfo: WebSubscriptionInfo

    private lateinit var fullContentContainer: LinearLayout

    /**
     * Not private, unlike the other views, and assigned in customView; the instance itself is
     * passed to LayoutListener in landscape.
     */
    lateinit var textContentContainer: NestedScrollView

    private lateinit var buttonContainer: FrameLayout

    lateinit var scrimView: View

    private lateinit var separator: View

    private lateinit var onConfirm: () -> Unit

    private lateinit var onDismiss: () -> Unit

    private lateinit var onPaymentSettings: () -> Unit

    /**
     * Tells the close paths that confirm or payment settings already ran, so onDismiss is not
     * invoked for that close.
     */
    private var isActionHandled = false

    init {
        // The 580dp cap is applied again on every layout pass, because landscape with a trial
        // widens it to 700dp.
        setMaxBottomSheetWidth(Screen.dp(580))
    }

    @SuppressLint("InflateParams")
    fun customView(): View {
        // Inflated with no parent. The container fields assigned below must be set before
        // updateLayoutForOrientation, which runs at the end of this method.
        val contentView = LayoutInflater.from(context).inflate(R.layout.vk_subscription_sheet_dialog, null, false)

        val imageView = contentView.findViewById<VKPlaceholderView>(R.id.image)
        val titleView = contentView.findViewById<TextView>(R.id.title)
        val descriptionView = contentView.findViewById<TextView>(R.id.description)
        val conditionView = contentView.findViewById<TextView>(R.id.condition)
        val balanceView = contentView.findViewById<TextView>(R.id.balance)
        val paymentSettingView = contentView.findViewById<TextView>(R.id.payment_setting)
        fullContentContainer = contentView.findViewById(R.id.full_content_container)
        textContentContainer = contentView.findViewById(R.id.subscribe_content_container)
        buttonContainer = contentView.findViewById(R.id.subs_buttons_container)
        separator = contentView.findViewById(R.id.separator)
        scrimView = contentView.findViewById(R.id.scrim_view)

        val imageController = ServiceLocator.imageBridge().imageControllerFactory().create(requireContext())

        // A null title falls back to a formatted string with the app title, worded for a game or a
        // mini app according to webApp.isGame().
        titleView.text = subscriptionInfo.title.let {
            if (it != null) subscriptionInfo.title
            else getString(
                if (webApp.isGame()) R.string.vk_subscription_in_game else R.string.vk_subscription_in_miniapp, webApp.title
            )
        }

        val description = subscriptionInfo.description
        // Whitespace-only descriptions are hidden too; the text is still assigned either way.
        descriptionView.visibility = if (description == null || description.isBlank()) View.GONE else View.VISIBLE
        descriptionView.text = subscriptionInfo.description

        // period is the plural quantity for the days phrase, and price is the quantity for the
        // votes phrase.
        val subscriptionPriceStr =
            requireContext().quantityString(R.plurals.vk_subscription_every_days, subscriptionInfo.period)
        val votesToConfirmAmountWithLabelStr =
            requireContext().quantityString(R.plurals.vk_votes_plural, subscriptionInfo.price)
        // With a trial, the condition shows the free days and the balance line shows the charge
        // that follows; without one, the condition shows price per period and the balance line
        // shows the user's balance.
        if (hasTrial()) {
            conditionView.text = requireContext().quantityString(
                R.plurals.vk_subscription_free_days,
                subscriptionInfo.trialDuration
            )
            balanceView.text = getString(
                R.string.vk_subscription_after,
                votesToConfirmAmountWithLabelStr,
                subscriptionPriceStr
            )
        } else {
            conditionView.text = getString(
                R.string.vk_subscription_condition,
                votesToConfirmAmountWithLabelStr,
                subscriptionPriceStr
            )
            balanceView.text = getString(
                R.string.vk_confirm_payment_your_balance,
                requireContext().quantityString(R.plurals.vk_votes_plural, subscriptionInfo.balance)
            )
        }

        // The image is requested at 72dp width. A non-blank URL swaps the placeholder for the
        // controller's view with 14f rounding; otherwise the placeholder is hidden.
        val subscriptionImageUrl = subscriptionInfo.photo?.getImageByWidth(Screen.dp(72))?.url
        if (!subscriptionImageUrl.isNullOrBlank()) {
            imageView.replaceWith(imageController.view)
            imageController.load(subscriptionImageUrl, VKImageController.ImageParams(roundingRadius = 14f))
        } else {
            imageView.visibility = View.GONE
        }

        val paymentSettingWord = getString(R.string.vk_in_paiment_settings)
        val paymentStr = if (hasTrial()) {
            // nextBillTime is narrowed with toInt before PriceFormatter formats it for the trial
            // wording.
            requireContext().getString(
                R.string.vk_next_bill_will_payment_settings,
                PriceFormatter.format(requireContext(), subscriptionInfo.nextBillTime.toInt(), false, false),
                paymentSettingWord
            )
        } else {
            requireContext().getString(R.string.vk_you_can_cancel_subscription_always, paymentSettingWord)
        }

        // The payment settings phrase closes the text and becomes the clickable link
        val startIndex = paymentStr.lastIndex - paymentSettingWord.length
        // The span runs from lastIndex minus the word length up to lastIndex, exclusive. For a
        // 20-char string and an 8-char word this is 11 to 19, covering chars 11..18, which matches
        // the word exactly when one character such as a period follows it.
        val endIndex = paymentStr.lastIndex

        val spannable = SpannableString(paymentStr)
        spannable.setSpan(
            object : ClickableSpan() {
                // The callback runs first, then the flag is set so the close that follows does not
                // also report onDismiss.
                override fun onClick(widget: View) {
                    onPaymentSettings.invoke()
                    isActionHandled = true
                    dismiss()
                }

                // Links are drawn in the theme accent colour and without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = requireContext().resolveColor(com.vk.core.ui.design.palette.R.attr.vk_accent)
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        paymentSettingView.linksClickable = true
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        paymentSettingView.movementMethod = LinkMovementMethod.getInstance()
        paymentSettingView.text = spannable
        // The first layout uses the current configuration; later changes arrive through
        // onConfigurationChanged.
        updateLayoutForOrientation(resources.configuration.orientation)
        return contentView
    }

    /**
     * Back press or an outside tap lands here: onDismiss fires unless an action already ran, then
     * the flag is cleared for the next showing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isActionHandled.not()) onDismiss()
        isActionHandled = false
        dismiss()
    }

    /**
     * On rotation the existing views are rearranged and the buttons are rebuilt for the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        SheetInitializer(this)
        // The content must be set before super.onCreateDialog so the base sheet builds its dialog
        // around it.
        setCustomView(customView(), withoutPadding = false)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * In portrait the sections stack at full width with no background, the scrim is hidden and the
     * separator is shown. In landscape the text pane is 300dp wide with its own background, the
     * separator is hidden and the buttons are always vertical.
     */
    private fun updateLayoutForOrientation(newOrientation: Int) {
        val layoutId: Int
        setMaxBottomSheetWidth(Screen.dp(580))
        if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            fullContentContainer.orientation = LinearLayout.VERTICAL
            textContentContainer.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textContentContainer.background = null
            scrimView.visibility = View.GONE
            separator.visibility = View.VISIBLE
            // In portrait a trial gets vertically stacked buttons, while a plain subscription gets
            // them side by side.
            layoutId = if (hasTrial()) {
                R.layout.vk_subscription_button_vertical_trial
            } else {
                R.layout.vk_subscription_button_horizontal
            }
        } else {
            if (hasTrial()) setMaxBottomSheetWidth(Screen.dp(700))
            fullContentContainer.orientation = LinearLayout.HORIZONTAL
            textContentContainer.layoutParams = LinearLayout.LayoutParams(
                Screen.dp(300),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textContentContainer.setBackgroundResource(R.drawable.vk_bg_subscription_horizontal)
            separator.visibility = View.GONE
            textContentContainer.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
            layoutId = R.layout.vk_subscription_button_vertical
        }
        setupButtonContainer(layoutId, newOrientation)
    }


    @SuppressLint("InflateParams")
    private fun setupButtonContainer(@LayoutRes layoutId: Int, newOrientation: Int) {
        // Compact only in landscape with a trial on a narrow screen. Screen.dp converts to pixels,
        // so at density 2.0 the threshold is 1160px.
        val isCompactLayout = newOrientation != Configuration.ORIENTATION_PORTRAIT &&
                hasTrial() && resources.displayMetrics.widthPixels < Screen.dp(580)
        val inflater = LayoutInflater.from(context)
        // Clearing first makes each orientation change replace the buttons instead of adding a
        // second set.
        buttonContainer.removeAllViews()
        val innerView = inflater.inflate(layoutId, null)
        buttonContainer.addView(innerView)

        if (isCompactLayout) {
            innerView.setHorizontalVerticalPadding(
                horizontal = Screen.dp(4),
                vertical = Screen.dp(4)
            )
        }

        // The buttons are looked up by id in the container, so every button layout passed here
        // must contain positive_button and negative_button.
        val positiveButton = buttonContainer.findViewById<TextView>(R.id.positive_button)
        if (isCompactLayout) {
            positiveButton.textSize = 13f
            positiveButton.letterSpacing = 0.02f
        }
        positiveButton.text = if (hasTrial()) {
            getString(R.string.vk_subscription_try_free)
        } else {
            getString(R.string.vk_create_subscription_confirm)
        }
        // The flag is set before onConfirm and dismiss, so no close path reports a dismissal after
        // confirming.
        positiveButton.setOnClick {
            isActionHandled = true
            onConfirm()
            dismiss()
        }

        val negativeButton = buttonContainer.findViewById<TextView>(R.id.negative_button)
        if (isCompactLayout) {
            negativeButton.textSize = 13f
            negativeButton.letterSpacing = 0.02f
        }
        negativeButton.text = getString(com.vk.core.ui.R.string.vk_bottomsheet_confirmation_cancel)
        negativeButton.setTextColor(
            ColorResolver.getAttrColor(
                negativeButton.context,
                com.vk.core.ui.design.palette.R.attr.vk_button_secondary_foreground
            )
        )
        // Works the same as onCancel: onDismiss fires only if no action already ran, and the flag
        // is reset.
        negativeButton.setOnClick {
            if (isActionHandled.not()) onDismiss()
            isActionHandled = false
            dismiss()
        }
    }

    /**
     * Any trialDuration of zero or below counts as no trial, and that choice drives wording,
     * widths and button layouts.
     */
    private fun hasTrial(): Boolean = subscriptionInfo.trialDuration > 0

    internal companion object {

        /**
         * Assigns every lateinit field that customView and the click handlers read, before the
         * sheet can be shown.
         */
        fun create(
            webApp: WebApiApplication,
            subscriptionInfo: WebSubscriptionInfo,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            onPaymentSettings: () -> Unit,
        ): VkRedesignSubscriptionSheetDialog {
            return VkRedesignSubscriptionSheetDialog().apply {
                this.webApp = webApp
                this.subscriptionInfo = subscriptionInfo
                this.onConfirm = onConfirm
                this.onDismiss = onDismiss
                this.onPaymentSettings = onPaymentSettings
            }
        }
    }
}
