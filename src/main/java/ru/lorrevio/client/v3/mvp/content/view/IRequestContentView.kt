/*
 * Holds Parcelable display data for a request placeholder: optional texts, an optional drawable,
 * and optional description arguments, each pairing a string with a code.
 */
package ru.lorrevio.client.v3.mvp.content.view

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

interface IRequestContentView {

	@Parcelize
	data class DescriptionArgument(
		val argument: String,
		val code: Int
	): Parcelable

	/**
	 * Собирает данные для отображения заглушки запроса
	 */
	@Parcelize
	data class RequestContentData(
		val requestCode: Int,
		val title: String?,
		val description: String?,
		@DrawableRes val imageRes: Int?,
		val actionButtonText: String?,
		val descriptionArgs: List<DescriptionArgument>? = null
	): Parcelable
}
