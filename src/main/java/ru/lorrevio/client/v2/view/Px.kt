package ru.lorrevio.client.v2.view

import android.content.res.Resources

/**
 * dp in whole pixels at the screen's density, for code that has no context at hand.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
