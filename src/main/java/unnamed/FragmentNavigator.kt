package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.AnimMode
import ru.lorrevio.client.navigation.setScreenLevel

/**
 * Класс-обвязка стандартных операций навигации между фрагментами
 */
class FragmentNavigator(private val fragmentManager: FragmentManager, private val containerId: Int) {

    /**
     * The layer is back stack count + 2, so an empty back stack gives layer 2. The same number goes to
     * setScreenLevel and to the animation choice.
     */
    fun addFragment(backStackName: String?, initialFragment: Fragment) {
        val forwardAnimMode = AnimMode.FADE
        val fragmentLayer = fragmentManager.backStackEntryCount + 2

        // Animations are set first so that they cover the operation that follows in the chain.
        fragmentManager.beginTransaction()
                .applyFragmentAnimations(forwardAnimMode, fragmentLayer)
                .add(containerId, initialFragment.setScreenLevel(fragmentLayer), backStackName)
                .addToBackStack(backStackName)
                .setReorderingAllowed(true)
                .commit()
    }

    fun popAllBackStack() {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun executePendingTransactions() {
        fragmentManager.executePendingTransactions()
    }

    fun getCurrentFragment(): Fragment? = fragmentManager.findFragmentById(containerId)

    /**
     * Returns false and does nothing when the back stack is empty.
     */
    fun popBackStackIfPossible(): Boolean {
        return if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    fun popBackStackTo(backStackName: String): Boolean {
        // Passes 0 instead of POP_BACK_STACK_INCLUSIVE, so the named entry itself is not included.
        return fragmentManager.popBackStackImmediate(backStackName, 0)
    }

    fun popBackStackInclusive(backStackName: String): Boolean {
        return fragmentManager.popBackStackImmediate(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun hasNoCurrentFragment(): Boolean {
        val isNull = fragmentManager.findFragmentById(containerId) == null
        logVerbose(this, "currentFragment is null = $isNull")
        return isNull
    }

    fun isStateSaved(): Boolean = fragmentManager.isStateSaved

    /**
     * Uses a fixed layer of 1 and sets no animations or back stack name, unlike
     * replaceFragmentWithBackStack.
     */
    fun replaceFragmentRaw(initialFragment: Fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, initialFragment.setScreenLevel(1))
                .setReorderingAllowed(true)
                .commit()
    }

    fun replaceFragment(fragment: Fragment) {
        replaceFragmentWithBackStack(null, fragment)
    }

    /**
     * With an empty back stack the layer is 2 and DEFAULT slides in from the bottom. At 1 or more the layer
     * is 3 or above and slides from the right.
     */
    fun replaceFragmentWithBackStack(backStackName: String?, fragment: Fragment) {
        val forwardAnimMode = AnimMode.DEFAULT
        val fragmentLayer = fragmentManager.backStackEntryCount + 2

        fragmentManager.beginTransaction()
                .applyFragmentAnimations(forwardAnimMode, fragmentLayer)
                .replace(containerId, fragment.setScreenLevel(fragmentLayer), backStackName)
                .addToBackStack(backStackName)
                .setReorderingAllowed(true)
                .commit()
    }

    private fun FragmentTransaction.applyFragmentAnimations(
        animMode: AnimMode,
        fragmentLayer: Int
    ): FragmentTransaction {
        when (animMode) {
            AnimMode.NONE -> {}
            AnimMode.DEFAULT -> {
                // A layer of 1 matches neither branch, so DEFAULT sets no animation.
                when {
                    fragmentLayer == 2 ->
                        setCustomAnimations(R.anim.slide_in_bottom, R.anim.do_nothing_short, R.anim.do_nothing_short, R.anim.slide_out_bottom)
                    fragmentLayer >= 3 -> // todo кто-нибудь, не допустите, чтобы когда-нибудь в аппе были стопки из ДВУХ шторок
                        setCustomAnimations(R.anim.slide_in_right, R.anim.do_nothing_short, R.anim.do_nothing_short, R.anim.slide_out_right)
                }
            }
            // The same in/out pair fills both halves of the four-argument setCustomAnimations call.
            AnimMode.CASCADE -> {
                val resFrom = R.anim.right_side_in
                val resTo = R.anim.left_side_out
                setCustomAnimations(resFrom, resTo, resFrom, resTo)
            }
            AnimMode.LEFT -> {
                val resFrom = R.anim.left_side_in
                val resTo = R.anim.left_side_out
                setCustomAnimations(resFrom, resTo, resFrom, resTo)
            }
            AnimMode.FADE -> {
                val fadeInRes = R.anim.fade_in
                val fadeOutRes = R.anim.fade_out
                setCustomAnimations(fadeInRes, fadeOutRes, fadeInRes, fadeOutRes)
            }
        }
        // Returns this so the call can sit inside a transaction chain.
        return this
    }

    /**
     * Hides the fragment tagged [tag] (a back stack name is its fragment's tag); it stays added, so
     * its state and back stack entry are kept. Nothing happens when none has the tag or state is saved.
     */
    fun hideFragment(tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        if (fragmentManager.isStateSaved) return
        fragmentManager.beginTransaction()
                .hide(fragment)
                .setReorderingAllowed(true)
                .commit()
    }

    /**
     * Puts the fragment tagged [tag] in the container in place of the others there (shown again if
     * it was hidden); nothing when none of this container has the tag or state is saved.
     */
    fun replaceWithTaggedFragment(tag: String) {
        // A fragment of another container (a dialog) cannot move into this one.
        val fragment = fragmentManager.findFragmentByTag(tag)?.takeIf { it.id == containerId } ?: return
        if (fragmentManager.isStateSaved) return
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .show(fragment)
                .setReorderingAllowed(true)
                .commit()
    }

    fun showDialog(tag: String?, dialog: DialogFragment) {
        // This is the same check as isStateSaved(). When it is true, the dialog is skipped with a
        // log instead of building a transaction.
        if (fragmentManager.isStateSaved) {
            logWtf(this, "Skip showing dialog " + tag + ": state already saved")
            return
        }

        // The tag doubles as the back stack name, and dialog.show commits this transaction.
        val fragmentTransaction = fragmentManager.beginTransaction()
                .addToBackStack(tag)
                .setReorderingAllowed(true)
        dialog.show(fragmentTransaction, tag)
    }

}
