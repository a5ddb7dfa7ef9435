/*
 * Lets the user walk down a location tree that the server serves one level at a time. Each load
 * sends the geolist get action with the current location key and a controller. The controller is
 * "profile" when the caller's "classSimpleName" extra names EditProfileActivity, and "search"
 * otherwise. The reply fills the list, the current location title and a go-up button labelled with
 * the parent's name. Tapping an item that is not last-level loads its children. Tapping a
 * last-level item returns its key and name, as a local broadcast when the activity was started
 * with "geolist.intent.action" and as the activity result otherwise. The response, the chosen item
 * and the location survive recreation.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.response.GeoListResponse;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.adapter.GeoListAdapter;

/**
 * Activity to search location
 *
 */
@ShowActionBar
public class GeoListActivity extends MambaActivity implements
        AdapterView.OnItemClickListener {

    /**
     * Compared with the caller's "classSimpleName" extra to choose the controller.
     */
    private static final String EDIT_PROFILE_CLASS_NAME = EditProfileActivity.class.getSimpleName();

    private static final String CONTROLLER_PROFILE = "profile";
    private static final String CONTROLLER_SEARCH = "search";

    /**
     * The last level received; null means nothing has loaded, and onResume then starts from the
     * intent's "location".
     */
    private GeoListResponse mResponse;

    private ListView mListView;
    private Button mButtonGoUp;
    private TextView textViewItemName;

    /**
     * Key of the level being shown or requested; when it is null, loadData sends no get
     * parameters.
     */
    private String mCurrentLocation = null;
    private GeoItem mCurrentItem;
    private String mController = null;

    // should I broadcast result or just return through onActivityResult()
    private boolean mBroadcastNeeded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_geo_list);
        initNormalView();

        Intent intent = getIntent();
        // The action is compared ignoring case.
        mBroadcastNeeded = "geolist.intent.action".equalsIgnoreCase(intent
                .getAction());

        String classSimpleName = intent.getStringExtra("classSimpleName");
        mController = EDIT_PROFILE_CLASS_NAME.equals(classSimpleName) ? CONTROLLER_PROFILE
                : CONTROLLER_SEARCH;

        if (savedInstanceState != null) {
            mResponse = savedInstanceState.getParcelable("geoListResponse");
            mCurrentItem = savedInstanceState.getParcelable("geoListCurrentItem");
            mCurrentLocation = savedInstanceState.getString("geoListCurrentLocation");
        }
        // A restored response is drawn at once, and because it is non-null onResume does not
        // request it again.
        if (mResponse != null)
            updateUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mResponse == null) {
            // Runs only when nothing has loaded, so coming back to the screen keeps the current
            // level instead of resetting to the intent's location.
            mCurrentLocation = getIntent().getStringExtra("location");
            loadData();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter("api.method.geolist.get.action");
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.geolist.get.action")) {
            mResponse = (GeoListResponse) intent.getParcelableExtra("api.method.geolist.get.action");
            updateUI();
        }
    }

    public void onGoUpClick(View v) {
        // Requests the parent level named in the last reply; mResponse must already be set.
        mCurrentLocation = mResponse.parentLocation;
        loadData();
    }

    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("location", mCurrentItem.key);
        intent.putExtra("locationName", mCurrentItem.val);
        if (mBroadcastNeeded) {
            intent.setAction("geolist.intent.action");
            // On this path setResult is never called, so a caller waiting for a result gets the
            // default RESULT_CANCELED.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            // The result intent's action is also set to the chosen key, besides the "location"
            // extra.
            intent.setAction(mCurrentItem.key);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before calling super; mResponse may be null here, and onCreate then reads null
        // back.
        outState.putParcelable("geoListResponse", mResponse);
        outState.putParcelable("geoListCurrentItem", mCurrentItem);
        outState.putString("geoListCurrentLocation", mCurrentLocation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        mCurrentItem = (GeoItem) parent.getItemAtPosition(position);
        if (mCurrentItem.isLastLevel) { // last level of list: return the chosen item
            sendResult();
        } else {
            mCurrentLocation = mCurrentItem.key;
            loadData();
        }
    }

    private void loadData() {
        showDialog(0);
        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.geolist.get.action");
        // With no location the request has no "bundle_get" at all, so the controller is not sent
        // either.
        if (mCurrentLocation != null) {
            Bundle getParam = new Bundle();
            getParam.putString("location", mCurrentLocation);
            getParam.putString("controller", mController);
            intent.putExtra("bundle_get", getParam);
        }
        startService(intent);
    }

    private void updateUI() {

        // With no parent name the go-up button is hidden. With a parent name but an empty location
        // name it stays visible but is disabled by the next block.
        if (TextUtils.isEmpty(mResponse.parentName)) {
            mButtonGoUp.setVisibility(View.GONE);
        } else {
            mButtonGoUp.setText(mResponse.parentName);
            mButtonGoUp.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mResponse.locationName)) {
            textViewItemName.setText("");
            textViewItemName.setVisibility(View.GONE);
            mButtonGoUp.setEnabled(false);
        } else {
            textViewItemName.setText(mResponse.locationName);
            textViewItemName.setVisibility(View.VISIBLE);
            mButtonGoUp.setEnabled(true);
        }

        // update list
        mListView.setAdapter(new GeoListAdapter(this, mResponse.items));
        mListView.setTextFilterEnabled(true);
    }

    private void initNormalView() {
        textViewItemName = (TextView) findViewById(R.id.item_name);

        mButtonGoUp = (Button) findViewById(R.id.go_up);

        mListView = (ListView) findViewById(R.id.list);
        mListView.setTextFilterEnabled(true);
        mListView.setOnItemClickListener(this);

        mListView.setEmptyView(findViewById(R.id.empty));
    }
}
