/*
 * Builds and shows specific dialogs with AlertDialog.DialogBuilder on a FragmentActivity's support
 * FragmentManager, under the shared DIALOG_TAG. These are a list of content-rejection reasons, a
 * two-button dialog with images from URLs, and a two-button prompt. The prompt and the reason list
 * return early with an info log if the activity is finished or its state is already saved, because
 * showing then would throw. The image dialog makes neither check.
 */
package ru.lorrevio.client.v2.view.support.dialog;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;

public class DialogUtility {
	public static final String LOG_TAG = DialogUtility.class.getSimpleName();
	public static final String DIALOG_TAG = LOG_TAG + "_dialog";

	/**
	 * Показывает список причин отклонения содержимого поля.
	 *
	 * @param fieldTitle заголовок поля
	 */
	public static void showRejectContentDialog(final FragmentActivity activity, final String fieldTitle,
		@Nullable final View.OnClickListener clickListener) {
		// These six string resources become the dialog's items, in this array order.
		int[] items = new int[]{
				R.string.reject_content_reason_first,
				R.string.reject_content_reason_second,
				R.string.reject_content_reason_third,
				R.string.reject_content_reason_fourth,
				R.string.reject_content_reason_sixth,
				R.string.reject_content_reason_fifth
		};

		// The field title is substituted into the R.string.reject_content_field_title format to
		// form the dialog title.
		showReasonListDialog(activity,
			String.format(activity.getString(R.string.reject_content_field_title), fieldTitle),
			items, clickListener);
	}

	/**
	 * Passing a null listener makes showReasonListDialog show only the agree button.
	 */
	public static void showItemRejectedDialog(final FragmentActivity activity, final String title) {
		showRejectContentDialog(activity, title, null);
	}

	public static void showRoundImgDialog(final FragmentActivity activity,
										  @StringRes int titleResId,
										  final Spannable description,
										  @StringRes int btnLeftResId,
										  @StringRes int btnRightResId,
										  final String url,
										  final String urlWidthRect,
										  @Nullable final View.OnClickListener imgOnListener,
										  @Nullable final View.OnClickListener leftButtonListener,
										  @Nullable final View.OnClickListener rightButtonListener) {
		final int rightButtonColor = activity.getResources().getColor(R.color.MambaWhiteTransparent95);
		final int leftButtonColor = activity.getResources().getColor(R.color.encounters_tips_button);

		final AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(activity, 7);
		builder.setTitle(titleResId);
		builder.setDescriptionSpannable(description);
		builder.setImageUrls(url, urlWidthRect, imgOnListener);
		builder.setLeftButtonWithColor(btnLeftResId, leftButtonListener, leftButtonColor);
		builder.setRightButtonWithColor(btnRightResId, rightButtonListener, rightButtonColor);
		builder.setDismissibleOnTouchOutside(true);

		final FragmentManager fm = activity.getSupportFragmentManager();
		DialogFragment dialog = builder.build();
		dialog.show(fm, DIALOG_TAG);
		// executePendingTransactions runs the show transaction now instead of later. The
		// DialogFragment has then created its Dialog by the time getDialog() is read on the next
		// line, where the window background is made transparent.
		fm.executePendingTransactions();
		dialog.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public static void showSwipePromptDialog(FragmentActivity activity,
											 @StringRes int titleRid,
											 String text,
											 @StringRes int btn1TextRid,
											 @StringRes int btn2TextRid,
											 View.OnClickListener btn1Listener,
											 View.OnClickListener btn2Listener) {
		if (MambaUiUtils.isActivityFinished(activity)) {
			LogHelper.i(LOG_TAG, "Activity has been destroyed");
			return;
		}
		FragmentManager fm = activity.getSupportFragmentManager();
		// show would commit after onSaveInstanceState and throw IllegalStateException, so the
		// prompt is skipped instead.
		if (fm.isStateSaved()) {
			LogHelper.i(LOG_TAG, "Activity state already saved. Ignore");
			return;
		}
		final int btnOkColor = MambaUiUtils.getAttributeColor(activity, R.attr.refControlActivatedColor);
		final int btnCancelColor = activity.getResources().getColor(R.color.text_secondary_dark_opacity60);

		final AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(activity, 0);
		builder.setTitle(titleRid);
		builder.setDescription(text);
		// btn1 becomes the right button with the theme's activated color; btn2 becomes the left
		// button with the secondary text color.
		builder.setRightButtonWithColor(btn1TextRid, btn1Listener, btnOkColor);
		builder.setLeftButtonWithColor(btn2TextRid, btn2Listener, btnCancelColor);

		DialogFragment dialog = builder.build();
		dialog.show(fm, DIALOG_TAG);
	}

	public static void showReasonListDialog(FragmentActivity activity,
											String title,
											int[] items,
											@Nullable final View.OnClickListener changeButtonListener) {
		if (MambaUiUtils.isActivityFinished(activity)) {
			LogHelper.i(LOG_TAG, "Activity has been destroyed");
			return;
		}
		final int btnOkColor = MambaUiUtils.getAttributeColor(activity, R.attr.refControlActivatedColor);

		final AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(activity, 4);
		builder.setTitle(title);
		// The items are string resources; the dialog lists their texts.
		final List<String> itemTexts = new ArrayList<>();
		for (int item : items) {
			itemTexts.add(activity.getString(item));
		}
		builder.setItems(itemTexts);
		// With a listener there are two buttons: a left agree button with no listener and a right
		// change button that calls the listener. Without one, agree alone sits on the right.
		if (changeButtonListener != null) {
			builder.setLeftButtonWithColor(R.string.button_agree, null, btnOkColor);
			builder.setRightButtonWithColor(R.string.button_change, changeButtonListener, btnOkColor);
		} else {
			builder.setRightButtonWithColor(R.string.button_agree, null, btnOkColor);
		}
		FragmentManager fm = activity.getSupportFragmentManager();
		// This state-saved check comes after the builder is filled, so an early return here
		// discards that work; the finished check above returns before any building.
		if (fm.isStateSaved()) {
			LogHelper.i(LOG_TAG, "Activity state already saved. Ignore");
			return;
		}
		DialogFragment dialog = builder.build();
		dialog.show(fm, DIALOG_TAG);
	}

}
