/*
 * Photoline screen contract that adds nothing to the lifecycle view.
 */
package ru.lorrevio.client.v3.mvp.photoline.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IPhotolineScreen : IMvpLifecycleView
