/*
 * Drives fragment navigation through one FragmentManager and tags every fragment it places with a
 * screen level stored in its arguments. Main screens replace the container at the router's own
 * level. Pushed or shown screens are added on top, one level above the base plus the current back
 * stack depth, and that level picks the default transition in applyAnimations. Most entry points
 * first look up the tag and do nothing if a fragment with it already exists, so repeated calls do
 * not stack duplicates.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.AnimMode
import ru.lorrevio.client.navigation.IntentExtensions
import ru.lorrevio.client.navigation.setScreenLevel

/**
 * screenLevel is the base level for this router; later levels are computed relative to it, and
 * dialogs sit one above it.
 */
@KeepAnnotation
class ScreenRouter(
    val fragmentManager: FragmentManager,
    val screenLevel: Int
) {

    /**
     * Add main fragment with the router's screen level, without back stack.
     * If fragment exists just skip.
     */
    fun addMainFragment(
        tag: String,
        containerId: Int = R.id.fragment_container,
        newInstance: () -> Fragment
    ) {
        // Only adds when no fragment carries the tag, so calling this on every recreation keeps
        // the existing instance and skips newInstance.
        if (findFragmentByTag(tag) == null) {
            logVerbose(this, "Add main fragment $tag with screen level $screenLevel.")
            replaceFragment(
                newInstance().setScreenLevel(
                    screenLevel
                ),
                tag,
                containerId,
                animMode = AnimMode.NONE
            )
        } else {
            logVerbose(this, "Fragment with tag $tag is already in back stack.")
        }
    }

    /**
     * Show already created fragment.
     */
    fun showFragment(
        fragment: Fragment,
        tag: String,
        containerId: Int = R.id.fragment_container,
        animMode: AnimMode = AnimMode.DEFAULT
    ) {
        val isAvailable = findFragmentByTag(tag) == null
        if (isAvailable) {
            // Example: a base level of 1 with an empty back stack gives level 2; with one entry
            // already pushed it gives 3.
            val newScreenLevel = screenLevel + fragmentManager.backStackEntryCount + 1
            fragment.setScreenLevel(
                newScreenLevel
            )
            commitToBackStack(fragment, tag, containerId, newScreenLevel, animMode)
        } else {
            logVerbose(this, "Fragment with tag $tag is already in back stack.")
        }
    }

    /**
     * Create fragment and add it to back stack one level above the current top.
     */
    fun pushFragment(
        tag: String,
        containerId: Int = R.id.fragment_container,
        animMode: AnimMode = AnimMode.DEFAULT,
        newInstance: () -> Fragment
    ) {
        val isAvailable = findFragmentByTag(tag) == null
        if (isAvailable) {
            // Same level rule as showFragment; newInstance runs only after the tag check, so no
            // fragment is built for a duplicate.
            val newScreenLevel = screenLevel + fragmentManager.backStackEntryCount + 1
            commitToBackStack(
                newInstance().setScreenLevel(
                    newScreenLevel
                ),
                tag,
                containerId,
                newScreenLevel,
                animMode
            )
        } else {
            logVerbose(this, "Fragment with tag $tag is already in back stack.")
        }
    }

    fun commitToBackStack(
        fragment: Fragment,
        tag: String,
        containerId: Int,
        newScreenLevel: Int,
        animMode: AnimMode
    ) {
        logVerbose(this, "Add fragment $tag with screen level $newScreenLevel to back stack.")
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Uses add rather than replace, so the fragment below stays attached, and the back stack
        // entry is named by the tag so popBackStackByName can return to it.
        applyAnimations(fragmentTransaction, animMode, newScreenLevel)
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun findFragmentByTag(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    fun popBackStack(backStackCount: Int = 0): Boolean {
        // Pops only while more entries exist than backStackCount, keeping that many at the bottom;
        // popBackStack is asynchronous, so the result says a pop was requested, not completed.
        val shouldPop = fragmentManager.backStackEntryCount > backStackCount
        if (shouldPop) {
            fragmentManager.popBackStack()
        }
        return shouldPop
    }

    fun popBackStackByName(fragmentName: String, flags: Int): Boolean {
        // Runs synchronously and returns whether anything was popped; flags may include
        // FragmentManager.POP_BACK_STACK_INCLUSIVE to also remove the named entry.
        return fragmentManager.popBackStackImmediate(fragmentName, flags)
    }

    fun replaceFragment(
        fragment: Fragment,
        tag: String,
        containerId: Int = R.id.fragment_container,
        addToBackStack: Boolean = false,
        animMode: AnimMode = AnimMode.NONE
    ) {
        logVerbose(this, "Replace fragment with tag $tag.")
        // A level already present in the arguments is kept, so callers can preset one; otherwise
        // the router's base level is used.
        if (!fragment.hasScreenLevel()) {
            fragment.setScreenLevel(screenLevel)
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        // No screen level is passed here, so DEFAULT falls to the level-1 branch and adds no
        // animation on replace.
        val transaction = applyAnimations(fragmentTransaction, animMode)
            .replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    fun replaceFragmentNoBackStack(
        fragment: Fragment,
        tag: String,
        containerId: Int = R.id.fragment_container,
        animMode: AnimMode = AnimMode.NONE
    ) {
        logVerbose(this, "Replace fragment with tag $tag.")
        if (!fragment.hasScreenLevel()) {
            fragment.setScreenLevel(screenLevel)
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        applyAnimations(fragmentTransaction, animMode)
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Sets the custom transition animations for the given mode and screen level.
     */
    fun applyAnimations(
        fragmentTransaction: FragmentTransaction,
        animMode: AnimMode,
        screenLevel: Int = 1
    ): FragmentTransaction {
        var apply: FragmentTransaction = fragmentTransaction
        // The DEFAULT branch returns early; the other modes mutate the transaction and fall
        // through to the final return of the same object.
        when (animMode) {
            AnimMode.NONE -> {
            }
            AnimMode.DEFAULT -> {
                // Level 2, the first screen above a base of 1, slides up from the bottom; level 3
                // and deeper slide in from the right; lower levels get no custom animation.
                return if (screenLevel == 2) {
                    // slide from bottom
                    fragmentTransaction
                        .setCustomAnimations(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_bottom
                        )
                } else if (screenLevel >= 3) {
                    // slide from right
                    fragmentTransaction
                        .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                } else {
                    fragmentTransaction
                }
            }
            AnimMode.LEFT -> {
                with(fragmentTransaction) {
                    setCustomAnimations(
                        R.anim.left_side_in,
                        R.anim.left_side_out,
                        R.anim.left_side_in,
                        R.anim.left_side_out
                    )
                }
                apply = fragmentTransaction
            }
            AnimMode.CASCADE -> {
                with(fragmentTransaction) {
                    setCustomAnimations(
                        R.anim.right_side_in,
                        R.anim.left_side_out,
                        R.anim.right_side_in,
                        R.anim.left_side_out
                    )
                }
                apply = fragmentTransaction
            }
            AnimMode.FADE -> {
                with(fragmentTransaction) {
                    setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }
                apply = fragmentTransaction
            }
        }
        return apply
    }

    fun showDialog(
        tag: String,
        newInstance: () -> DialogFragment
    ) {
        val exists = findFragmentByTag(tag) != null
        if (exists) {
            return
        }
        // show commits a transaction, and committing after the state is saved throws, so the
        // dialog is dropped instead.
        if (fragmentManager.isStateSaved) {
            logVerbose(this, "Skip show dialog $tag: fragment manager state is saved")
            return
        }
        // Dialogs always sit one level above the router's base, whatever the back stack depth.
        val df: DialogFragment = newInstance().apply { setScreenLevel(screenLevel + 1) }
        df.show(fragmentManager, tag)
    }
}

/** Whether a screen level was set in the fragment's arguments. */
private fun Fragment.hasScreenLevel(): Boolean =
    arguments?.containsKey(IntentExtensions.SCREEN_LEVEL_KEY) == true
