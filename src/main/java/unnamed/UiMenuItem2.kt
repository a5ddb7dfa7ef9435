package unnamed

import androidx.fragment.app.Fragment

/**
 * A [BottomMenuItem] whose fragment is of type [F].
 */
abstract class UiMenuItem2<F : Fragment> : BottomMenuItem() {

    abstract override fun instantiateFragment(): F
}
