/*
 * Shows the market subscriptions that can be bought and runs the purchase and confirmation flow.
 * On resume, unless the parent reports an active VIP status, it fetches the product list from the
 * app's server and then sets up an IabHelper. Once setup succeeds, it queries the market inventory
 * for those SKUs, so the list shows only subscription products the market knows. A click fetches a
 * payload from the server, launches the market flow, and sends the resulting purchase to the
 * server. Owned subscriptions wait in mConsumePurchases and go to the server one at a time, each
 * removed when the server answers without error.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.vending.purchase.IabHelper;
import com.android.vending.purchase.IabResult;
import com.android.vending.purchase.Inventory;
import com.android.vending.purchase.Purchase;
import com.android.vending.purchase.SkuDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.purchase.Product;
import ru.lorrevio.client.model.response.ProductPayloadResponse;
import ru.lorrevio.client.model.response.ProductResponse;
import ru.lorrevio.client.model.response.PurchaseResponse;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.adapter.BuySubAdapter;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.util.MarketUtils;

/**
 * Fragment for display products and buying it on market
 *
 */
public class MarketPurchaseFragment extends MambaFragment implements AdapterView.OnItemClickListener {

    /**
     * Used as the log tag and passed as the suffix to appendActionSuffix for all three broadcast
     * actions this fragment listens for.
     */
    public final static String TAG = MarketPurchaseFragment.class.getSimpleName();

    /**
     * Request code, used to callback result from market
     */
    private final static int REQUEST_CODE = 1013;

    /**
     * Filter action which leads some change response
     */
    private String getProductAction;

    /**
     * Filter action which leads some change response
     */
    private String getProductPayloadAction;

    /**
     * Filter action which leads some change response
     */
    private String purchaseAction;

    /**
     * Name progress dialog
     */
    private ProgressDialog mProgressDialog;

    /**
     * Products from the app's server, keyed by SKU, so a later product with the same SKU replaces
     * an earlier one. Its key set is the SKU list sent to the market inventory query, and the
     * adapter reads it too.
     */
    private final HashMap<String, Product> mProducts = new HashMap<String, Product>();
    /**
     * The exact list object handed to the adapter in initUI, so it is cleared and refilled in
     * place and then shown through notifyDataSetChanged.
     */
    private final List<SkuDetails> mSkuDetailses = new ArrayList<SkuDetails>();
    /**
     * Owned purchases not yet confirmed by the server, keyed by SKU. Entries are added from the
     * inventory or a finished purchase and removed only by an error-free purchase response.
     */
    private final HashMap<String, Purchase> mConsumePurchases = new HashMap<String, Purchase>();

    /**
     * At most one live helper: connectToMarket disposes the old one before creating a new one, and
     * onDestroy disposes it. While it is null, buying and inventory queries are skipped.
     */
    private IabHelper mHelper;
    private BuySubAdapter mAdapter;

    public static MarketPurchaseFragment newInstance() {
        return new MarketPurchaseFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_buy_sub, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before clearData below, because clearData calls notifyDataSetChanged on the
        // adapter created here.
        initUI(view);

        if (savedInstanceState != null) {
            Bundle productsBundle = savedInstanceState.getBundle("productsBundle");
            // Restored products replace whatever the fields held. onResume then sees a non-empty
            // map and goes straight to the market instead of asking the server again.
            clearData();
            if (productsBundle != null) {
                Map<String, Product> map = MambaUtils.convertBundleToMap(productsBundle);
                mProducts.putAll(map);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With an active VIP status nothing is loaded. Otherwise an empty product map starts at
        // the server step, and a restored map skips it.
        if (!checkVipStatus()) {
            if (mProducts.isEmpty()) {
                loadProductsListFromMamba();
            } else {
                connectToMarket();
            }
        }
    }

    /**
     * call back from subscription response
     *
     * @param requestCode requestCode
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.d(TAG, "onActivityResult received");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (mHelper != null) {
            // Nulling after dispose makes the helper checks in buyProductOnMarket and
            // loadProductsListFromMarket skip any late work.
            mHelper.dispose();
            mHelper = null;
        }
        super.onDestroy();
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // Each action string is built here and kept in a field. onResponseReceive and the
        // startDataService calls use these fields, so they hold null until this method has run.
        getProductAction = MambaUtils.appendActionSuffix("api.method.getProduct.get.action", TAG);
        IntentFilter filter = new IntentFilter(getProductAction);

        getProductPayloadAction = MambaUtils.appendActionSuffix("api.method.getProductPayload.postJson.action", TAG);
        filter.addAction(getProductPayloadAction);

        purchaseAction = MambaUtils.appendActionSuffix("api.method.purchase.postJson.action", TAG);
        filter.addAction(purchaseAction);

        return filter;
    }

    /**
     * call back from REST related operations
     *
     * @param intent intent
     */
    @Override
    public void onResponseReceive(Intent intent) {

        // get product list if they have not be loaded yet
        if (intent.hasExtra(getProductAction)) {
            ProductResponse response = intent.getParcelableExtra(getProductAction);

            // Replaces the previous product set. For example, a response with SKUs "a" and "b"
            // leaves exactly those two keys.
            clearData();
            for (Product product : response.products) {
                mProducts.put(product.sku, product);
            }

            // Each product-list response creates a fresh helper and inventory query, so the
            // displayed SKU details are rebuilt from the new products.
            connectToMarket();

        // get payload string for buying product to send to billing, subscription
        } else if (intent.hasExtra(getProductPayloadAction)){
            getMambaActivity().dismissProgressDialog();
            ProductPayloadResponse response = intent.getParcelableExtra(getProductPayloadAction);
            Product product = response.product;
            // The returned product carries the SKU and the token that buyProductOnMarket passes to
            // the market flow as its payload.
            buyProductOnMarket(product);

        // call back from the app's purchase request
        } else if (intent.hasExtra(purchaseAction)) {
            PurchaseResponse response = (PurchaseResponse) intent.getParcelableExtra(purchaseAction);
            Product product = response.product;
            if (product != null) {
                if (TextUtils.isEmpty(product.error)) {
                    // On success, the parent reloads its VIP status, this SKU leaves the queue,
                    // and the next queued purchase is sent. So each response drains one entry.
                    updateFragmentVipStatus();
                    mConsumePurchases.remove(product.sku);
                    consumeNextPurchase();
                } else if (isAdded() && !checkVipStatus()) {
                    DialogsManager.showConfirmDialog(
                            getMambaActivity(),
                            R.string.error_title,
                            product.error,
                            android.R.string.copy,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MambaUtils.copyToClipboard(getActivity(), product.error);
                                }
                            }
                    );
                }
            }
        }
    }

    @Override
    public void onRefreshPressed() {
        loadProductsListFromMamba();
    }

    @Override
    public void onRetry() {
        loadProductsListFromMamba();
    }

    /**
     * Update parent vip fragment if we are inside it
     * and it is possible
     */
    private void updateFragmentVipStatus() {
        GetVipFragment getVipFragment = getParentVipFragment();
        if (getVipFragment != null) {
            getVipFragment.loadVipStatus();
        }
    }

    /**
     * Get parent vip fragment if we are inside one
     * @return fragment or null
     */
    private GetVipFragment getParentVipFragment() {
        // Returns null with no parent. A parent of any other type makes this cast throw
        // ClassCastException.
        return (GetVipFragment) getParentFragment();
    }

    /**
     * Load products list from the app's server
     */
    private void loadProductsListFromMamba(){
        startProgressActionAnimation();
        Bundle getParam = new Bundle();
        // Fixed tag selecting the product group. The response comes back as a broadcast under
        // getProductAction.
        getParam.putString("tag", "google_play_subscriptions");
        startDataService(getParam, null, getProductAction);
    }

    /**
     * Display error dialog
     */
    private void showSystemErrorAlert(){
        if(isAdded()){
            if (!checkVipStatus()) {
                    DialogsManager.showAlertDialog(getMambaActivity(), R.string.error_title, R.string.error_occured_try_again);
            }
        }
    }

    /**
     * Init UI
     * @param view parent view
     */
    private void initUI(View view) {
        ListView listProducts = (ListView) view.findViewById(R.id.lv_products);
        listProducts.setOnItemClickListener(this);
        // The adapter gets the same list and map objects that the rest of the fragment mutates.
        mAdapter = new BuySubAdapter(getActivity(), mSkuDetailses, mProducts);
        listProducts.setAdapter(mAdapter);
    }

    /**
     * buy product flow on market
     * @param product product for buying
     */
    private void buyProductOnMarket(Product product) {
        try {
            // Without a set-up helper, the click produces no market flow.
            if (mHelper != null) {
                mHelper.launchSubscriptionPurchaseFlow(
                    getActivity(),
                    product.sku,
                    REQUEST_CODE,
                    new IabHelper.OnIabPurchaseFinishedListener() {
                        /**
                         *  callback method from market
                         * @param result result
                         * @param purchase purchase
                         */
                        @Override
                        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                            LogHelper.d(TAG, "Purchase flow on market finished.");

                            // User cancelled
                            if (result.getResponse() == -1005) {
                                return;
                            }

                            if (result.isFailure()) {
                                // The IabResult text is appended to the message, logged, and shown
                                // if attached and not VIP.
                                showErrorAlert("Problem with buying product on market: " + result);

                            // Order was done successfully
                            } else {
                                // Stored before sending, so the purchase stays queued until a
                                // successful server response removes it by SKU.
                                mConsumePurchases.put(purchase.getSku(), purchase);
                                consumePurchaseOnMambaServer(purchase);
                            }
                        }
                    },
                    product.token);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the helper becomes the generic error alert.
            showSystemErrorAlert();
        }
    }

    /**
     * Clear data
     */
    private void clearData(){
        mProducts.clear();
        mSkuDetailses.clear();
        // Requires mAdapter, so it is only valid after initUI.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * click on product item
     *
     * @param parentView parent adapterView
     * @param v view
     * @param position item position
     * @param id item id
     */
    @Override
    public void onItemClick(AdapterView<?> parentView, View v, int position, long id) {
        // Rows are SkuDetails entries from mSkuDetailses.
        SkuDetails skuDetails = (SkuDetails) parentView.getItemAtPosition(position);
        generateDeveloperPayload(skuDetails);
    }

    /**
     * generate developerPayload for salling on market
     * @param skuDetails skuDetails
     */
    private void generateDeveloperPayload(SkuDetails skuDetails) {
        if (isAdded()) {
            getMambaActivity().showDialog(0);
        }

        // Every shown SkuDetails came from a SKU in mProducts, so the lookup finds it unless the
        // products were replaced in the meantime.
        Product product = mProducts.get(skuDetails.getSku());
        String json = product.generateJson();

        Bundle postParam = new Bundle();
        postParam.putString("jsonString", json);
        // Sent as a POST body. The response arrives in the payload branch of onResponseReceive,
        // which then launches the market flow.
        startDataService(null, postParam, getProductPayloadAction);
    }

    /**
     * Connect to market
     */
    private void connectToMarket(){
        // Create the helper, passing it our context
        if (mHelper != null) {
            // Disposing first means an earlier helper's connection is not left open when the new
            // one replaces it.
            mHelper.dispose();
            mHelper = null;
        }
        LogHelper.d(TAG, "Creating IAB helper.");
        mHelper = new IabHelper(getActivity());

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        LogHelper.d(TAG, "Starting setup.");
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                LogHelper.d(TAG, "Setup finished.");

                // The setup callback is asynchronous, so the fragment may be gone by the time it
                // runs.
                if (!isAdded()) {
                    // The activity was destroyed since the async op started.
                    // Do not proceed with the listener.
                    return;
                }

                if (result.isFailure()) {
                    // Oh noes, there was a problem.
                    String message = "Problem setting up in-app billing: " + result;
                    // The dialog's button opens the profile screen, but only if the fragment is
                    // still attached when clicked.
                    DialogsManager.showMarketErrorDialog(getMambaActivity(), message, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAdded()) {
                                getMambaActivity().openProfileActivity();
                            }
                        }
                    });
                    return;
                }

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                LogHelper.d(TAG, "Setup successful. Querying inventory.");
                // The inventory query is only started after setup reports success.
                loadProductsListFromMarket();
            }
        });
    }

    /**
     * Load products list from market
     */
    private void loadProductsListFromMarket() {
        // Needs both products to query and an attached fragment. Otherwise the "no goods" alert is
        // shown.
        if (!mProducts.isEmpty() && isAdded()) {
            // An earlier progress dialog is dismissed and dropped, so two never stack.
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
            mProgressDialog = ProgressDialog.show(getActivity(), "", getText(R.string.load_goods), true, false);

            // A copy of the current SKUs, so later changes to mProducts do not alter the query.
            final ArrayList<String> moreSkus = new ArrayList<String>(mProducts.keySet());
            try {
                if (mHelper != null) {
                    // The first argument asks the market to return SKU details along with owned
                    // purchases.
                    mHelper.queryInventoryAsync(true, moreSkus, new IabHelper.QueryInventoryFinishedListener() {
                        /**
                         * callback method from market
                         * @param result result
                         * @param inv inventory
                         */
                        @Override
                        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                            LogHelper.d(TAG, "Loading products from market finished.");

                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }

                            if (result.isFailure()) {
                                showErrorAlert("Problem with loading products from market: " + result);
                            } else {
                                // Rebuilt from scratch on each result. Products are price-sorted,
                                // and only subscription products the market has details for are
                                // kept. For example, a subscription with details is kept, while a
                                // non-subscription or a subscription without details is dropped.
                                mSkuDetailses.clear();

                                Collection<Product> products = MarketUtils.sortProductsByPrice(mProducts.values());
                                for (Product product : products) {
                                    if (product.subscription) {
                                        if (inv.hasDetails(product.sku)) {
                                            mSkuDetailses.add(inv.getSkuDetails(product.sku));
                                        }
                                    }
                                }
                                mAdapter.notifyDataSetChanged();

                                // The queue is reset to exactly the subscriptions the market
                                // reports as owned.
                                mConsumePurchases.clear();
                                List<String> ownedSkusSub = inv.getAllOwnedSkus("subs");
                                for (String sku : ownedSkusSub) {
                                    mConsumePurchases.put(sku, inv.getPurchase(sku));
                                }

                                // Starts the one-at-a-time chain that each successful purchase
                                // response continues.
                                consumeNextPurchase();
                            }
                        }
                    });
                }
            } catch (IllegalStateException e) {
                showSystemErrorAlert();
            }
        } else {
            DialogsManager.showAlertDialog(getMambaActivity(), R.string.no_goods);
        }

    }

    /**
     * Consume purchase, currently repeat actions for one purchase
     */
    private void consumeNextPurchase() {
        if (!mConsumePurchases.isEmpty()) {
            // Takes whichever entry the HashMap iterator yields first. The entry stays queued, so
            // a failed response leaves it to be sent again on the next trigger.
            Purchase purchase = mConsumePurchases.values().iterator().next();
            consumePurchaseOnMambaServer(purchase);
        }
    }

    /**
     * consume purchase on the app's server
     */
    private void consumePurchaseOnMambaServer(Purchase purchase) {
        try {
            // Produces a body of the form {"product":{"type":...,"bundle":<purchase
            // JSON>,"signature":...}}.
            JSONObject product = new JSONObject();
            product.put("type", "google_play_subscriptions");
            product.put("bundle", purchase.getOriginalJson());
            product.put("signature", purchase.getSignature());

            Bundle postParam = new Bundle();

            JSONObject json = new JSONObject();
            json.put("product", product);
            String productJsonString = json.toString();
            LogHelper.d(TAG, "purchase: " + purchase.getSku());

            postParam.putString("jsonString", productJsonString);
            startDataService(null, postParam, purchaseAction);

        } catch (JSONException e) {
            // On a JSON failure nothing is sent, so the consume chain stops at this purchase.
            LogHelper.e(TAG, "", e);
        }
    }

    /**
     * Display some errors
     * @param m message
     */
    private void showErrorAlert(String m){
        // Always logged. The dialog appears only while attached and not VIP.
        LogHelper.d(TAG, "**** Mamba Error: " + m);
        if(isAdded()) {
            if (!checkVipStatus()) {
                DialogsManager.showAlertDialog(getMambaActivity(), "Error: " + m);
            }
        }
    }

    /**
     * Check vip status if it exist
     *
     * @return true if vip active
     */
    private boolean checkVipStatus() {
        GetVipFragment getVipFragment = getParentVipFragment();
        // Without a parent VIP fragment, the status counts as inactive.
        return getVipFragment != null && getVipFragment.getVipStatus();

    }
}
