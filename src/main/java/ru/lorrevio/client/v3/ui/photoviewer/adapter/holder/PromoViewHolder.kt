/*
 * Pager item that holds a nested two-page horizontal list: page 0 shows the photo and page 1 a
 * profile promo. bind only stores the photo and profile; the inner ItemAdapter reads them when it
 * binds its pages. A gesture detector records the horizontal drag direction on each touch, and a
 * touch listener uses it to tell the nested listener when a drag goes beyond the first or last
 * page. Snap changes report whether the photo or the promo is now on screen.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.holder

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.math.abs
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.v5.ProfileMini
import ru.lorrevio.client.v2.view.attachSnapHelper
import ru.lorrevio.client.v2.view.profile.view.SwipeToDismissTouchListener
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerPhoto
import ru.lorrevio.client.v3.ui.photoviewer.adapter.PhotoAdapter
import ru.lorrevio.client.v3.ui.photoviewer.adapter.manager.HorizontalStackLayoutManager
import ru.lorrevio.client.v3.ui.photoviewer.adapter.manager.HorizontalStackSnapHelper
import ru.lorrevio.client.v3.ui.profile.adapter.OnSnapPositionChangeListener

class PromoViewHolder(containerView: View,
                      private val activityRef: WeakReference<Activity?>,
                      private val photoListener: PhotoAdapter.PhotoListener?,
                      private val swipeListener: SwipeToDismissTouchListener?,
                      private val nestedListener: PhotoAdapter.NestedListener?
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Set by bind and read when the nested adapter binds page 0.
     */
    var photo: PhotoviewerPhoto? = null
    /**
     * Set by bind and read when page 1 binds. A null profile leaves the promo page unbound.
     */
    var profile: ProfileMini? = null

    val containerView: View = containerView

    companion object {
        const val SCROLL_NONE = -1
        const val SCROLL_LEFT = 1
        const val SCROLL_RIGHT = 2
    }

    /**
     * Reset on every touch-down and set by Detector once a single scroll step moves more than 50
     * px horizontally.
     */
    var scrollDirection = SCROLL_NONE
    var detector: GestureDetector

    init {
        // Fed from onInterceptTouchEvent, so it sees every touch that reaches the nested list.
        detector = GestureDetector(containerView.context, Detector())
        val layoutManager = HorizontalStackLayoutManager()

        val recycler = containerView.findViewById<RecyclerView>(R.id.photos)
        recycler.layoutManager = layoutManager
        recycler.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Only the first attached child is passed to ignoreView, because the listener then
                // unregisters itself.
                layoutManager.ignoreView(view)
                recycler.removeOnChildAttachStateChangeListener(this)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })



        recycler.attachSnapHelper(
            HorizontalStackSnapHelper(),
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {

                    // Decides by the layout manager's currentPosition rather than the position
                    // argument: page 0 reports the photo and any other page reports the promo.
                    if (layoutManager.currentPosition == 0) {
                        nestedListener?.onPhotoShown()
                    } else {
                        nestedListener?.onPromoShown()
                    }
                }
            })
        recycler.adapter = ItemAdapter(recycler.context)



        recycler.addOnItemTouchListener(object: RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                // Advancing while on the last page, or going back while on the first, means the
                // drag is leaving the nested list.
                val isScrollRight = scrollDirection == SCROLL_RIGHT &&
                        layoutManager.currentPosition == (recycler.adapter?.itemCount ?: 0) - 1
                val isScrollLeft = scrollDirection == SCROLL_LEFT &&
                        layoutManager.currentPosition == 0
                if (isScrollRight || isScrollLeft) {
                    nestedListener?.onNestedExit()
                }
                // Returns false so the nested RecyclerView still handles the touch itself; this
                // listener only observes.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

    }

    /**
     * Only stores the data. The pages pick it up the next time the nested adapter binds them.
     */
    fun bind(photoviewerPhoto: PhotoviewerPhoto, profileMini: ProfileMini?) {
        photo = photoviewerPhoto
        profile = profileMini
    }

    /**
     * Page 0 of the nested list is the photo.
     */
    fun scrollToPhoto() {
        val recycler = containerView.findViewById<RecyclerView>(R.id.photos)
        recycler.scrollToPosition(0)
    }

    /**
     * Page 1 of the nested list is the promo.
     */
    fun scrollToPromo() {
        val recycler = containerView.findViewById<RecyclerView>(R.id.photos)
        recycler.scrollToPosition(1)
    }

    inner class Detector: GestureDetector.SimpleOnGestureListener() {

        /**
         * Each new gesture starts with no direction, so a direction from an earlier drag is not
         * reused.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            scrollDirection = SCROLL_NONE
            return super.onDown(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // distanceX is the previous x minus the current x, so a positive value means the
            // finger moved left, toward the next page, which is recorded as SCROLL_RIGHT.
            if (abs(distanceX) > 50) {
                scrollDirection = if (distanceX > 0) SCROLL_RIGHT else SCROLL_LEFT
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /**
     * Fixed two-page adapter for the nested list. Its view types are local to it and separate from
     * the outer pager's codes.
     */
    inner class ItemAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val photoViewType = 0
        private val promoViewType = 1

        private val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) photoViewType
            else promoViewType
        }

        /**
         * Binds only when data is present; with a null photo or profile, the page keeps whatever
         * it showed before.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PhotoViewHolder) {
                photo?.let {
                    holder.bind(it)
                }
            } else if (holder is StackPromoViewHolder) {
                profile?.let { holder.bind(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == photoViewType) {
                val view = inflater.inflate(R.layout.photoview_photo_item, parent, false)
                 PhotoViewHolder(view, false, activityRef, photoListener, swipeListener)
            } else if (viewType == promoViewType) {
                val view = inflater.inflate(R.layout.photoview_photo_promo_item, parent, false)
                 StackPromoViewHolder(view, nestedListener)
            } else {
                 // getItemViewType only returns the two types above; any other value gets a blank
                 // view instead of an exception.
                 EmptyViewHolder(View(context))
            }
        }

        override fun getItemCount() = 2
    }
}
