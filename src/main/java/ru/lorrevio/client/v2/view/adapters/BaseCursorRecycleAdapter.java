/*
 * Binds RecyclerView rows straight from a database Cursor. The row count is the cursor's row
 * count. For each bind the cursor is moved to that row, a subclass turns the row into a model, and
 * the subclass then fills the holder from that model.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCursorRecycleAdapter<ModelClass, ViewHolderClass extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<ViewHolderClass> {

    protected static final int ITEM_TYPE_NORMAL = 0;
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final Cursor mCursor;

    public BaseCursorRecycleAdapter(@NonNull Context context, @NonNull Cursor cursor) {
        this.mContext = context;
        this.mCursor = cursor;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Each cursor row is one item, and every row uses the single ITEM_TYPE_NORMAL view type.
        return mCursor.getCount();
    }

    @Override
    public void onBindViewHolder(ViewHolderClass holder, int position) {
        // The cursor is shared across binds, so it must be moved to the row first. If the move
        // fails, the holder is left untouched and keeps whatever it showed before.
        if (mCursor.moveToPosition(position)) {
            final ModelClass itemModel = createItemModel(mCursor, position);
            if (itemModel != null) {
                bindViewHolder(holder, itemModel);
            }
        }
    }

    /**
     * May return null to skip binding that row. It reads the cursor as already moved to
     * cursorPosition.
     */
    @Nullable
    public abstract ModelClass createItemModel(Cursor cursor, int cursorPosition);

    public abstract void bindViewHolder(ViewHolderClass holder, ModelClass item);
}
