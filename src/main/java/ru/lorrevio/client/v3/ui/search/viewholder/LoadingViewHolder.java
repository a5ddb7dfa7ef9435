/*
 * A holder for the loading item that only wraps the given view.
 */
package ru.lorrevio.client.v3.ui.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
