/*
 * Fills the seven view fields of a stream card holder from its inflated item view, and clears them
 * all on unbind. Every lookup is required: a missing id throws during construction. For the typed
 * lookups, a view of the wrong class also throws.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public class StreamsAdapter$StreamViewHolder_ViewBinding implements Unbinder {
    public StreamsAdapter.StreamViewHolder target;

    @UiThread
    public StreamsAdapter$StreamViewHolder_ViewBinding(StreamsAdapter.StreamViewHolder target, View source) {
        this.target = target;

        // One custom view, typed as NameAgeIndicatorsTextView, receives the name, age and
        // indicator options.
        target.mAgeTextView = Utils.findRequiredViewAsType(source, R.id.item_age_field, "field 'mAgeTextView'", NameAgeIndicatorsTextView.class);
        target.mStreamerLocation = Utils.findRequiredViewAsType(source, R.id.streamer_location, "field 'mStreamerLocation'", TextView.class);
        target.mStreamTime = Utils.findRequiredViewAsType(source, R.id.stream_time, "field 'mStreamTime'", TextView.class);
        target.mStreamViewersCount = Utils.findRequiredViewAsType(source, R.id.stream_viewers_count, "field 'mStreamViewersCount'", TextView.class);
        target.mStreamCommentsCount = Utils.findRequiredViewAsType(source, R.id.stream_comments_count, "field 'mStreamCommentsCount'", TextView.class);
        target.mStreamScreenshot = Utils.findRequiredViewAsType(source, R.id.stream_screenshot, "field 'mStreamScreenshot'", ImageView.class);
        // The top overlay is kept as a plain View, because the holder only toggles its visibility.
        target.mTopOverlay = Utils.findRequiredView(source, R.id.top_overlay, "field 'mTopOverlay'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StreamsAdapter.StreamViewHolder target = this.target;
        // A binding can be released only once; the second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgeTextView = null;
        target.mStreamerLocation = null;
        target.mStreamTime = null;
        target.mStreamViewersCount = null;
        target.mStreamCommentsCount = null;
        target.mStreamScreenshot = null;
        target.mTopOverlay = null;
    }
}
