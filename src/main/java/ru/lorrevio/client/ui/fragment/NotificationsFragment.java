/*
 * Shows one section's notifications as a paged list, either starting from notifications passed in
 * or fetching them from the app's service. Two LoadState strategies share the offset and paging
 * flags. InitialLoadState asks for offset 0 and builds a new adapter. Once the first non-empty
 * page is shown, LoadMoreState takes over and appends pages as the adapter asks for more.
 * Responses arrive as broadcasts keyed by an action that includes the section type.
 */
package ru.lorrevio.client.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.notification.MambaSysNotifications;
import ru.lorrevio.client.model.notification.Notification;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;
import ru.lorrevio.client.util.MambaUtils;

public class NotificationsFragment extends MambaFragment implements MambaBaseAdapter.OnMoreLoadListener {
    private View mEmptyView;

    private FeedAdapter mFeedAdapter;
    private ListView mListFeed;
    private String mCurrentSectionType;
    /**
     * Offset of the page being requested. It is reset to 0 by the initial state and raised by 10
     * per load-more request.
     */
    private int mOffset = 0;
    /**
     * Becomes false when offset plus page size reaches the total, or when a load-more page comes
     * back empty.
     */
    private boolean mCanListMore = true;
    /**
     * Set when a request starts and cleared in displayFeed, so onMoreLoad cannot issue overlapping
     * requests.
     */
    private boolean mLoading = false;
    private MambaSysNotifications mambaSysNotifications;

    /**
     * Initial until the first non-empty page builds the adapter, then LoadMore.
     */
    private LoadState mLoadState;
    /**
     * The list backing mFeedAdapter. LoadMoreState appends to it in place.
     */
    private List<Notification> notificationList;

    /**
     * Instanciate fragment for displaying notification list by type
     *
     * @param noticeType
     *            notification section type
     * @param mambaNotifications
     *            already loaded notifications
     * @return new fragment
     */
    public static NotificationsFragment getInstance(String noticeType, MambaSysNotifications mambaNotifications) {
        Bundle args = new Bundle();
        // These keys match the ones onCreate and onSaveInstanceState use.
        args.putString("notificationsCurrentSection", noticeType);
        args.putParcelable("loadedSysNotifications", mambaNotifications);

        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public NotificationsFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mambaSysNotifications = savedInstanceState.getParcelable("loadedSysNotifications");
            mCurrentSectionType = savedInstanceState.getString("notificationsCurrentSection");
        }

        Bundle args = getArguments();
        if (args != null) {
            // Arguments are read after the saved state, so whenever arguments exist their values
            // win over the saved ones.
            mambaSysNotifications = args.getParcelable("loadedSysNotifications");
            mCurrentSectionType = args.getString("notificationsCurrentSection");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        return wrapInLayoutSwitcher(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mListFeed = (ListView) view.findViewById(R.id.notifications_list);
        mEmptyView = view.findViewById(R.id.tv_empty);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages already shown are kept: the list view gets the existing adapter back.
        if (mFeedAdapter != null) {
            // A retained adapter keeps every page already loaded, so no request is made.
            mListFeed.setAdapter(mFeedAdapter);
            showDataView();
            return;
        }

        // Otherwise start over from the first page state, so cached notifications build a new
        // adapter.
        setLoadState(new InitialLoadState());

        // Notifications passed in or saved are shown without a request. A request is made only
        // when none are cached.
        if (mambaSysNotifications != null) {
            List<Notification> notificationList = mambaSysNotifications.getNotifications();
            if (notificationList != null && !notificationList.isEmpty()) {
                displayFeed(notificationList, mambaSysNotifications.getTotalNotificationsCount());
            }
        } else {
            mLoadState.loadData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Holds the latest response, because onResponseReceive replaces this field.
        outState.putParcelable("loadedSysNotifications", mambaSysNotifications);
        outState.putString("notificationsCurrentSection", mCurrentSectionType);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // The section type is part of the action, so each section's fragment receives only its own
        // responses.
        return new IntentFilter(getFragmentAction());
    }

    private String getFragmentAction() {
        return MambaUtils.appendActionSuffix("api.method.notifications.get.action",
                String.valueOf(mCurrentSectionType));
    }

    @Override
    public void onResponseReceive(Intent intent) {
        String fragmentAction = getFragmentAction();
        if (intent.hasExtra(fragmentAction)) {
            // The newest page replaces the cached set that is saved on rotation.
            mambaSysNotifications = (MambaSysNotifications) intent.getParcelableExtra(fragmentAction);
            if (mambaSysNotifications != null) {
                displayFeed(mambaSysNotifications.getNotifications(), mambaSysNotifications.getTotalNotificationsCount());
            }
        }
    }

    private void startDataService() {
        Bundle params = new Bundle();
        params.putString("offset", String.valueOf(mOffset));
        params.putString("sectionType", mCurrentSectionType);
        // Each request carries the current offset and section and sets the read flag to "true".
        params.putString("read", "true");
        startDataService(params, null, getFragmentAction());
    }

    @Override
    protected void onRefreshPressed() {
        // Restarts at offset 0. The existing adapter is replaced once the first page arrives.
        setLoadState(new InitialLoadState());
        mLoadState.loadData();
    }

    /**
     * Listfeed startup more load
     */
    @Override
    public void onMoreLoad() {
        if (!mCanListMore || mLoading) {
            return;
        }
        mLoadState.loadData();
    }

    private void displayFeed(List<Notification> newNoticeList, int totalNotificationsCount) {
        stopProgressActionAnimation();
        int size = newNoticeList.size();
        if (size > 0) {
            showDataView();
            // Example: offset 0 with 10 items of a total of 25 allows more, and so does offset 10
            // with 10 items. Offset 20 with 5 items gives 25 < 25, which is false, so paging
            // stops.
            mCanListMore = (mOffset + size < totalNotificationsCount);
            // The current state decides whether the page starts a new adapter or is appended.
            mLoadState.displayLoadedNotifications(newNoticeList);
            mLoading = false;
        } else {
            // An empty load-more page ends paging and keeps the list shown.
            mLoading = false;
            // LoadMoreState is only set after InitialLoadState built the adapter, so mFeedAdapter
            // is non-null here. An empty first page shows the empty view instead.
            if (mLoadState instanceof LoadMoreState) {
                mCanListMore = false;
                mFeedAdapter.setIsLoadMore(false);
            } else {
                showEmptyView();
            }
        }
    }

    private void showDataView() {
        mListFeed.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        mListFeed.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Crop empty lines
     *
     * @param message message text
     * @return message without empty lines
     */
    private static String deleteLineSeparators(String message) {
        // Example: "a\n  \n b " becomes "a\nb\n": lines are trimmed, blank ones dropped, and each
        // kept line ends with a newline.
        String[] messagesArray = message.split("\\n");
        StringBuilder builder = new StringBuilder();
        for (String msg : messagesArray) {
            msg = msg.trim();
            if (!TextUtils.isEmpty(msg)) {
                builder.append(msg).append("\n");
            }
        }

        return builder.toString();
    }

    /**
     * List adapter for notifications
     */
    private static class FeedAdapter extends MambaBaseAdapter<Notification> {

        public FeedAdapter(Context ctx, List<Notification> items) {
            super(ctx, items);
        }

        @Override
        public View generateCustomView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.notice_item_view, parent, false);
                holder = new ViewHolder();

                holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.txt_title);
                holder.tvDate = (TextView) convertView.findViewById(R.id.txt_date);
                holder.tvMessage = (TextView) convertView.findViewById(R.id.txt_message);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Notification notice = getItem(position);

            holder.tvTitle.setText(notice.getTitle());
            holder.tvDate.setText(notice.getCreateTime());
            holder.tvMessage.setText(NotificationsFragment.deleteLineSeparators(notice.getMessage()));

            // Per-type icon dropped: the tree has no mapping of notification types to icons
            // (MambaUtils.decodeNotificationTypeIntoResource); the layout's own icon stays.

            return convertView;
        }

        private class ViewHolder {
            public TextView tvTitle;
            public ImageView imgIcon;
            public TextView tvDate;
            public TextView tvMessage;
        }
    }

    interface LoadState {
        void loadData();
        void displayLoadedNotifications(List<Notification> notifications);
    }

    private class InitialLoadState implements LoadState {

        @Override
        public void loadData() {
            startProgressActionAnimation();
            mOffset = 0;
            mLoading = true;
            startDataService();
        }

        @Override
        public void displayLoadedNotifications(List<Notification> notifications) {
            // Copied so that later appends do not modify the caller's list.
            notificationList = new ArrayList<Notification>(notifications);
            mFeedAdapter = new FeedAdapter(getActivity(), notificationList);
            mFeedAdapter.setIsLoadMore(mCanListMore);
            mFeedAdapter.setOnMoreLoadListener(NotificationsFragment.this);
            mListFeed.setAdapter(mFeedAdapter);
            // From here on, loadData fetches the next page instead of restarting.
            setLoadState(new LoadMoreState());
        }
    }

    private class LoadMoreState implements LoadState {

        @Override
        public void loadData() {
            startProgressActionAnimation();
            // Each load-more request moves the offset forward by 10.
            mOffset += 10;
            mLoading = true;
            startDataService();
        }

        @Override
        public void displayLoadedNotifications(List<Notification> notifications) {
            // The new page goes into the list the adapter already holds, and the more-loader is
            // kept only while mCanListMore is true.
            notificationList.addAll(notifications);
            mFeedAdapter.setIsLoadMore(mCanListMore);
        }
    }

    void setLoadState(LoadState loadState) {
        mLoadState = loadState;
    }


}
