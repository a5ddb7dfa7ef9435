/*
 * Shows a fixed array of block-reason strings as a list, one text row per string. Rows are
 * inflated from a layout, and the holder caches that row's text view. On bind, the holder's text
 * is set to the string at the same position.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.mail.love.R;

public class TrackerBlockReasonsAdapter extends RecyclerView.Adapter<TrackerBlockReasonsAdapter.ViewHolder> {

    private String[] mBlockReasons;

    private Context mContext;

    public TrackerBlockReasonsAdapter(Context context, String[] blockReasons) {

        mBlockReasons = blockReasons;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the array, so the array must not be null.
        return mBlockReasons.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the array directly, so positions follow the array order.
        ViewHolder.getTextView(holder).setText(mBlockReasons[position]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        // Passing false lets the RecyclerView attach the row itself while the parent still
        // supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.list_item_block_tracker_text, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ViewHolder(View itemView) {

            super(itemView);

            // Looked up once per holder so that binds reuse the cached view.
            textView = (TextView) itemView.findViewById(R.id.reject_content_reason_text);

        }

        /**
         * Static accessor that returns the cached text view of the given holder.
         */
        public static TextView getTextView(ViewHolder viewHolder){
            return viewHolder.textView;
        }

    }
}
