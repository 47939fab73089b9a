// Stand-in for AndEngine's StringInputDialogBuilder: builds an Android AlertDialog with a text field.
package org.andengine.ui.dialog;

import org.andengine.util.call.Callback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Builds an AlertDialog whose text goes to the callback on OK, while Cancel and dismissal both
 * reach the cancel listener; errorResId is accepted but never stored.
 */
public class StringInputDialogBuilder {
	private final Context context;
	private final int titleResId, messageResId, iconResId;
	private final Callback<String> callback;
	private final DialogInterface.OnCancelListener onCancelListener;

	public StringInputDialogBuilder(Context context, int titleResId, int messageResId, int errorResId, int iconResId,
			Callback<String> callback, DialogInterface.OnCancelListener onCancelListener) {
		this.context = context;
		this.titleResId = titleResId;
		this.messageResId = messageResId;
		this.iconResId = iconResId;
		this.callback = callback;
		this.onCancelListener = onCancelListener;
	}

	public AlertDialog create() {
		final EditText editText = new EditText(context);
		return new AlertDialog.Builder(context)
				.setTitle(titleResId)
				.setMessage(messageResId)
				.setIcon(iconResId)
				.setView(editText)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onCallback(editText.getText().toString()))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancelListener.onCancel(dialog))
				.setOnCancelListener(onCancelListener)
				.create();
	}
}
