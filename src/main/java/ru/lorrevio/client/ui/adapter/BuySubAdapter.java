package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.android.vending.purchase.SkuDetails;

import java.util.HashMap;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.purchase.Product;
import ru.lorrevio.client.util.LogHelper;

/**
 * Lists subscription offers: each row shows the store description followed by a padded dash in the
 * title view, with the price in a separate view. The products map is stored but not read in the
 * code here.
 */
public class BuySubAdapter extends MambaBaseAdapter<SkuDetails> {

    private final HashMap<String, Product> mProducts;
    private final String mDash;

    public BuySubAdapter(Context context, List<SkuDetails> skuDetailsList, HashMap<String, Product> products) {
        super(context, skuDetailsList);
        mProducts = products;
        // The dash is padded with spaces once here, so every title reads as the description, a
        // spaced dash and then nothing else.
        mDash = " " + context.getString(R.string.dash) + " ";
    }

    @Override
    public View generateCustomView(int position, View convertView, ViewGroup parent) {
        SubViewHolder holder;
        // Only newly inflated rows get a SubViewHolder, and recycled rows take theirs from the
        // view tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_buy_sub, parent, false);
            holder = new SubViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubViewHolder) convertView.getTag();
        }

        final SkuDetails skuDetails = getItem(position);
        // The dash follows the description because the price is shown in its own view next to the
        // title.
        holder.titleView.setText(skuDetails.getDescription() + mDash);
        holder.priceView.setText(skuDetails.getPrice());

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        LogHelper.i(TAG, "Sub Adapter notifyDataSetChanged");
        super.notifyDataSetChanged();
    }

    /**
     * Calling ButterKnife.bind in the constructor fills both annotated fields from the row view,
     * so they are set before generateCustomView uses them.
     */
    static final class SubViewHolder {
        @BindView(R.id.tv_title) TextView titleView;
        @BindView(R.id.tv_price) TextView priceView;

        public SubViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
