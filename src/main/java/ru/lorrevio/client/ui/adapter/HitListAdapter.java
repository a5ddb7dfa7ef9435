/*
 * Feeds a sectioned list in which each ListItemHolder is either a section header or a row of
 * profiles, told apart by whether its user list is null. getItemViewType picks the kind, isEnabled
 * lets only profile rows take clicks, and generateCustomView builds each kind with its own
 * recycling. The adapter starts with an empty list. Profile rows are HitListRows widgets that
 * share the one click listener passed to the constructor.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.ui.widget.HitListRows;
import ru.lorrevio.client.util.LogHelper;

public class HitListAdapter extends MambaBaseAdapter<ListItemHolder> {

    private static final String TAG = HitListAdapter.class.getSimpleName();

    private static final int TYPE_HEADER = 3;
    private static final int TYPE_COUNT = 4;
    private final View.OnClickListener mListener;

    public HitListAdapter(Context context, View.OnClickListener listener) {
        super(context, new ArrayList<ListItemHolder>());
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        ListItemHolder item = getItem(position);
        int result = 0;
        // A null item gets type 2, which isEnabled turns off and generateCustomView only logs,
        // returning the given view unchanged.
        if (item == null){
            result = 2;
        } else {
            ArrayList<MambaProfile> users = item.getUsers();
            // Any holder with a user list, even an empty one, is type 1; only a null list makes a
            // header.
            result = (users == null) ? TYPE_HEADER : 1;
        }
        return result;
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every returned type to lie between zero and this count minus one, so
        // the count must stay above the largest type used, 3.
        return TYPE_COUNT;
    }

    @Override
    public boolean isEnabled(int position) {
        int viewType = getItemViewType(position);
        return viewType != TYPE_HEADER && viewType != 2;
    }

    @Override
    public View generateCustomView(int position, View view, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 1:
                return  prepareStandardView(view, position);
            case TYPE_HEADER:
                return prepareHeaderView(view, parent, position);
            default:
                LogHelper.d(TAG, "WTF!; view type: " + getItemViewType(position));
                break;
        }
        return view;
    }

    private View prepareHeaderView(View convertView, ViewGroup parent, int position) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hit_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.headerTitle = (TextView) convertView.findViewById(R.id.tv_section_title);
            holder.underLine = convertView.findViewById(R.id.view_underline);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.headerTitle.setText((getItem(position)).getHeader());
        return convertView;
    }

    private View prepareStandardView(View convertView, int position) {
        HitListRows view;
        if (convertView == null) {
            // The row widget is built in code rather than inflated, and the listener is attached
            // only when it is created; recycled rows keep the same shared listener.
            view = new HitListRows(mContext);
            view.setRowOnClickListener(mListener);
            convertView = view;
        } else {
            view = (HitListRows) convertView;
        }

        // Rebinding replaces the users shown by a recycled widget with this position's list.
        ArrayList<MambaProfile> users = getItem(position).getUsers();
        view.setMambaUsers(users);
        return convertView;
    }

    private static class HeaderViewHolder {
        TextView headerTitle;
        View underLine;
    }
}
