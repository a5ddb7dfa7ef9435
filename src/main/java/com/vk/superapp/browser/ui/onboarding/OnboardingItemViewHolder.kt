/*
 * Shows one onboarding step in a RecyclerView item: a title, a message and an image with loading
 * and error states. bind stores the step and fills in the texts. applyImage then resets the item
 * to its progress state and either rounds a local bitmap in the background or asks the image
 * controller to load the step's URL. The holder is itself the ImageLoadCallback, so onSuccess and
 * onFailure switch among the image, progress and error views. The reload button in the error view
 * calls applyImage again for the last bound step.
 */
package com.vk.superapp.browser.ui.onboarding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.vk.core.extensions.disposeWith
import com.vk.core.extensions.setOnClick
import com.vk.core.icons.sak.generated.R.drawable
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.browser.R

import unnamed.BitmapCornerRounder
import unnamed.ImageLoadCallback
import unnamed.RoundedOutlineProvider
import unnamed.RxSchedulers
import io.reactivex.rxjava3.core.Single
import unnamed.ServiceLocator
import unnamed.WorkSchedulers
import unnamed.findViewOf

internal class OnboardingItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vk_universal_onboarding_item, parent, false)),
    ImageLoadCallback {
    /**
     * Set in the first init block, which runs before the property initializers below, so it
     * already exists when the second init block puts its view in place.
     */
    private val imageController: VKImageController<View>
    init {
        imageController = ServiceLocator.imageBridge().imageControllerFactory().create(parent.context)
    }

    private val bitmapProcessor = BitmapCornerRounder()
    private val titleView = itemView.findViewOf<TextView>(R.id.title)
    private val messageView = itemView.findViewOf<TextView>(R.id.message)
    private val imagePlaceholder = itemView.findViewOf<VKPlaceholderView>(R.id.image)
    private val progressPlaceholder = itemView.findViewOf<View>(R.id.progress_placeholder)
    private val errorImage = itemView.findViewOf<ImageView>(R.id.error_image)
    private val errorPlaceholder = itemView.findViewOf<View>(R.id.error_placeholder)

    /**
     * Last step passed to bind; it stays null until the first bind, and while it is null the
     * reload click does nothing.
     */
    private var step: OnboardingModalBottomSheet.OnboardingStep? = null

    init {
        val errorReload = itemView.findViewOf<View>(R.id.error_reload)
        // The controller's view takes the place of the placeholder from the layout.
        imagePlaceholder.replaceWith(imageController.view)
        // Retry loading the image of the currently bound step
        errorReload.setOnClick {
            val currentStep = step
            if (currentStep != null) {
                applyImage(currentStep)
            }
        }
        // Clips the whole item to an outline rounded with the same 6 dp radius that the images
        // use.
        itemView.outlineProvider = RoundedOutlineProvider(cornerRadius, false, true)
        itemView.clipToOutline = true
    }

    fun bind(step: OnboardingModalBottomSheet.OnboardingStep) {
        // Kept so the reload button can retry this step's image after a failure.
        this.step = step

        errorImage.setImageResource(
            if (ServiceLocator.themeBridge().isDarkTheme()) drawable.vk_icon_illustration_antenna_dark_56 else drawable.vk_icon_illustration_antenna_light_56
        )

        titleView.text = step.title
        // Blank text sets the view to GONE, so an empty title or message leaves no gap.
        titleView.isVisible = step.title.isNotBlank()
        messageView.text = step.message
        messageView.isVisible = step.message.isNotBlank()

        applyImage(step)
    }

    override fun onFailure(e: Throwable?) {
        // INVISIBLE rather than GONE keeps the image's space in the layout while the error view is
        // shown.
        imagePlaceholder.isInvisible = true
        progressPlaceholder.isVisible = false
        errorPlaceholder.isVisible = true
    }

    override fun onSuccess() {
        imagePlaceholder.isVisible = true
        progressPlaceholder.isVisible = false
        errorPlaceholder.isVisible = false
    }

    private fun applyImage(step: OnboardingModalBottomSheet.OnboardingStep) {
        // Each load starts from the progress state, so a rebind or retry never shows the previous
        // step's image or error.
        imagePlaceholder.isInvisible = true
        progressPlaceholder.isVisible = true
        errorPlaceholder.isVisible = false

        if (step.localImage != null) {
            // Copy the local bitmap into a mutable one and round its corners off the main thread
            val processImageDisposable = Single.fromCallable { step.localBitmap!! }
                .map { it.copy(Bitmap.Config.ARGB_8888, true) }
                .map { bitmapProcessor.round(it, cornerRadius) }
                .subscribeOn(WorkSchedulers.background())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(
                    {
                        // Sets the processed bitmap directly and then applies the same visibility
                        // as onSuccess, because no load callback fires on this path.
                        imageController.setImage(BitmapDrawable(itemView.context.resources, it), imageOptions)
                        imagePlaceholder.isVisible = true
                        progressPlaceholder.isVisible = false
                        errorPlaceholder.isVisible = false
                    },
                    { e -> imageController.load(step.url, imageOptions, this) }
                )
            // Ties the subscription to itemView through disposeWith.
            processImageDisposable.disposeWith(itemView)
        } else {
            imageController.load(step.url, imageOptions, this)
        }
    }

    companion object {
        /**
         * 6 dp, shared by the item outline, the local bitmap rounding and the image options.
         */
        private val cornerRadius = Screen.dpFloat(6f)
        private val imageOptions: VKImageController.ImageParams = VKImageController.ImageParams(
            scaleType = VKImageController.ScaleType.CENTER_CROP,
            roundingParams = VKImageController.RoundingParams(cornerRadius, cornerRadius),
        )
    }
}
