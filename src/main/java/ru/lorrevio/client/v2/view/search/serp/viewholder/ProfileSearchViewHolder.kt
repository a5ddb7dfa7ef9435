package ru.lorrevio.client.v2.view.search.serp.viewholder

import android.text.TextPaint
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R
import ru.lorrevio.client.ui.widget.FlexStringBuilder
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.search.serp.item.ProfileSearchItem
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.support.content.OnProfileClickListener

/**
 * Implementation of viewholder for serp item.
 * @see BaseProfileSearchViewHolder
 *
 */
class ProfileSearchViewHolder(override val containerView: View) : BaseProfileSearchViewHolder(containerView), LayoutContainer {

    /**
     * Callback for action when user click on serp item
     */
    var onProfileClickListener: OnProfileClickListener? = null

    /**
     * Method set mismatches Words to [AppCompatTextView] on screen
     * @param view is mismatches text view
     * @param words is list of Strings
     */
    private fun setMismatchesText(
        view: AppCompatTextView,
        words: List<String>
    ) {
        // TextPaint(view.paint) makes a copy, so the strike-through and hint color do not change
        // the view's own paint used for measuring.
        val mismatchesPaint = TextPaint(view.paint).apply {
            color = containerView.context.resources.getColor(R.color.selector_text_hint_color)
            isStrikeThruText = true
        }
        // Built from the view's maxLines and measuredWidth, so the result is only meaningful once
        // the view has been measured.
        val mismatchesText = FlexStringBuilder(
            view.maxLines,
            view.measuredWidth,
            view.paint
        )
            .moreTemplate(containerView.context.getString(R.string.and_more_counter))
            .addStrings(words)
            .wordsPaint(mismatchesPaint)
            .wordsSeparatorPaint(mismatchesPaint).build()

        view.text = mismatchesText
    }

    /**
     * Hides the mismatches view when there is no usable text; otherwise shows it and fills it now
     * or after the next layout pass.
     */
    override fun bind(
        position: Int,
        item: ProfileSearchItem?
    ) {
        super.bind(position, item)

        item?.also { profileSearchItem ->
            // Set clickListener for serp item
            containerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener is read at click time, so one assigned after bind still
                    // applies; while it is null, clicks do nothing.
                    onProfileClickListener?.onProfileClick(
                        profileSearchItem.anketaId,
                        profileSearchItem.placeCode,
                        profileSearchItem.dbPosition
                    )
                }
            })

            // Set mismatches interests text to field mismatches on serp item view
            val rawMismatches = profileSearchItem.mismatches?.interestsList
            // check if mismatches is empty set hide and return
            if (rawMismatches.isNullOrEmpty()) {
                // Hidden explicitly because an earlier bind of this holder may have shown it.
                containerView.findViewById<AppCompatTextView>(R.id.mismatches).hide()
                return@also
            }
            // delete bad mismatches
            val externalMismatches =
                rawMismatches.filter { !it.text.isNullOrBlank() }.map { it.text ?: "" }
            var mutMismatches = externalMismatches.toMutableList()
            // nothing left to show after filtering
            if (mutMismatches.isEmpty()) {
                // Reached when every interest text was null or blank.
                containerView.findViewById<AppCompatTextView>(R.id.mismatches).hide()
                return@also
            }
            // capitalize first word
            mutMismatches[0] = mutMismatches[0].capitalize()

            val mismatchesCount = containerView.findViewById<AppCompatTextView>(R.id.mismatches)
            mismatchesCount.show()

            // Hack for sending mismatches.
            // if width of mismatches view has not set yet we are going to wait when it set
            if (containerView.findViewById<AppCompatTextView>(R.id.mismatches).measuredWidth > 0) {
                setMismatchesText(
                    containerView.findViewById(R.id.mismatches),
                    mutMismatches
                )
            } else {
                // Width is still zero before the first layout pass, so the text is set from a
                // one-off layout listener.
                val view = containerView.findViewById<AppCompatTextView>(R.id.mismatches)

                var callback: ViewTreeObserver.OnGlobalLayoutListener? = null
                val viewTreeObserver = view.viewTreeObserver
                callback = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // An observer obtained before attachment can stop being alive. Removing
                        // from a dead one throws IllegalStateException, so the view's current
                        // observer is used instead.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        // If the width is still zero here, no text is set and no further attempt
                        // is made, since the listener is already removed.
                        if (containerView.findViewById<AppCompatTextView>(R.id.mismatches).measuredWidth > 0) {
                            setMismatchesText(
                                containerView.findViewById(R.id.mismatches),
                                mutMismatches
                            )
                        }
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(callback)
            }
        }
    }
}
