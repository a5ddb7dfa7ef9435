/*
 * Keeps a search bar's show and hide animators, its listener sets and an animation-enabled flag.
 * resetSearchBarState stops both animators and hides the bar's center view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.search.SearchBar;

import java.util.LinkedHashSet;
import java.util.Set;

public class SearchBarAnimationState {
    @Nullable
    public Animator showAnimator;
    @Nullable
    public Animator hideAnimator;
    /**
     * LinkedHashSet keeps registration order and drops duplicate listeners.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final Set<AnimatorListenerAdapter> showListeners = new LinkedHashSet<>();
    public final Set<AnimatorListenerAdapter> hideListeners = new LinkedHashSet<>();
    public boolean animationEnabled = true;
    public Animator pendingAnimator = null;

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    public void resetSearchBarState(SearchBar searchBar) {
        // Animator.end() jumps each running animation to its final values and fires its end
        // listeners before the view is reset.
        if (showAnimator != null) {
            showAnimator.end();
        }
        if (hideAnimator != null) {
            hideAnimator.end();
        }

        View navigationIconOrMenu = searchBar.getCenterView();
        if (navigationIconOrMenu instanceof ResettableView) {
            ((ResettableView) navigationIconOrMenu).reset();
        }


        // Alpha 0 leaves the center view invisible, whether or not it was a ResettableView.
        if (navigationIconOrMenu != null) {
            navigationIconOrMenu.setAlpha(0f);
        }
    }
}
