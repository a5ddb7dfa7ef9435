package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** The toolbar of the sign-in screens: a back button and the picture of the service signed in to. */
class VkAuthToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    init {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }

    fun setPicture(picture: Drawable?) {
        logo = picture
    }
}
