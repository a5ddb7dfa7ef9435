/*
 * Loads one folder's contacts through the data service and pages them. reloadList starts from
 * offset 0, and onMoreLoad continues at the current list size. onResponseReceive appends each
 * reply, clearing the list first when the offset is 0. mLoading keeps onMoreLoad from starting a
 * second request while one is pending. mCanListMore stops paging once a reply is empty or the
 * total is reached. Replies are matched to this page by folder name, and onResume refreshes the
 * folder from the host activity before loading an empty list.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.api.method.messages.ShowFolderMethod;
import ru.lorrevio.client.model.message.MambaContact;
import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.model.response.ShowFolderResponse;
import ru.lorrevio.client.ui.IMessagesActivity;
import ru.lorrevio.client.ui.IMessagesFragment;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.OpenChatSupplier;
import ru.lorrevio.client.ui.SelectedContactsCountNotifier;
import ru.lorrevio.client.ui.adapter.ContactsListAdapter;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;

/**
 * One page of MessagesActivity: the contacts of one message folder (API method ShowFolder), paged
 * by 10 like the notifications list. A row opens the chat with the contact, its photo the contact's
 * profile.
 */
public class ShowFolderFragment extends MambaFragment implements IMessagesFragment, OpenChatSupplier,
        SelectedContactsCountNotifier, MambaBaseAdapter.OnMoreLoadListener {

    private static final String ARG_FOLDER = "messageFolder";
    private static final String ARG_POSITION = "folderPosition";

    private MessageFolder mFolder;
    /**
     * Index of this page in the activity's folder list, used in onResume to fetch the newer copy
     * of the folder.
     */
    private int mPosition;

    private ListView mContactsList;
    private View mEmptyView;
    private ContactsListAdapter mAdapter;
    /**
     * Belongs to the fragment, so it outlives view recreation; onResume reloads only while it is
     * empty.
     */
    private final ArrayList<MambaContact> mContacts = new ArrayList<MambaContact>();

    /**
     * Offset sent with the next request. onResponseReceive reads it to decide whether the reply
     * replaces the list or extends it.
     */
    private int mOffset = 0;
    /**
     * False until a reply shows that more contacts remain, so onMoreLoad does nothing before the
     * first page arrives.
     */
    private boolean mCanListMore = false;
    /**
     * Set when a request starts and cleared when this folder's reply arrives. Only onMoreLoad
     * checks it, so reloadList can start a request while another is pending.
     */
    private boolean mLoading = false;

    public static ShowFolderFragment newInstance(MessageFolder folder, int position) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FOLDER, folder);
        args.putInt(ARG_POSITION, position);

        ShowFolderFragment fragment = new ShowFolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ShowFolderFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mFolder stays null, and loadPage then sends no request.
        Bundle args = getArguments();
        if (args != null) {
            mFolder = args.getParcelable(ARG_FOLDER);
            mPosition = args.getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_folder, container, false);
        return wrapInLayoutSwitcher(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mContactsList = (ListView) view.findViewById(R.id.contacts_list);
        mEmptyView = view.findViewById(R.id.tv_empty);
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built each time the view is created, over the same contacts list, so
        // rows loaded earlier show again after recreation.
        mAdapter = new ContactsListAdapter(getActivity(), mContacts, this);
        mAdapter.setOpenContactListener(this);
        mAdapter.setOnMoreLoadListener(this);
        mContactsList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The activity may hold a newer copy of this page's folder (unread counts).
        Activity activity = getActivity();
        if (activity instanceof IMessagesActivity) {
            MessageFolder folder = ((IMessagesActivity) activity).getMessageFolderFor(mPosition);
            // The ids must match: a folder with another id at this position is ignored, which
            // keeps this page on its own folder.
            if (folder != null && folder.getId() == mFolder.getId()) {
                mFolder = folder;
            }
        }

        // Loads only when nothing is held yet; returning to a filled page keeps its rows and
        // offset.
        if (mContacts.isEmpty()) {
            reloadList();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(ShowFolderMethod.ACTION);
    }

    @Override
    public void reloadList() {
        // Resetting the offset makes the reply replace the list instead of appending to it.
        mOffset = 0;
        loadPage();
    }

    @Override
    public void onMoreLoad() {
        // Example: after a first page of 10 with totalCount 25, mCanListMore is true, and the next
        // call requests offset 10.
        if (!mCanListMore || mLoading) {
            return;
        }
        mOffset = mContacts.size();
        loadPage();
    }

    @Override
    protected void onRefreshPressed() {
        reloadList();
    }

    private void loadPage() {
        if (mFolder == null) {
            return;
        }
        startProgressActionAnimation();
        mLoading = true;

        Bundle params = new Bundle();
        // Both values go as strings in the first bundle; the folder id and offset together pick
        // the page.
        params.putString("folderId", String.valueOf(mFolder.getId()));
        params.putString("offset", String.valueOf(mOffset));
        startDataService(params, null, ShowFolderMethod.ACTION);
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // Broadcasts without this extra are ignored and leave the loading state unchanged.
        if (!intent.hasExtra(ShowFolderMethod.ACTION)) {
            return;
        }
        ShowFolderResponse response = intent.getParcelableExtra(ShowFolderMethod.ACTION);
        // Every page of the pager listens to the same action: take only this folder's answer.
        if (response == null || mFolder == null || !TextUtils.equals(response.folderName, mFolder.getName())) {
            return;
        }
        // Progress and mLoading are reset only after the folder check, so another page's reply
        // cannot end this page's loading state.
        stopProgressActionAnimation();
        mLoading = false;

        // The offset of the request this reply answers decides between replacing and appending.
        // Clearing also resets the adapter's checked-contacts count.
        if (mOffset == 0) {
            mContacts.clear();
            mAdapter.clearCheckedContactsCount();
        }
        mContacts.addAll(response.contacts);
        // Paging goes on only while the reply brought contacts and the list is still short of
        // totalCount. Example: totalCount 25 with pages of 10, 10 and 5 gives true, true, false.
        // An empty page stops paging even below the total.
        mCanListMore = !response.contacts.isEmpty() && mContacts.size() < response.totalCount;
        mAdapter.setIsLoadMore(mCanListMore);

        boolean empty = mContacts.isEmpty();
        // The list and the empty view swap visibility, so exactly one of them shows.
        mContactsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openChatFor(int position) {
        // contactAt returns null for an out-of-range position, so a click on a stale position
        // after a reload does nothing.
        MambaContact contact = contactAt(position);
        if (contact != null) {
            startActivity(new ChatActivity.Screen(contact.user.userId, true, false, false, false)
                    .getIntent(getActivity()));
        }
    }

    @Override
    public void openProfileFromMessage(int position) {
        MambaContact contact = contactAt(position);
        Activity activity = getActivity();
        // The profile opens only when the host activity implements OpenAlienProfileSupplier;
        // otherwise the tap is ignored.
        if (contact != null && activity instanceof OpenAlienProfileSupplier) {
            ((OpenAlienProfileSupplier) activity).openProfile(contact.user.userId);
        }
    }

    /**
     * Selection has no action on this page; the count is not shown.
     */
    @Override
    public void onSelectedContactsChanged(int selectedCount) {
    }

    private MambaContact contactAt(int position) {
        List<MambaContact> contacts = mContacts;
        // The bounds check turns a position outside the list into null rather than an exception.
        return (position >= 0 && position < contacts.size()) ? contacts.get(position) : null;
    }
}
