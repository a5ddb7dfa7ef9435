/*
 * Binds three child views of a RealCodeView to its fields by resource id and clears them again in
 * unbind. The one-argument constructor searches the view itself for the ids. unbind may be called
 * only once for each binding.
 */
package ru.lorrevio.client.v3.ui.widgets;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class RealCodeView_ViewBinding implements Unbinder {
    public RealCodeView target;

    @UiThread
    public RealCodeView_ViewBinding(RealCodeView target) {
        this(target, target);
    }

    @UiThread
    public RealCodeView_ViewBinding(RealCodeView target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from source and names the field in the
        // message. A layout without any of these three ids therefore fails here, not later through
        // a null field.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'mEditText'", EditText.class);
        target.mLine = Utils.findRequiredView(source, R.id.code_line, "field 'mLine'");
        target.mLineInactive = Utils.findRequiredView(source, R.id.code_line_inactive, "field 'mLineInactive'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RealCodeView target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mLine = null;
        target.mLineInactive = null;
    }
}
