/*
 * Shows one line saying that a viewer joined or left the stream, with the viewer's name in bold.
 * Clicking the row calls the Listener's onInfoClick.
 */
package ru.lorrevio.client.v2.view.stream.comments.holder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import ru.mail.love.R;
import ru.lorrevio.client.databinding.StreamViewersInfoMessageBinding;
import ru.lorrevio.client.model.api.IStreamViewersInfo;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;

public class ViewersInfoViewHolder extends BaseGenericViewHolder<IStreamViewersInfo> {

    /**
     * Listener object for ViewersInfoViewHolder
     */
    public interface Listener {

        void onInfoClick();
    }

    private TextView mMessage;
    private Listener mListener;

    public ViewersInfoViewHolder(StreamViewersInfoMessageBinding binding, Listener listener) {
        super(binding.getRoot());
        mMessage = binding.message;
        mListener = listener;
    }

    @Override
    public void bind(int position, IStreamViewersInfo info) {

        // Gender chooses male or female wording and isJoined chooses join or quit, which gives one
        // of four strings; the viewer's name fills that string's format argument.
        boolean isMale = info.getViewer().getProfile().getGender().isMale();

        int joinOrQuitString;

        if (info.isJoined()) {
            joinOrQuitString = isMale ? R.string.stream_viewer_join_male : R.string.stream_viewer_join_female;
        } else {
            joinOrQuitString = isMale ? R.string.stream_viewer_quit_male : R.string.stream_viewer_quit_female;
        }

        String name = info.getViewer().getProfile().getName();
        String message = itemView.getContext().getString(joinOrQuitString, name);

        // Bolds the first place the name appears in the formatted message; an empty name makes
        // nameStart equal nameEnd, so no span is set.
        int nameStart = message.indexOf(name);
        int nameEnd = nameStart + name.length();

        SpannableStringBuilder spannableMessage = new SpannableStringBuilder(message);

        if (nameStart < nameEnd) {
            spannableMessage.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                    nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mMessage.setText(spannableMessage);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the click is then ignored.
                if (mListener != null) {
                    mListener.onInfoClick();
                }
            }
        });

    }
}
