package com.vk.superapp.browser.ui.onboarding

import android.graphics.Bitmap

/** The mini apps' onboarding sheet: its pages, one [OnboardingStep] each. */
class OnboardingModalBottomSheet {

    /**
     * One page of the onboarding: its title and message, and its picture: [localImage] when the app has it at
     * hand, else the image at [url].
     */
    class OnboardingStep(
        val title: String,
        val message: String,
        val url: String?,
        val localImage: Bitmap? = null,
    ) {
        /** The page's own picture, which the page's view copies and rounds before it shows it. */
        val localBitmap: Bitmap?
            get() = localImage
    }
}
