/*
 * Shows one carousel photo at a time and changes it on taps. setPhotos builds the items, routes
 * the pager's touches into the gesture detector and shows the first photo. onSingleTapUp splits
 * the pager into a back zone, a forward zone and a central band. Side taps call slide, which steps
 * currentIndex through selectPhoto, or tilts parentView in 3D when past either end. Central taps
 * report a position to the item click action.
 */
package ru.lorrevio.client.v2.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.LinkedList
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.ICarouselPhoto
import ru.lorrevio.client.v3.ui.widget.PreCachingLayoutManager
import unnamed.CarouselGestureDetector
import unnamed.CarouselPhotoBinding
import unnamed.ExtraLayoutSpace
import unnamed.PhotoWithCenter
import unnamed.Rotate3dAnimation
import unnamed.resolveCarouselUrl
import unnamed.setGone
import unnamed.setVisible

class CarouselPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    /**
     * Read only in init, where it switches scrolling of the layout manager; later changes do not
     * reach it.
     */
    var slidable: Boolean = false

    private val gestureDetector: CarouselGestureDetector
    /**
     * Half-width, in pixels, of the central band that counts as an item click rather than a slide.
     */
    var clickOffset: Int = 0

    var layoutManager: PreCachingLayoutManager? = null
    private val binding: CarouselPhotoBinding =
        CarouselPhotoBinding.inflate(LayoutInflater.from(context), this, true)

    private var items : LinkedList<PhotoWithCenter> = LinkedList()
    /**
     * Tracked only by slide. A call to selectPhoto from outside leaves it unchanged, so later taps
     * step from this value.
     */
    private var currentIndex: Int = 0
    /**
     * Called after the new photo is shown but before currentIndex changes; it is not called when a
     * tap hits either end.
     */
    var onPhotoSelected: (index: Int, isRightSwipe: Boolean) -> Unit = ::noopPhotoSelected

    init {
        gestureDetector = CarouselGestureDetector(context, this)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CarouselPhotoView)
            // Both values are read only when slidable is given; otherwise clickOffset stays 0 and
            // the central band shrinks to the exact middle.
            if (a.hasValue(R.styleable.CarouselPhotoView_slidable)) {
                slidable = a.getBoolean(R.styleable.CarouselPhotoView_slidable, false)
                clickOffset = a.getInt(R.styleable.CarouselPhotoView_click_offset, 100)
            }
            a.recycle()
        }

        layoutManager = PreCachingLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            setExtraLayoutSpace(ExtraLayoutSpace.resolve(context))
            setScrollingEnabled(slidable)
        }
    }

    var parentView: View? = null
    private var onItemClick: (Int) -> Unit = ::noopItemClick

    val hasItems: Boolean
        get() = items.isNotEmpty()


    /**
     * Keeps the pager touch listener and parentView; only setPhotos fills items again.
     */
    fun resetCarousel() {
        items.clear()
        currentIndex = 0
        binding.pager.reset()
        binding.controlsStart.setGone()
        binding.controlsEnd.setGone()
    }


    /**
     * Does nothing with no items. An index outside 0 until size throws from the LinkedList lookup.
     */
    fun selectPhoto(index: Int) {
        if (hasItems) {
            binding.pageIndicator.currentPage = index
            val item = items[index]
            binding.pager.showItem(item,
                doOnLoadStart = { this.showControls() },
                doOnLoadFinish = { this.showFrame() }
            )
        }
    }

    /**
     * Обработка слайда и вызов анимации при необходимости
     */
    private fun slide(toNext: Boolean) {
        // With layoutManager null, no step is taken. Example: with three items at index 2, a
        // forward tap fails 2 < 2 and tilts instead.
        layoutManager?.apply {
            if (toNext) {
                // вперед
                if (currentIndex < items.size - 1) {
                    selectPhoto(currentIndex + 1)
                    onPhotoSelected.invoke(currentIndex + 1, true)
                    currentIndex++
                } else {
                    swipeOut(true)
                }
            } else {
                // назад
                if (currentIndex > 0) {
                    selectPhoto(currentIndex - 1)
                    onPhotoSelected.invoke(currentIndex - 1, false)
                    currentIndex--
                } else {
                    swipeOut(false)
                }
            }
        }
    }

    /**
     * Конвертация фото в элементы карусели
     */
    private fun buildItems(photos: List<ICarouselPhoto>): LinkedList<PhotoWithCenter> {
        val items = LinkedList<PhotoWithCenter>()
        photos.forEach {
            val url = it.resolveCarouselUrl()
            items.add(PhotoWithCenter(it.id, url, null, null))
        }
        return items
    }

    /**
     * Вызов свайпа для анимации
     */
    private fun swipeOut(isRightSwipe: Boolean) {
        // Positive tilt past the last photo, negative before the first.
        val floatTo = if (isRightSwipe) 2f else -2f
        animateView(parentView, 0f, floatTo, object : Animation.AnimationListener {

            // Rotates back to 0, so the bounce is two 100 ms animations; fillAfter holds the
            // tilted pose between them.
            override fun onAnimationEnd(animation: Animation) {
                animateView(parentView, floatTo, 0f, null)
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }


    fun setPhotos(photos: List<ICarouselPhoto>, rootView: View) {
        this.items = buildItems(photos)
        this.parentView = rootView
        // Events the detector does not consume go to this view's inherited onTouchEvent, not to
        // the pager's.
        binding.pager.setOnTouchListener { _, event ->
            if (gestureDetector.onTouchEvent(event))
                true
            else
                super@CarouselPhotoView.onTouchEvent(event)
        }

        selectPhoto(0)
    }

    /**
     * Анимация 3d-поворота
     */
    private fun animateView(rootView: View?, fromDegrees: Float, toDegrees: Float, listener: Animation.AnimationListener?) {
        // With no parentView nothing runs and the listener never fires, so no return tilt follows.
        // The pivot is the centre at call time, or 0,0 before layout.
        rootView?.also { parentView ->
            val centerX = parentView.width / 2.0f
            val centerY = parentView.height / 2.0f
            val animation = Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 0f, true)
            animation.duration = 100
            animation.fillAfter = true
            animation.interpolator = AccelerateInterpolator()
            animation.setAnimationListener(listener)
            parentView.startAnimation(animation)
        }
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Example: a pager 1000 px wide with clickOffset 100 goes back for x < 400, forward for x
        // > 600, and counts an item click in between.
        return if (e.x < (binding.pager.width / 2 - clickOffset)) {
            slide(false)
            true
        } else if (e.x > (binding.pager.width / 2 + clickOffset)) {
            slide(true)
            true
        } else {
            // Reports 0 when layoutManager is null.
            onItemClick.invoke(layoutManager?.findFirstVisibleItemPosition() ?: 0)
            true
        }
    }

    /**
     * Claims every down event, so the detector keeps tracking the gesture through to the tap.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    /**
     * Flings and scrolls stay unconsumed, so they never change the photo.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }


    fun setOnItemClickAction(onItemClickAction: (Int) -> Unit) {
        onItemClick = onItemClickAction
    }

    /**
     * Runs from doOnLoadFinish; showControls runs from doOnLoadStart.
     */
    private fun showFrame() {
        binding.frame.setVisible()
        binding.controlsStart.setGone()
        binding.controlsEnd.setGone()
    }
    private fun showControls() {
        binding.frame.setGone()
        binding.controlsStart.setVisible()
        binding.controlsEnd.setVisible()
    }


    companion object {
        private fun noopItemClick(index: Int) { /* Nothing */ }
        private fun noopPhotoSelected(index: Int, isRightSwipe: Boolean) { /* Nothing */ }
    }


}
