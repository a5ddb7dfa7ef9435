/*
 * Lists in-app coin packages: each row shows a store price from SkuDetails and a coin count taken
 * from the Product mapped to that item's SKU.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.purchase.SkuDetails;

import java.util.HashMap;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.purchase.Product;

public class BuyCoinsAdapter extends MambaBaseAdapter<SkuDetails> {

    /**
     * Keyed by SKU string and read in generateCustomView with skuDetails.getSku().
     */
    private final HashMap<String, Product> mProducts;
    private final String mDash;

    public BuyCoinsAdapter(Context context, List<SkuDetails> skuDetailsList, HashMap<String, Product> products) {
        super(context, skuDetailsList);
        mProducts = products;
        // The dash string is padded with a space on each side once here and then put in front of
        // every row's price.
        mDash = " " + context.getString(R.string.dash) + " ";
    }

    @Override
    public View generateCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_buy_coins, parent, false);
            holder = new ViewHolder();
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price_text);
            holder.coinsView = (TextView) convertView.findViewById(R.id.tv_coins);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SkuDetails skuDetails = getItem(position);
        holder.priceView.setText(mDash + skuDetails.getPrice());
        // The coin count comes from the products map, not from the store data, so each SKU in the
        // list needs an entry there.
        Product product = mProducts.get(skuDetails.getSku());
        holder.coinsView.setText(String.valueOf(product.coins));

        return convertView;
    }

    private static final class ViewHolder {
        TextView priceView;
        TextView coinsView;
    }

}
