/*
 * Sells in-app coin products by pairing a product list from the app's server with Google Play
 * billing through `IabHelper`. `onResume` requests products from the server, or reuses restored
 * ones; the reply fills `mProducts` by SKU and starts billing setup. On success, setup queries the
 * inventory, which fills `mSkuDetailses` in price order for the adapter and collects owned
 * purchases in `mConsumePurchases`. Each owned purchase is sent to the server, consumed on Play
 * once the server replies, and then the next one starts, one at a time. A tap asks the server for
 * a payload, whose reply starts the Play purchase flow, and the new purchase joins the same
 * server-then-consume chain.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.purchase.IabHelper;
import com.android.vending.purchase.IabResult;
import com.android.vending.purchase.Inventory;
import com.android.vending.purchase.Purchase;
import com.android.vending.purchase.SkuDetails;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.purchase.Product;
import ru.lorrevio.client.model.response.ProductPayloadResponse;
import ru.lorrevio.client.model.response.ProductResponse;
import ru.lorrevio.client.model.response.PurchaseResponse;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.adapter.BuyCoinsAdapter;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.util.MarketUtils;

public class BuyCoinsFragment extends MambaFragment implements
		AdapterView.OnItemClickListener {

    /**
     * Server products keyed by SKU. Its keys are the SKUs queried from Play, and it is the only
     * part saved in instance state. The same instance is handed to the adapter, so it is changed
     * in place and never reassigned.
     */
    private final HashMap<String, Product> mProducts = new HashMap<String, Product>();
    /**
     * Play details only for products Play knows, in price order. This is the same list object the
     * adapter shows, so it is cleared and refilled before each `notifyDataSetChanged`.
     */
    private final List<SkuDetails> mSkuDetailses = new ArrayList<SkuDetails>();
	/**
	 * Owned purchases waiting for server credit and a Play consume, keyed by SKU. An entry leaves
	 * only after a successful consume, and each inventory load rebuilds the map.
	 */
	private final HashMap<String, Purchase> mConsumePurchases = new HashMap<String, Purchase>();
	private BuyCoinsAdapter mAdapter;
    private TextView mBalanceView;
    private NumberFormat mFormat;

	/**
	 * Replaced by each `connectToMarket` and disposed in `onDestroyView`; while it is null, the
	 * billing calls below are skipped.
	 */
	private IabHelper mHelper;
	private ProgressDialog mProgressDialog;

    public static Fragment newInstance() {
        return new BuyCoinsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFormat = NumberFormat.getInstance();
        // The balance shows at most two fraction digits in the default locale, for example 3.14159
        // shows as 3.14.
        mFormat.setMaximumFractionDigits(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_buy_coins, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // `initUI` must run first because `clearData` below calls `notifyDataSetChanged` on the
        // adapter it creates.
        initUI(view);

        if (savedInstanceState != null) {
            Bundle productsBundle = savedInstanceState.getBundle("productsBundle");
            // Only products are restored; SKU details are rebuilt from Play when `onResume`
            // reconnects.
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
		// An empty map means a first start or nothing restored; restored products skip the server
		// request and only billing is reconnected.
		if (mProducts.isEmpty()) {
			// start initial loading
			loadProductsListFromMamba();

		} else {
			// start reading from market
			connectToMarket();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the product map survives recreation; SKU details and pending purchases are reloaded
		// from Play.
		Bundle productsBundle = MambaUtils.convertMapToBundle(mProducts);
		outState.putBundle("productsBundle", productsBundle);
	}

	@Override
	public void onDestroyView() {
		// The billing connection lives with the view, which is why the asynchronous callbacks
		// check `isAdded` before touching UI.
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			mProgressDialog = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mHelper != null && isAdded()) {
			try {
				// Every result is forwarded; the helper acts only on the request code of its own
				// purchase flow. An `IllegalStateException` becomes a generic retry alert.
				mHelper.handleActivityResult(requestCode, resultCode, data);
			} catch (IllegalStateException e) {
				DialogsManager.showAlertDialog(
						getMambaActivity(),
						R.string.error_title,
						R.string.error_occured_try_again);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
        // The `ListView`'s `getItemAtPosition` allows for the header row, so the position maps to
        // the right `SkuDetails`; the header is not selectable and never reaches here.
        SkuDetails skuDetails = (SkuDetails) parent.getItemAtPosition(position);
        generateDeveloperPayload(skuDetails);
	}

    @Override
    protected IntentFilter getIntentFilter() {
        // One action per server call; `onResponseReceive` tells the replies apart by which extra
        // the intent carries.
        IntentFilter filter = new IntentFilter("api.method.getProduct.get.action");
        filter.addAction("api.method.getProductPayload.postJson.action");
        filter.addAction("api.method.purchase.postJson.action");
        return filter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.getProduct.get.action")) {
            ProductResponse response = (ProductResponse) intent.getParcelableExtra("api.method.getProduct.get.action");
            // The product reply also carries the profile balance, which is stored and shown before
            // the product map is replaced.
            saveUserBalance(response.profile.accountBalance);
            updateBalanceView(response.profile.accountBalance);
            clearData();
            for (Product product: response.products) {
                mProducts.put(product.sku, product);
            }
            // connect to market
            connectToMarket();
        } else if (intent.hasExtra("api.method.getProductPayload.postJson.action")) {
            // The progress dialog is dismissed before Play's purchase screen opens.
            getMambaActivity().dismissProgressDialog();
            ProductPayloadResponse response = (ProductPayloadResponse) intent.getParcelableExtra("api.method.getProductPayload.postJson.action");

            final Product product = response.product;

            // The reply's product carries the token passed as the developer payload to
            // `launchPurchaseFlow`.
            buyProductOnMarket(product);

        } else if (intent.hasExtra("api.method.purchase.postJson.action")) {
            PurchaseResponse response = (PurchaseResponse) intent.getParcelableExtra("api.method.purchase.postJson.action");

            final MambaProfile profile = response.profile;
            // The purchase reply may come without a profile; the balance changes only when a
            // profile is present.
            if (profile != null) {
                saveUserBalance(response.profile.accountBalance);
                updateBalanceView(response.profile.accountBalance);
            }

            final Product product = response.product;

            if (product != null) {

                // A server error is shown with a copy button, but the Play consume below still
                // runs for the same SKU.
                if (!TextUtils.isEmpty(product.error)) {
                    DialogsManager.showConfirmDialog(getMambaActivity(),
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

                // seems we have purchases
                if (!mConsumePurchases.isEmpty() && mConsumePurchases.containsKey(product.sku)) {
                    final Purchase purchase = mConsumePurchases.get(product.sku);
                    consumePurchaseOnMarket(purchase);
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

    private void initUI(View view) {
        ListView listView = (ListView) view.findViewById(R.id.lv_products);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.view_buy_coins_header, listView, false);
        // The header is added as not selectable, so it is never a click target.
        listView.addHeaderView(header, null, false);

        // An empty footer with a fixed minimum height adds bottom spacing.
        View footer = new View(getActivity());
        footer.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.buy_coins_items_top_margin));
        listView.addFooterView(footer, null, false);

        mBalanceView = (TextView) header.findViewById(R.id.tv_balance);
        // The stored balance is shown until a server reply brings a fresher one.
        updateBalanceView(MambaApplication.getSettings().getUserBalance());

        listView.setOnItemClickListener(this);

        // The adapter gets the same list and map instances that the rest of the class fills.
        mAdapter = new BuyCoinsAdapter(getActivity(), mSkuDetailses, mProducts);
        listView.setAdapter(mAdapter);
    }

    private void updateBalanceView(float accountBalance) {
        mBalanceView.setText(mFormat.format(accountBalance));
    }

    private void saveUserBalance(float accountBalance) {
        MambaApplication.getSettings().setUserBalance(accountBalance);
        MambaApplication.getSettings().commitUpdates();
    }

    private void clearData() {
        mProducts.clear();
        mSkuDetailses.clear();
        // Requires `mAdapter`, so it may only run after `initUI`.
        mAdapter.notifyDataSetChanged();
    }

	private void loadProductsListFromMamba() {
		// start loading products from API
		// load products from the app's server
        startProgressActionAnimation();
        Bundle getParam = new Bundle();
        // The tag asks the server for its Google Play products.
        getParam.putString("tag", "google_play");
        startDataService(getParam, null, "api.method.getProduct.get.action");
	}

    private void connectToMarket() {
        // Any earlier helper is disposed first, so only one billing connection is open at a time.
        if (mHelper != null) {
            mHelper.dispose();
            mHelper = null;
        }

        LogHelper.d(TAG, "Creating IAB helper.");
        mHelper = new IabHelper(getActivity());

        LogHelper.d(TAG, "Starting setup.");
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

            @Override
            public void onIabSetupFinished(IabResult result) {
                LogHelper.d(TAG, "Setup finished.");

                // Setup finishes asynchronously and the fragment may already be detached, so
                // nothing is shown in that case.
                if (!isAdded()) {
                    // This Fragment is no longer associated with a
                    // FragmentActivity.
                    return;
                }

                if (result.isFailure()) {
                    String message = "Problem setting up in-app billing: "
                            + result;
                    // On a setup failure, the dialog's button opens the profile screen while the
                    // fragment is still attached.
                    DialogsManager.showMarketErrorDialog(
                            getMambaActivity(),
                            message,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isAdded()) {
                                        getMambaActivity().openProfileActivity();
                                    }
                                }
                            });
                } else {
                    LogHelper.d(TAG, "Setup successful. Querying inventory.");
                    loadProductsListFromMarket();
                }

            }
        });
    }

	private void loadProductsListFromMarket() {
		// Without products there are no SKUs to query, so a "no goods" alert is shown instead.
		if (!mProducts.isEmpty() && isAdded()) {
			if (mProgressDialog != null) {
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				mProgressDialog = null;
			}
			// A non-cancelable, indeterminate dialog; any earlier one is dismissed first so only
			// one is on screen.
			mProgressDialog = ProgressDialog.show(getActivity(), "",
					getText(R.string.load_goods), true, false);

            final ArrayList<String> moreSkus = new ArrayList<String>(mProducts.keySet());

            try {
                if (mHelper != null) {
                    // The true flag asks for SKU details, limited to the SKUs of the server
                    // products.
                    mHelper.queryInventoryAsync(true, moreSkus,
                            new IabHelper.QueryInventoryFinishedListener() {
                                public void onQueryInventoryFinished(IabResult result,
                                                                     Inventory inv) {
                                    LogHelper.d(TAG, "Loading products from market finished.");

                                    if (mProgressDialog != null) {
                                        if (mProgressDialog.isShowing()) {
                                            mProgressDialog.dismiss();
                                        }
                                    }

                                    if (result.isFailure()) {
                                        // handle error
                                        showErrorAlert("Problem with loading products from market: "
                                                + result);
                                        return;
                                    }

                                    // Rebuilt in price order; products Play has no details for are
                                    // left out, so the list can be shorter than `mProducts`.
                                    mSkuDetailses.clear();

                                    final Collection<Product> products = MarketUtils
                                            .sortProductsByPrice(mProducts.values());

                                    for (Product product : products) {
                                        if (inv.hasDetails(product.sku)) {
                                            mSkuDetailses.add(inv.getSkuDetails(product.sku));
                                        }
                                    }

                                    mAdapter.notifyDataSetChanged();

                                    // then consume (old) purchases
                                    mConsumePurchases.clear();

                                    // Every owned in-app purchase is treated as not yet credited
                                    // and rejoins the chain, even one handled before.
                                    List<String> purchases = inv.getAllOwnedSkus("inapp");
                                    for (String sku : purchases) {
                                        mConsumePurchases.put(sku, inv.getPurchase(sku));
                                    }

                                    // Starts the one-at-a-time chain; each later step is started
                                    // by the Play consume callback.
                                    consumeNextPurchase();
                                }
                            });
                }
            } catch (IllegalStateException e) {
                if (isAdded()) {
                    DialogsManager.showAlertDialog(
                            getMambaActivity(),
                            R.string.error_title,
                            R.string.error_occured_try_again);
                }
            }
		} else {
			DialogsManager.showAlertDialog(getMambaActivity(),R.string.no_goods);
		}
	}

    private void consumeNextPurchase() {
        // An empty map ends the chain; otherwise the first entry in `HashMap` order is sent, and
        // it stays in the map until it is consumed.
        if (!mConsumePurchases.isEmpty()) {
            Collection<Purchase> values = mConsumePurchases.values();
            final Purchase purchase = values.iterator().next();
            // consume purchases on the app's servers
            consumePurchaseOnMambaServer(purchase);
        }
    }

	private void generateDeveloperPayload(SkuDetails skuDetails) {
        if (isAdded()) {
            // Shows progress for the payload request; `onResponseReceive` or
            // `onBlockingExceptionReceive` dismisses it.
            getMambaActivity().showDialog(0);
        }

		// Each listed `SkuDetails` was added for a SKU taken from `mProducts`, so the lookup finds
		// the product while that map is unchanged.
		Product product = mProducts.get(skuDetails.getSku());

        String json = product.generateJson();
        Bundle postParam = new Bundle();
        postParam.putString("jsonString", json);
        startDataService(null, postParam, "api.method.getProductPayload.postJson.action");
	}

    @Override
    public void onBlockingExceptionReceive(AbstractMambaAPIException exception) {
        // Dismisses the progress so a failed server call does not leave it on screen.
        super.onBlockingExceptionReceive(exception);
        if (isAdded()) {
            getMambaActivity().dismissProgressDialog();
        }
    }

    private void buyProductOnMarket(final Product product) {
		// buy it on market

        try {
            if (mHelper != null) {
                // 1013 is the request code that `onActivityResult` passes back to
                // `handleActivityResult`; `product.token` goes as the developer payload.
                mHelper.launchPurchaseFlow(getActivity(), product.sku, 1013,
                        new IabHelper.OnIabPurchaseFinishedListener() {

                            @Override
                            public void onIabPurchaseFinished(IabResult result,
                                                              Purchase purchase) {

                                LogHelper.d(TAG, "Purchase flow on market finished.");
                                // A response of -1005 ends the callback silently, with no alert.
                                if (result.getResponse() == -1005) {
                                    return;
                                }

                                if (result.isFailure()) {
                                    showErrorAlert("Problem with buying product on market: "
                                            + result);
                                    return;
                                }

                                // Recorded before the server call so the server's reply can find
                                // it by SKU and consume it on Play.
                                mConsumePurchases.put(purchase.getSku(), purchase);
                                consumePurchaseOnMambaServer(purchase);

                            }
                        }, product.token);
            }
        } catch (IllegalStateException e) {
            if (isAdded()) {
                DialogsManager.showAlertDialog(
                        getMambaActivity(),
                        R.string.error_title,
                        R.string.error_occured_try_again);
            }
        }
	}

	private void consumePurchaseOnMambaServer(final Purchase purchase) {
		// consume purchases on the app's servers
		try {
            // The server receives the purchase's original JSON and signature as given by Play,
            // tagged with the store type and wrapped under "product".
            JSONObject productInfo = new JSONObject();
			productInfo.put("type", "google_play");
			productInfo.put("bundle", purchase.getOriginalJson());
			productInfo.put("signature", purchase.getSignature());

            Bundle postParam = new Bundle();
            JSONObject postJson = new JSONObject();
            postJson.put("product", productInfo);

            final String jsonString = postJson.toString();
            LogHelper.d(TAG, "purchase: " + purchase.getSku());
            postParam.putString("jsonString", jsonString);
            startDataService(null, postParam, "api.method.purchase.postJson.action");

        } catch (JSONException e) {
            // A JSON error is only logged; no request is sent, so the chain stops at this
            // purchase.
            LogHelper.e(TAG, "Error post json parameters", e);
        }
	}

	private void consumePurchaseOnMarket(final Purchase purchase) {
        if (mHelper != null ){
            try {
                // Called only after the server has replied; consuming lets the same SKU be bought
                // again.
                mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {

                    @Override
                    public void onConsumeFinished(Purchase purchase, IabResult result) {

                        LogHelper.d(TAG, "Consume purchase on market finished.");
                        // As with the purchase flow, -1005 ends the callback without an alert, and
                        // the purchase stays pending.
                        if (result.getResponse() == -1005) {
                            return;
                        }

                        if (result.isFailure()) {
                            showErrorAlert("Problem with consume purchase on market: "
                                    + result);
                            return;
                        }

                        // Removal follows a successful consume only, then the next pending
                        // purchase starts; a failure leaves the entry for the next inventory load.
                        mConsumePurchases.remove(purchase.getSku());
                        consumeNextPurchase();

                    }
                });
            } catch(IllegalStateException e) {
                if (isAdded()) {
                    DialogsManager.showAlertDialog(
                            getMambaActivity(),
                            R.string.error_title,
                            R.string.error_occured_try_again);
                }
            }
        }
	}

	private void showErrorAlert(String message) {
        LogHelper.d(TAG, "**** Mamba Error: " + message);
        // Always logged; the dialog is shown only while the fragment is attached to an activity.
        if (isAdded())
            DialogsManager.showAlertDialog(getMambaActivity(),"Error: " + message);
	}

	private boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();

		/*
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that you sent when initiating the purchase.
		 */

		return true;
	}
}
