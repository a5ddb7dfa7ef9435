package unnamed

import androidx.fragment.app.Fragment

/**
 * A [BottomMenuItem] whose fragment is of type [F].
 */
abstract class FragmentMenuItem<F : Fragment> : BottomMenuItem() {

    abstract override fun instantiateFragment(): F
}
