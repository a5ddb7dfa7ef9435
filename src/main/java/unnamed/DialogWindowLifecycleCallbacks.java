/*
 * Tracks the window of whichever dialog fragment was resumed last. When a DialogFragment resumes
 * and both its dialog and that dialog's window exist, it builds a DialogWindowHelper. The helper
 * is labelled with the fragment's simple class name, shares the given window callbacks and is
 * attached at once. Fragments of other types are ignored on resume. Any fragment destroyed through
 * this FragmentManager clears the single helper field.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class DialogWindowLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final WindowCallbacks windowCallbacks;
    /**
     * Holds at most one helper, overwritten on each qualifying resume. It is null before the first
     * qualifying resume and after any destroy.
     */
    public DialogWindowHelper dialogWindowHelper;

    public DialogWindowLifecycleCallbacks(WindowCallbacks windowCallbacks) {
        this.windowCallbacks = windowCallbacks;
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment);
        // Clears the helper whichever fragment was destroyed, not only the dialog fragment that
        // created it.
        dialogWindowHelper = null;
    }

    @Override
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        DialogFragment dialogFragment = null;
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment) fragment;
        }
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            // getDialog() and getWindow() can both return null, for example when the fragment
            // shows no dialog. In that case nothing is attached and the previous helper stays in
            // place.
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            // The helper is created only after both null checks pass, so it always has a real
            // window. A new helper replaces the old one on every resume.
            dialogWindowHelper = new DialogWindowHelper(window, fragment.getClass().getSimpleName(), windowCallbacks);
            dialogWindowHelper.attach();
        }
    }
}
