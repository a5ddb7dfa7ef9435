package ru.lorrevio.client.v3.mvp.interests.widget

import androidx.annotation.IntDef

/**
 * Where InterestsFlowLayout places a row's items: 0 at the left edge, 1 at the right, 2 centred.
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class FlowLayoutGravity
