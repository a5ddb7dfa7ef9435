/*
 * A holder for the item at the grid's end that binds no data and keeps no state.
 */
package ru.lorrevio.client.v3.ui.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder пустая заглушка.
 */
public class EndGridViewHolder extends RecyclerView.ViewHolder {
    public EndGridViewHolder(View itemView) {
        super(itemView);
    }
}
