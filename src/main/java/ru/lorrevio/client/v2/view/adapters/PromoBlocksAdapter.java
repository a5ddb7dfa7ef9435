/*
 * Binds StartPromo models into promo pages for the circular pager base class by setting each
 * model's image and description resources.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v3.ui.login.StartPromo;

public class PromoBlocksAdapter extends BaseCircularPagerAdapter<StartPromo> {

	public PromoBlocksAdapter(@NonNull Context context) {
		super(context);
	}

	/**
	 * Looks up both views by id on every bind and sets them from the model's resource ids.
	 */
	@Override
	public void bindView(StartPromo model, int position, View view) {
		((ImageView) view.findViewById(R.id.promo_image)).setImageResource(model.getImageRes());
		((TextView) view.findViewById(R.id.promo_description)).setText(model.getDescriptionRes());
	}

	/**
	 * Every model uses the same overlaid promo layout.
	 */
	@Override
	public int getItemLayoutId(StartPromo model) {
		return R.layout.onboarding_promo_block_overlayed;
	}
}
