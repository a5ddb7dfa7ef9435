/*
 * Builds one tariff purchase button inside a parent row. The constructor inflates the item layout
 * and, when the parent supplies LinearLayout params, gives the button an equal share of the width.
 * It then adds the button to the parent and binds the title, cost and discount views. bind fills
 * the texts from a Tariff, and the selected flag is mirrored into the view's selected state.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import ru.lorrevio.client.R;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.support.utility.StringUtility;

/**
 * Данный класс описывает кнопку покупки тарифа на витрине
 */
public class ShowcaseButtonViewHolder {

    public View itemView;
    public Context context;

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(ru.lorrevio.client.R.id.cost)
    public TextView mCost;
    @BindView(ru.lorrevio.client.R.id.discount)
    public TextView mDiscount;

    public Tariff tariff;

    public boolean selected;

    public ShowcaseButtonViewHolder(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;
        // With attachToRoot false, the parent only supplies the type of LayoutParams; the view is
        // added by hand below, after its width is adjusted.
        itemView = inflater.inflate(ru.lorrevio.client.R.layout.universal_showcase_purchase_item, parent, false);

        // растягиваем кнопку на равную долю ширины
        if(LinearLayout.LayoutParams.class.isInstance(itemView.getLayoutParams())) {
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams)itemView.getLayoutParams();
            // Width 0 with weight 1 splits the row evenly, for example three buttons each take a
            // third.
            lParams.width = 0;
            lParams.weight = 1;
            itemView.setLayoutParams(lParams);
        }

        parent.addView(itemView);

        // Must run after inflation, because the views are looked up inside itemView.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Комментарий: Обновляет состояние выделения кнопки
     */
    public final void refreshSelected() {
        // Copies the stored flag onto itemView's selected state.
        this.itemView.setSelected(selected);
    }

    /**Заполняем поля кнопки покупки тарифа */
    public void bind(Tariff tariff, String provider) {
        this.tariff = tariff;
        mTitle.setText(tariff.getDescription());
        switch (tariff.getType()) {
            case "inapp":
            case "subs": {
                String price = tariff.getPrice();
                if ("GooglePlay".equals(provider)) {
                    // For GooglePlay the last character is checked. When the check returns false,
                    // every occurrence of that character is replaced by the currency, so "100x"
                    // with "RUB" gives "100RUB".
                    final char pointPrice = price.charAt(price.length() - 1);
                    final boolean isSpecialPrice = StringUtility.isCharOfUnicodeSupport(pointPrice);
                    if (isSpecialPrice == false) {
                        price = price.replace(price.substring(price.length() - 1), tariff.getCurrency());
                    }
                } else {
                    // Other providers get the currency after a space, so "100" and "RUB" give "100
                    // RUB".
                    price += " " + tariff.getCurrency();
                }
                mCost.setText(price);
            } break;

            default: {
                // Any type other than inapp or subs uses the price-space-currency form, whatever
                // the provider.
                mCost.setText(tariff.getPrice() + " " + tariff.getCurrency());
            } break;
        }
    }

    public Tariff getTariff() {
        return tariff;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.itemView.setOnClickListener(listener);
    }

    /**
     * Keeps the field and the view in step; writing selected directly leaves the view unchanged
     * until refreshSelected runs.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        refreshSelected();
    }

    public void showDiscount() {
        mDiscount.setVisibility(View.VISIBLE);
        // Reads the tariff stored by bind, so it needs bind to have run first.
        mDiscount.setText(context.getString(ru.lorrevio.client.R.string.showcase_profit_format, tariff.getProfit()));
    }

}
