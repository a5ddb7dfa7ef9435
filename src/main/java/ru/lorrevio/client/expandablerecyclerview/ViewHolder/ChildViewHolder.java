/*
 * Base holder for child rows; it only hands the item view to RecyclerView.ViewHolder.
 */
package ru.lorrevio.client.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {

        super(itemView);
    }

}
