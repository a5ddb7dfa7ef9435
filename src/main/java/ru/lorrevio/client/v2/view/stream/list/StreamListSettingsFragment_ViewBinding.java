/*
 * Attaches the fragment's RecyclerView to mFieldsList by id, and clears the field on unbind.
 * Construction throws if the layout lacks that id or the view found there is not a RecyclerView.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class StreamListSettingsFragment_ViewBinding implements Unbinder {
    public StreamListSettingsFragment target;

    @UiThread
    public StreamListSettingsFragment_ViewBinding(StreamListSettingsFragment target, View source) {
        this.target = target;

        target.mFieldsList = Utils.findRequiredViewAsType(source, R.id.fields_list, "field 'mFieldsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StreamListSettingsFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFieldsList = null;
    }
}
