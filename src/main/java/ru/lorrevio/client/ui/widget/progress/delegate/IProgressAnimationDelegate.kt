/*
 * Progress indicator contract: add its view to a container, then start and stop its animation.
 */
package ru.lorrevio.client.ui.widget.progress.delegate

import android.view.ViewGroup

interface IProgressAnimationDelegate {

    fun inflateProgressView(container: ViewGroup)

    fun startAnimation()
    fun stopAnimation()
}
