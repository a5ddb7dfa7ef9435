/*
 * Lists a user's gifts, for the user id given in the arguments or, when that is absent, the id
 * stored in settings. A single GET with limit 1000 and offset 0 fills mResponse. onResume and
 * becoming visible to the user draw it, or request it when nothing is held. Replies to deleting a
 * gift comment or hiding a gift author change the gift at mCurrentPosition in place and refresh
 * the adapter. Tapping a gift opens the own profile screen for the user's own gifts, or asks the
 * host activity to open the sender's profile.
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
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.model.Gift;
import ru.lorrevio.client.model.response.GiftsResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.activity.MyProfileActivity;
import ru.lorrevio.client.ui.adapter.GiftsAdapter;

@ShowRefreshAction
@DefaultSwitchMode(SwitchMode.LOADING)
public class GiftsFragment extends MambaFragment implements AdapterView.OnItemClickListener {

    private ListView mListView;
    private GiftsAdapter mAdapter;
    private int mUserId;
    private int mCurrentPosition;
    private boolean mIsSelfGifts;
    private GiftsResponse mResponse;
    /**
     * Set only when the host activity implements OpenAlienProfileSupplier. Otherwise taps on other
     * users' gifts do nothing.
     */
    private OpenAlienProfileSupplier mOpenProfileSupplier;
    private boolean stopRequired;

    public static GiftsFragment newInstance(Bundle args) {
        GiftsFragment fragment = new GiftsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OpenAlienProfileSupplier) {
            mOpenProfileSupplier = (OpenAlienProfileSupplier) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_gifts, container, false);
        Bundle args = getArguments();

        // 0 means no user was given and falls back to the settings user id, so arguments without
        // userId load that user's gifts.
        mUserId = args.getInt("userId", 0);
        if (mUserId == 0) {
            mUserId = MambaApplication.getSettings().getUserID();
        }
        mIsSelfGifts = args.getBoolean("isSelf", false);

        // Restored before the list is set up, so tryToDisplayGifts draws it without a request.
        if (savedInstanceState != null) {
            mResponse = savedInstanceState.getParcelable("giftsResponse");
        }

        mListView = (ListView) root.findViewById(R.id.list);
        mListView.setOnItemClickListener(this);

        return wrapInLayoutSwitcher(root);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryToDisplayGifts();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible ignores visibility hints that arrive while the fragment has no shown view;
        // onResume covers that case later.
        if (isVisibleToUser && isVisible()) {
            tryToDisplayGifts();
        }
    }

    private void tryToDisplayGifts() {
        if (mResponse == null) {
            loadData();
        } else {
            updateUI();
        }
    }

    private void loadData() {
        startProgressActionAnimation();
        stopRequired = true;
        Bundle getParams = new Bundle();
        // The userId parameter is sent only when non-zero, which after the fallback fails only if
        // settings also hold 0.
        if (mUserId != 0) {
            getParams.putString("userId", String.valueOf(mUserId));
        }
        // Requests one page of up to 1000 gifts starting at 0; no further pages are requested.
        getParams.putString("limit", "1000");
        getParams.putString("offset", "0");
        startDataService(getParams, null, "api.method.gifts.get.action");
    }

    private void updateUI() {
        // A new adapter is built on each draw, so a reload replaces the list contents.
        if (!mResponse.gifts.isEmpty()) {
            View emptyStub = getContentView().findViewById(R.id.stub_empty_gifts);
            if (emptyStub != null) {
                emptyStub.setVisibility(View.GONE);
            }
            mAdapter = new GiftsAdapter(getActivity(), mResponse.gifts);
            mListView.setAdapter(mAdapter);
        } else {
            View rootView = getContentView();
            ViewStub emptyStub = (ViewStub) rootView.findViewById(R.id.stub_empty);
            // Inflated only when the stub is found. A ViewStub can be inflated once, since
            // inflating removes it from the hierarchy.
            if (emptyStub != null) {
                emptyStub.inflate();
                TextView emptyTextView = (TextView) rootView.findViewById(R.id.tv_empty);
                // The user's own gifts and another user's gifts get different empty texts.
                emptyTextView.setText(mIsSelfGifts
                        ? R.string.you_have_no_any_gift
                        : R.string.anketa_gifts_empty);
            }
        }
        showNormalView();
    }

    @Override
    protected void onRefreshPressed() {
        loadData();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.method.gifts.get.action");
        intentFilter.addAction("api.method.deletegiftcomment.post.action");
        intentFilter.addAction("api.method.hidegiftauthor.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.gifts.get.action")) {
            mResponse = intent.getParcelableExtra("api.method.gifts.get.action");
            updateUI();
        } else if (intent.hasExtra("api.method.deletegiftcomment.post.action")) {
            String answer = intent.getStringExtra("api.method.deletegiftcomment.post.action");
            updateUIDeleteComment(answer);
        } else if (intent.hasExtra("api.method.hidegiftauthor.action")) {
            String result = intent.getStringExtra("api.method.hidegiftauthor.action");
            updateUIHideAuthor(result);
        }
        // Stops the progress animation after every received intent, whichever branch ran.
        stopProgressActionAnimation();
    }

    private void updateUIDeleteComment(String message) {
        if (mResponse != null) {
            // Clears the comment locally instead of reloading, and the adapter redraws from the
            // same list.
            mResponse.gifts.get(mCurrentPosition).comment = "";
            mAdapter.notifyDataSetChanged();
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    private void updateUIHideAuthor(String message) {
        // Marks the author hidden locally, after which onItemClick no longer opens that sender's
        // profile.
        mResponse.gifts.get(mCurrentPosition).isAuthorHidden = true;
        mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Gift gift = (Gift) parent.getAdapter().getItem(position);

        // Gifts from deleted users do nothing when tapped.
        if (gift.user.isDeleted()) {
            return;
        }

        if (gift.isItMyGift) {
            Intent profileIntent = new Intent(getActivity(), MyProfileActivity.class);
            // The home button type is passed as an enum ordinal, so the receiver must map it back
            // using the same enum order.
            profileIntent.putExtra("ACTIONBAR_HOME_TYPE", ActionBarHomeAction.GO_BACK.ordinal());
            startActivity(profileIntent);
        } else if (!gift.isAuthorHidden && mOpenProfileSupplier != null) {
            mOpenProfileSupplier.openProfile(gift.user.id);
        }
    }
}
