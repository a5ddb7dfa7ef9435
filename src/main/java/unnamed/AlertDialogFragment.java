/*
 * Shows a simple dialog with an image, a title and a description, all given as resource ids, plus
 * one button that closes it. newInstance packs the ids into the argument bundle, and onCreateView
 * reads them back to fill the inflated layout. Every dismissal, by button or otherwise, reaches
 * onDismiss, which then notifies the optional listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import ru.lorrevio.client.R;

public class AlertDialogFragment extends DialogFragment
{
	public static final String TAG = "iof";

	private static final String ARG_IMG_RES = "arg_img_res";

	private static final String ARG_TEXT_RES = "arg_text_res";

	private static final String ARG_TITLE_RES = "arg_title_res";

	/**
	 * Not stored in the arguments, so it is null after the fragment is recreated until setListener
	 * is called again.
	 */
	public DismissListener listener;

	/**
	 * The ids go into the arguments rather than fields so they are still present when the
	 * framework recreates the fragment; onCreateView reads these three keys, so create instances
	 * through this method.
	 */
	public static AlertDialogFragment newInstance(int imgRes, int titleRes, int textRes)
	{
		Bundle bundle = new Bundle();
		AlertDialogFragment instance = new AlertDialogFragment();
		bundle.putInt(ARG_IMG_RES, imgRes);
		bundle.putInt(ARG_TEXT_RES, textRes);
		bundle.putInt(ARG_TITLE_RES, titleRes);
		instance.setArguments(bundle);
		return instance;
	}

	public void setListener(DismissListener listener)
	{
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.v2_dialog_alert_simple_image, container, false);
		((TextView) view.findViewById(R.id.title)).setText(getArguments().getInt(ARG_TITLE_RES));
		((TextView) view.findViewById(R.id.description)).setText(getArguments().getInt(ARG_TEXT_RES));
		// Glide.with(this) ties the image load to this fragment's lifecycle.
		Glide.with(this).load(getArguments().getInt(ARG_IMG_RES))
				.into((ImageView) view.findViewById(R.id.image));
		view.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		if (listener != null) {
			listener.onDismiss();
		}
	}

	/**
	 * Told once the dialog is dismissed, whichever way.
	 */
	public interface DismissListener
	{
		void onDismiss();
	}
}
