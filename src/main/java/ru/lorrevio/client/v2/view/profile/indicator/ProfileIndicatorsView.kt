/*
 * A FrameLayout that, when constructed, inflates its indicators layout straight into itself and
 * keeps a ProfileIndicatorFactory beside the resulting binding.
 */
package ru.lorrevio.client.v2.view.profile.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.ProfileIndicatorsBinding

class ProfileIndicatorsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val indicatorFactory = ProfileIndicatorFactory()
    /**
     * attachToRoot is true, so the inflated views become this view's children at construction.
     */
    private val binding = ProfileIndicatorsBinding.inflate(LayoutInflater.from(context), this, true)
}
