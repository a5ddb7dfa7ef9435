/*
 * Drives fragment navigation over one FragmentManager and records a screen level in each
 * fragment's arguments. Root fragments go in through replaceFragment, which adds no back-stack
 * entry. Pushed screens are added and recorded on the back stack, so navigateBack and backToRoot
 * can pop them. A pushed screen's level is the constructor's screenLevel plus the current
 * back-stack count plus one, and in DEFAULT mode that level also selects the animation. Every add
 * or show first looks up the tag and does nothing when a fragment with that tag already exists.
 */
package ru.lorrevio.client.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import javax.inject.Singleton
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.utils.debug

@Singleton
class FragmentNavigator(
        private val fragmentManager: FragmentManager,
        private val screenLevel: Int
) {

    fun addToBackStack(fragment: Fragment, tag: String, @IdRes containerId: Int, level: Int, animMode: AnimMode) {
        debug("Add fragment $tag with screen level $level to back stack.")
        fragmentManager.beginTransaction().also {
            // Custom animations only apply to operations added after they are set, so they must
            // come before add().
            applyAnimations(it, animMode, level)
        }.apply {
            add(containerId, fragment, tag)
            // The entry has no name, so it can only be popped by count or by clearing the whole
            // stack.
            addToBackStack(null)
        }.commit()
    }

    fun addBackStackEmptyListeners(onEmptyListener: () -> Any, onNotEmptyListener: () -> Any) {
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                // A count of zero means only fragments placed by replaceFragment remain, because
                // those are never put on the back stack.
                if (fragmentManager.backStackEntryCount == 0) {
                    onEmptyListener.invoke()
                } else {
                    onNotEmptyListener.invoke()
                }
            }

        })
    }

    @JvmOverloads
    fun addFragment(tag: String, @IdRes containerId: Int = R.id.fc_content, newInstance: () -> Fragment) {
        val fragment = findFragment(tag)
        if (fragment == null) {
            debug("Add main fragment $tag with screen level ${screenLevel}.")
            replaceFragment(newInstance.invoke().setScreenLevel(screenLevel), tag, containerId)
        } else {
            debug("Fragment with tag $tag is already in back stack.")
        }
    }

    @JvmOverloads
    fun addFragmentScreen(fragment: Fragment, tag: String, @IdRes containerId: Int = R.id.fc_content, animMode: AnimMode = AnimMode.DEFAULT) {
        val fragmentNeedToBeShown = findFragment(tag) == null
        if (fragmentNeedToBeShown) {
            // For example, with screenLevel 1 and two entries on the stack, the level is 4 and
            // DEFAULT slides in from the right; with an empty stack it is 2 and slides in from the
            // bottom.
            val level = screenLevel + fragmentManager.backStackEntryCount + 1
            fragment.setScreenLevel(level)
            addToBackStack(fragment, tag, containerId, level, animMode)
        } else {
            debug("Fragment with tag $tag is already in back stack.")
        }
    }

    @JvmOverloads
    fun addFragmentScreen(tag: String, @IdRes containerId: Int = R.id.fc_content, animMode: AnimMode = AnimMode.DEFAULT, newInstance: () -> Fragment) {
        val fragmentNeedToBeShown = findFragment(tag) == null
        if (fragmentNeedToBeShown) {
            val level = screenLevel + fragmentManager.backStackEntryCount + 1
            addToBackStack(newInstance.invoke().setScreenLevel(level), tag, containerId, level, animMode)
        } else {
            debug("Fragment with tag $tag is already in back stack.")
        }
    }

    fun backToRoot() {
        // A null name with INCLUSIVE pops every entry synchronously, which leaves only the
        // fragments placed by replace.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun findFragment(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

    fun navigateBack(backStackCount: Int = 0): Boolean {
        // backStackCount is a floor: with the default 0, an empty stack returns false so the
        // caller can handle back itself.
        return if (fragmentManager.backStackEntryCount > backStackCount) {
            // This pop is asynchronous, so backStackEntryCount has not changed yet when true is
            // returned.
            fragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    fun popFragment(tag: String) {
        // The fragment is removed without a back-stack entry, and nothing happens if the tag is
        // unknown.
        findFragment(tag)?.let { fragment ->
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }

    fun replaceFragment(fragment: Fragment, tag: String, @IdRes containerId: Int = R.id.fc_content, animMode: AnimMode = AnimMode.NONE) {
        debug("Replace fragment with tag $tag.")
        fragmentManager.beginTransaction().also {
            applyAnimations(it, animMode)
        }.replace(containerId, fragment, tag).commit()
    }

    /**
     * @param newInstance must be a subclass of [androidx.fragment.app.DialogFragment]
     */
    fun showDialogFragment(tag: String, newInstance: () -> DialogFragment) {
        if (findFragment(tag) == null) {
            // A dialog always gets base level + 1 whatever the back-stack depth is; the local
            // variable shadows the field.
            val screenLevel = this.screenLevel + 1
            (newInstance.invoke().setScreenLevel(screenLevel) as DialogFragment)
                    .show(fragmentManager, tag)
        }
    }

    fun findFragment(@IdRes id: Int): Fragment? = fragmentManager.findFragmentById(id)

    /**
     * The default level of 1 means DEFAULT mode from replaceFragment adds no animation; only
     * levels 2 and 3 or above get slides.
     */
    private fun applyAnimations(transaction: FragmentTransaction, mode: AnimMode, level: Int = 1) = when (mode) {
        AnimMode.DEFAULT -> {
            when {
                level == 2 ->
                    transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_bottom)
                level >= 3 ->
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right)
                else -> transaction
            }
        }
        AnimMode.CASCADE -> {
            // The enter and pop-enter animations are the same, so pushing and popping look alike.
            transaction.setCustomAnimations(R.anim.right_side_in, R.anim.left_side_out, R.anim.right_side_in, R.anim.left_side_out)
        }
        AnimMode.LEFT -> {
            transaction.setCustomAnimations(R.anim.left_side_in, R.anim.left_side_out, R.anim.left_side_in, R.anim.left_side_out)
        }
        else -> transaction
    }
}
