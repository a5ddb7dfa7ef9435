/*
 * Binds a BaseWidget's title text, text container, icon and edit icon from a view hierarchy when
 * constructed, and clears those fields again on unbind. The single-argument constructor searches
 * inside the widget itself. Each binder can be unbound only once.
 */
package ru.lorrevio.client.v2.view.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ru.lorrevio.client.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseWidget_ViewBinding implements Unbinder {

    public BaseWidget target;

    @UiThread
    public BaseWidget_ViewBinding(BaseWidget target) {
        // The widget is passed both as target and as the View to search, so its own child views
        // supply the four ids.
        this(target, target);
    }

    @UiThread
    public BaseWidget_ViewBinding(BaseWidget target,
            View source) {
        this.target = target;
        // A required id missing from the source hierarchy makes the lookup throw.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.textContainer = Utils.findRequiredView(source, ru.lorrevio.client.R.id.text_container, "field 'textContainer'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.editIcon = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.edit_icon, "field 'editIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind call
        // finds null and throws.
        final BaseWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the widget's references to its child views once they are no
        // longer wanted.
        target.titleView = null;
        target.textContainer = null;
        target.icon = null;
        target.editIcon = null;
    }
}
