/*
 * Adds removing the indicator's view from its container to the base progress contract.
 */
package ru.lorrevio.client.ui.widget.progress.delegate

import android.view.ViewGroup

interface IProgressButtonAnimationDelegate: IProgressAnimationDelegate {

    fun removeView(container: ViewGroup)
}
