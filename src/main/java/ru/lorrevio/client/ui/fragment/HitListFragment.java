/*
 * Shows a paged list of profiles grouped under last-visit date headers. Each page of 30 is
 * requested from DataService through startDataService, and the reply arrives as a broadcast that
 * the base class routes to onResponseReceive and then to updateUI. loadData sets mProccess before
 * each request, and updateUI reads it to decide whether to replace the list (LOAD_DATA) or append
 * to it (LOAD_MORE); mCurrentOffset, mCanListMore and mLoading control further paging. The flat
 * user list and paging state are kept in the saved-instance bundle, so a recreated fragment
 * rebuilds its list without a new request.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.response.HitListResponse;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.activity.GetVipActivity;
import ru.lorrevio.client.ui.activity.SettingsListActivity;
import ru.lorrevio.client.ui.adapter.HitListAdapter;
import ru.lorrevio.client.ui.adapter.ListItemHolder;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;

/**
 * Acts as the adapter's load-more listener, which calls onMoreLoad, and is passed to
 * HitListAdapter's constructor; onClick expects each clicked view's tag to hold a MambaProfile.
 */
public class HitListFragment extends MambaFragment implements MambaBaseAdapter.OnMoreLoadListener, View.OnClickListener {

    private ListView mListView;
    private HitListAdapter mListAdapter;
    /**
     * Flat list of every profile loaded so far, in the order received; this is what is saved and
     * restored, while the adapter holds the header and group holders derived from it.
     */
    private ArrayList<MambaProfile> mUsers;
    private View emptyView;
    /**
     * Kind of request last started; loadData sets it and updateUI reads it when the reply arrives.
     */
    private State mProccess;
    /**
     * Offset of the last requested page: 0 for the first page, then 30, 60 and so on.
     */
    private int mCurrentOffset;

    /**
     * Scratch calendar shared by the grouping methods: each user's time is written into it just
     * before getLastVisitText reads it, so those two steps must stay in that order.
     */
    private final Calendar mLastVisit = Calendar.getInstance();
    /**
     * Set once in onCreate to one day before the fragment was created; used only to pick the
     * yesterday label.
     */
    private Calendar mYesterday;

    /**
     * Becomes false once a page returns fewer than 30 users; after that, onMoreLoad sends no more
     * requests until a reload from offset 0 sets it back.
     */
    private boolean mCanListMore = true;
    /**
     * Set by loadData and cleared by updateUI when a non-empty page or an empty further page
     * arrives. Keeps onMoreLoad
     * from starting a second request while one is pending.
     */
    private boolean mLoading = false;

    /**
     * Null when the host activity does not implement OpenAlienProfileSupplier, in which case
     * onClick opens no profile.
     */
    private OpenAlienProfileSupplier mOpenProfileSupplier;

    public static HitListFragment newInstance(final Bundle args) {
        LogHelper.d(HitListFragment.class.getSimpleName(), "newInstance");
        final HitListFragment fragment = new HitListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OpenAlienProfileSupplier) {
            mOpenProfileSupplier = (OpenAlienProfileSupplier) activity;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calendar.add rolls across year boundaries, so on the first day of a year this lands in
        // the previous year, which isSameYearAndDay also checks.
        mYesterday = Calendar.getInstance();
        mYesterday.add(Calendar.DAY_OF_YEAR, -1);
        mProccess = State.LOAD_DATA;

        // A restored mUsers makes onViewCreated redraw from it instead of sending a request;
        // mProccess stays LOAD_DATA, so updateUI rebuilds the adapter from scratch.
        if (savedInstanceState != null) {
            mCanListMore = savedInstanceState.getBoolean("hitListCanListMore");
            mCurrentOffset = savedInstanceState.getInt("hitListCurrentOffset");
            mUsers = savedInstanceState.getParcelableArrayList("hitListUsers");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_hit_list, container, false));
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        mListView = (ListView)v.findViewById(R.id.list);
        emptyView = v.findViewById(R.id.empty);
        mListAdapter = new HitListAdapter(getActivity(), this);
        mListAdapter.setOnMoreLoadListener(this);
        mListView.setAdapter(mListAdapter);

        // A restored list is drawn at once; otherwise the loading page is shown and the first
        // page, offset 0, is requested.
        if (mUsers != null) {
            updateUI(mUsers);
        } else {
            showLoadingView();
            mCurrentOffset = 0;
            loadData(State.LOAD_DATA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset the new visitors counter
        MambaApplication.getSettings().setNewVisitorsCount(0);
        MambaApplication.getSettings().commitUpdates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list on RESULT_OK or when returning from the VIP screen
        if (resultCode == Activity.RESULT_OK ||
                requestCode == 1008) {
            // Resets paging so the reload starts at the first page and may page again afterwards.
            mCurrentOffset = 0;
            mCanListMore = true;
            loadData(State.LOAD_DATA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before any page arrives mUsers is null, so the restored value is null as well and
        // onViewCreated sends a fresh request.
        outState.putParcelableArrayList("hitListUsers", mUsers);
        outState.putInt("hitListCurrentOffset", mCurrentOffset);
        outState.putBoolean("hitListCanListMore", mCanListMore);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // Only the hit-list action is subscribed here; MambaFragment adds its network-error and
        // login actions in onResume.
        return new IntentFilter("api.method.hitlist.get.action");
    }

    @Override
    public void onResponseReceive(final Intent intent) {
        // The response is read from an extra keyed by the same action string; intents without that
        // extra are ignored here.
        if (intent.hasExtra("api.method.hitlist.get.action")) {
            final HitListResponse mResponse = (HitListResponse) intent.getParcelableExtra("api.method.hitlist.get.action");
            saveResponse(mResponse);
            stopProgressActionAnimation();
        }
    }

    private void saveResponse(HitListResponse mResponse) {
        updateUI(mResponse.users);
    }

    @Override
    public void onMoreLoad() {
        // mLoading prevents a second request while one is pending, and mCanListMore stops requests
        // after a short page.
        if (mCanListMore && !mLoading) {
            // Offsets advance by 30 per page: 0, 30, 60, …
            mCurrentOffset += 30;
            loadData(State.LOAD_MORE);
        }
    }

    @Override
    public void onRefreshPressed() {
        // Refresh reloads from the first page in LOAD_DATA mode, so the reply replaces the current
        // list.
        mCurrentOffset = 0;
        mCanListMore = true;
        loadData(State.LOAD_DATA);
    }

    @Override
    public void onClick(View v) {
        MambaProfile user = (MambaProfile) v.getTag();

        // Invisibility is checked first, so a profile that is both invisible and deleted shows the
        // invisible-visitor dialog.
        if (user.isInvisible) {
            showInvisibleUserDialog();
        } else if (user.isDeleted) {
            DialogsManager.showAlertDialog(getMambaActivity(), R.string.anketa_deleted);
        } else if (mOpenProfileSupplier != null) {
            mOpenProfileSupplier.openProfile(user.userId);
        }
    }

    private void showInvisibleUserDialog() {
        if (MambaApplication.getSettings().isVIPUser()) {
            // VIP users are offered the settings screen; other users are offered GetVipActivity,
            // whose return reloads the list through request code 1008 in onActivityResult.
            DialogsManager.showInvisibleVisitorDialog(getMambaActivity(), R.string.invisible_user_click_message_2, R.string.goto_settings, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    openSettingsActivity();
                }
            });
        } else {
            DialogsManager.showInvisibleVisitorDialog(getMambaActivity(), R.string.invisible_user_click_message, R.string.serp_settings_get_vip, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startGetVipActivity();
                }
            });
        }
    }

    private void startGetVipActivity() {
        Intent getVipIntent = new Intent(getActivity(), GetVipActivity.class);
        startActivityForResult(getVipIntent, 1008);
    }

    private void openSettingsActivity() {
        Intent intent = new Intent(getActivity(), SettingsListActivity.class);
        startActivity(intent);
    }

    /**
     * mProccess is set before the request so updateUI knows how to merge the reply; the request
     * asks for 30 users starting at mCurrentOffset, with every parameter sent as a string.
     */
    private void loadData(State proccess) {
        startProgressActionAnimation();
        mProccess = proccess;
        mLoading = true;
        final Bundle getParams = new Bundle();
        getParams.putString("offset", String.valueOf(mCurrentOffset));
        getParams.putString("period", String.valueOf("-30"));
        getParams.putString("limit", String.valueOf(30));
        getParams.putString("dateType", "timestamp");

        startDataService(getParams, null, "api.method.hitlist.get.action");
    }

    private void updateUI(List<MambaProfile> hitListUsers) {
        // An empty first page switches to the empty view without touching the adapter; an empty
        // further page ends paging and keeps the list shown.
        int size = hitListUsers.size();
        if (size > 0) {
            showDataView();
            // A page of 30 keeps mCanListMore true; a page of 12 is taken as the last one and sets
            // it false.
            if (size < 30) {
                LogHelper.i(TAG, "new users count < Constants.ITEMS_PER_REQUEST; mCanListMore = false");
                mCanListMore = false;

            }

            // LOAD_DATA copies the page into a new mUsers and rebuilds the adapter items;
            // LOAD_MORE appends the page to both.
            switch (mProccess) {
                case LOAD_DATA:
                    mUsers = new ArrayList<MambaProfile>(hitListUsers);
                    mListAdapter.getItems().clear();
                    mListAdapter.getItems().addAll(getListItems(hitListUsers));
                    break;
                case LOAD_MORE:
                    // mUsers must take the page before addNewUsers runs, because addNewUsers
                    // removes entries from the list it is given.
                    mUsers.addAll(hitListUsers);
                    addNewUsers(mListAdapter.getItems(), hitListUsers);
                    break;
            }

            // Passes the paging flag to the adapter, then clears mLoading so onMoreLoad may
            // request again.
            mListAdapter.setIsLoadMore(mCanListMore);
            mLoading = false;
        } else if (mProccess == State.LOAD_MORE) {
            mCanListMore = false;
            mListAdapter.setIsLoadMore(false);
            mLoading = false;
        } else {
            showEmptyView();
        }
    }


    private void showDataView() {
        emptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    /**
     * Builds items in pairs: a header holder with no user list, then a group holder with the same
     * text and the users under it. A new pair starts whenever a user's label differs from the
     * previous user's. Example: users who visited today, today and yesterday give four items:
     * header today, group of two, header yesterday, group of one.
     */
    private ArrayList<ListItemHolder> getListItems(List<MambaProfile> users) {
        ArrayList<ListItemHolder> listItems = new ArrayList<ListItemHolder>(users.size() + 5);

        if (!users.isEmpty()) {

            String lastHeader = null;
            ListItemHolder itemHolder = null;

            for (MambaProfile user : users) {
                // lastHit is treated as seconds; the long literal keeps the millisecond product in
                // long arithmetic.
                mLastVisit.setTimeInMillis(user.lastHit * 1000L);
                String lvText = getLastVisitText();
                boolean addText = !lvText.equals(lastHeader);

                if (addText) {
                    lastHeader = lvText;
                    listItems.add(new ListItemHolder(lvText, null));
                    itemHolder = new ListItemHolder(lastHeader, new ArrayList<MambaProfile>());
                    listItems.add(itemHolder);
                }

                itemHolder.getUsers().add(user);
            }
        }

        return listItems;
    }

    /**
     * Continues getListItems' grouping across pages. Example: if the list ends with the yesterday
     * group and the page holds A and B from yesterday and then C from an older day, A and B join
     * that group, while C gets a new header and group.
     */
    private void addNewUsers(List<ListItemHolder> list, List<MambaProfile> users) {
        //пользователи с датой последнего заголовка дописываются в его холдер,
        //остальные добавляются новыми группами
        if (!users.isEmpty()) {
            ListItemHolder itemHolder = null;
            String lastHeader = null;

            if (!list.isEmpty()) {
                //Последний заголовок и холдер который добавили в список
                itemHolder = list.get(list.size() - 1);
                lastHeader = itemHolder.getHeader();

                for (MambaProfile user : users) {
                    mLastVisit.setTimeInMillis(user.lastHit * 1000L);
                    String lvText = getLastVisitText();

                    if (lvText.equals(lastHeader)) {
                        itemHolder.getUsers().add(user);
                    } else {
                        //Если получили дату, отличающуюся от последней, значит список
                        //пользователей уже сформирован, переходим к основному поиску
                        break;
                    }
                }
                //удаляем из переданного списка уже добавленных
                users.removeAll(itemHolder.getUsers());

            }

            // lastHeader still holds the last group's text, so a remaining user with a different
            // label opens a new pair; with an empty list lastHeader is null and the first user
            // opens one.
            if (!users.isEmpty()) {
                for (MambaProfile user : users) {
                    mLastVisit.setTimeInMillis(user.lastHit * 1000L);
                    String lvText = getLastVisitText();
                    boolean addText = !lvText.equals(lastHeader);

                    if (addText) {
                        lastHeader = lvText;
                        list.add(new ListItemHolder(lvText, null));
                        itemHolder = new ListItemHolder(lastHeader, new ArrayList<MambaProfile>());
                        list.add(itemHolder);
                    }

                    itemHolder.getUsers().add(user);
                }
            }
        }
    }

    /**
     * Labels the time in mLastVisit as the today string, the yesterday string when it matches
     * mYesterday, or a formatted date otherwise; the caller must set mLastVisit first.
     */
    private String getLastVisitText() {

        if (DateUtils.isToday(mLastVisit.getTimeInMillis())) {
            return getString(R.string.today);
        }

        if (isSameYearAndDay(mLastVisit, mYesterday)) {
            return getString(R.string.yesterday);
        }

        return MambaUtils.getDateInFormat_dd_mm_yyyy(mLastVisit);
    }

    /**
     * Both fields must match, because DAY_OF_YEAR alone would also match the same day in another
     * year.
     */
    private static boolean isSameYearAndDay(Calendar calendar, Calendar currentTime) {
        return calendar.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)
                && calendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR);
    }

    /**
     * LOAD_DATA replaces the list with the reply's page; LOAD_MORE appends the page to what is
     * shown.
     */
    private enum State {
        LOAD_DATA,
        LOAD_MORE
    }
}
