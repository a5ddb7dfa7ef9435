package ru.lorrevio.client.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import java.util.ArrayList;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.NewMessagesHolder;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.model.response.FoldersResponse;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.IMessagesActivity;
import ru.lorrevio.client.ui.IMessagesFragment;
import ru.lorrevio.client.ui.fragment.ShowFolderFragment;
import ru.lorrevio.client.ui.widget.PagerSlidingTabStrip;
import ru.lorrevio.client.util.MambaUiUtils;

@ShowActionBar(
        homeAction = ActionBarHomeAction.SHOW_MENU
)
@ShowRefreshAction
public class MessagesActivity extends MambaActivity implements IMessagesActivity {
    public static final String ACTION_UPDATE_WITH_NEW_MESSAGES = "messages.update.new.messages";

    /**
     * Registered in onStart and unregistered in onStop, so push updates are handled only while the
     * screen is started.
     */
    private static final IntentFilter GCM_FILTER = new IntentFilter(ACTION_UPDATE_WITH_NEW_MESSAGES);

    // ACtionbar PagerSlidingTabStrip Color
    private static int ORANGE_COLOR;
    /**
     * Static, but re-read from resources on every onCreate.
     */
    private static int TAB_COLOR;

    private ViewPager mViewPager;
    private PagerSlidingTabStrip mTabStrip;

    private FoldersPagerAdapter mFoldersAdapter;

    /**
     * Starts true. After each folders response the receiver is unregistered, and loadFolders
     * registers it again before the next request.
     */
    private boolean mReceiverRegistered = true;
    private boolean mNeedReloadFragment = false;
    /**
     * True forces a new adapter on the next build. False only refreshes the existing pages.
     */
    private boolean mFullReload = true;

    private boolean mLaunchFromPush = false;

    private FoldersResponse mFoldersResponse;

    private MessageFolder mCurrentFolder;

    private SparseArrayCompat<IMessagesFragment> mFragments = new SparseArrayCompat<IMessagesFragment>();

    private final BroadcastReceiver mGcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A push marks the current folder's list for reload, then refetches the folders.
            mNeedReloadFragment = true;
            loadFolders();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_tabstrip);

        ORANGE_COLOR = getResources().getColor(R.color.HoloOrangeDark);
        TAB_COLOR = getResources().getColor(R.color.TabTextColor);

        // A restored response rebuilds the tabs without a new request.
        if (savedInstanceState != null) {
            mFoldersResponse = savedInstanceState.getParcelable("foldersResponse");
        }

        initUI();

        String action = getIntent().getAction();
        mLaunchFromPush = (!TextUtils.isEmpty(action) &&
                TextUtils.equals(action, "from.push.action"));

        if (mFoldersResponse == null) {
            // The first load has no current fragment to reload.
            mNeedReloadFragment = false;
            loadFolders();
        } else {
            buildFoldersTabStrip(mFoldersResponse);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        LocalBroadcastManager.getInstance(this).registerReceiver(mGcmReceiver, GCM_FILTER);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGcmReceiver);
    }

    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to four pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAnimation(null);

        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        MambaUiUtils.setShadowDrawable(getResources(), findViewById(R.id.tabstrip_shadow), R.drawable.actionbar_shadow);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("foldersResponse", mFoldersResponse);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter("api.method.loadfolders.get.action");
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.loadfolders.get.action")) {
            FoldersResponse response = intent.getParcelableExtra("api.method.loadfolders.get.action");

            buildFoldersTabStrip(response);

            // Cleared here so the next loadFolders re-registers before sending its request.
            unregisterIntentReceiver();

            mReceiverRegistered = false;
        }
    }

    private void buildFoldersTabStrip(FoldersResponse response) {
        // Must run before mFoldersResponse is replaced, because it compares the old response with
        // the new one.
        checkIfFoldersListTheSame(response);

        // A full reload installs a new adapter, which recreates the fragments. Otherwise the
        // adapter and the strip are only notified.
        if (mFullReload) {
            mFoldersResponse = response;

            mFoldersAdapter = new FoldersPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mFoldersAdapter);

            mTabStrip.setViewPager(mViewPager);

            mFullReload = false;
        } else {
            mFoldersResponse = response;

            mFoldersAdapter.notifyDataSetChanged();
            mTabStrip.notifyDataSetChanged();
        }

        // Runs after the adapter update so the tab count matches the new folders.
        colorizeTabStrip();

        if (mNeedReloadFragment) {
            tryToReloadCurrentFragment();
        }

        fillNewMessagesHolder();

        if (mLaunchFromPush) {
            // Пользователь пришел на экран переписок и до этого ему пришло push
            // сообщение, так что надо показать ему папку с новыми сообщениями
            makeUnreadFolderCurrent();
            // сбросить action чтоб не срабатывало при потом
            getIntent().setAction("");
            mLaunchFromPush = false;
        }
    }

    private void checkIfFoldersListTheSame(FoldersResponse response) {
        // Only a response that differs from the stored one forces a full reload. A null on either
        // side leaves the flag as it is.
        if (mFoldersResponse != null && response != null && !mFoldersResponse.equals(response)) {
            mFullReload = true;
        }
    }

    private void makeUnreadFolderCurrent() {
        // проверяем есть ли новые сообщения, и показываем папку с новыми сообщениями
        for (int i = 0; i < mFoldersResponse.folders.size(); i++) {
            if (mFoldersResponse.folders.get(i).hasUnreadMessages()) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    private void fillNewMessagesHolder() {
        NewMessagesHolder holder = MambaApplication.getNewMessagesHolder();

        for (MessageFolder folder: mFoldersResponse.folders) {
            if (folder.hasUnreadMessages()) {
                // Only folders with unread messages are written. Entries for other folders are
                // left as they were.
                holder.unreadMessagesForFolders.put(folder.getId(), folder.getUnreadMessages());
            }
        }

        holder.notifyNewMessagesCountChanged();
    }

    private void tryToReloadCurrentFragment() {
        ArrayList<MessageFolder> folders = mFoldersResponse.folders;

        // The folder is found by equals. Its fragment is reloaded only if that folder now has
        // unread messages.
        if (mCurrentFolder != null && folders.contains(mCurrentFolder)) {
            int folderIndex = folders.indexOf(mCurrentFolder);
            mViewPager.setCurrentItem(folderIndex);

            MessageFolder folder = folders.get(folderIndex);

            if (folder.hasUnreadMessages()) {
                IMessagesFragment fragment = mFragments.get(mCurrentFolder.getId());

                if (fragment != null) {
                    fragment.reloadList();
                }
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry always rebuilds the whole adapter.
        mFullReload = true;

        loadFolders();
    }

    @Override
    public void loadFolders() {
        if (!mReceiverRegistered) {
            registerIntentReceiver();
            mReceiverRegistered = true;
        }

        startProgressActionAnimation();

        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.loadfolders.get.action");
        startService(intent);
    }

    private void colorizeTabStrip() {
        int foldersCount = mFoldersResponse.folders.size();

        // Colors are applied only when the strip has exactly one tab per folder; otherwise nothing
        // is recolored.
        if (mTabStrip.getTabsCount() == foldersCount) {
            MessageFolder folder;
            int tabColor;

            for (int i = 0; i < foldersCount; i++) {
                folder = mFoldersResponse.folders.get(i);

                tabColor = folder.hasUnreadMessages() ? ORANGE_COLOR : TAB_COLOR;

                mTabStrip.setTabTextColor(i, tabColor);
            }
        }
    }

    @Override
    public void fullReloadFolders(MessageFolder currentFolder) {
        mFullReload = true;
        mCurrentFolder = currentFolder;
        mNeedReloadFragment = true;
        loadFolders();
    }

    @Override
    public void reloadOnlyFolders() {
        mFullReload = false;
        mNeedReloadFragment = false;
        loadFolders();
    }

    @Override
    public MessageFolder getMessageFolderFor(int position) {
        // With no folders the result is null. A negative position keeps the previous current
        // folder.
        if (mFoldersResponse == null || mFoldersResponse.folders == null || mFoldersResponse.folders.isEmpty()) {
            mCurrentFolder = null;
        } else if (position >= 0) {
            mCurrentFolder = mFoldersResponse.folders.get(position);
        }
        return mCurrentFolder;
    }

    /**
     * Reads mFoldersResponse on every call, so replacing it and notifying updates the pages.
     */
    private class FoldersPagerAdapter extends FragmentStatePagerAdapter {
        public FoldersPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MessageFolder folder = mFoldersResponse.folders.get(position);
            ShowFolderFragment fragment = ShowFolderFragment.newInstance(folder, position);
            // Indexed by folder id for tryToReloadCurrentFragment. A recreated page overwrites the
            // older entry.
            mFragments.put(folder.getId(), fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFoldersResponse.folders.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFoldersResponse.folders.get(position).getName();
        }
    }
}
