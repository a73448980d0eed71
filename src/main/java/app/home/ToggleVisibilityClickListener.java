/*
 * Click listener that swaps a pair of controls for a text view: on each click the text view
 * becomes visible and both the button and the image button are removed from layout with GONE.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
	public final TextView textView;
	public final Button button;
	public final ImageButton imageButton;

	public ToggleVisibilityClickListener(final TextView textView, final Button button, final ImageButton imageButton) {
		this.textView = textView;
		this.button = button;
		this.imageButton = imageButton;
	}

	@Override
	public final void onClick(final View view) {
		this.textView.setVisibility(View.VISIBLE);
		this.button.setVisibility(View.GONE);
		this.imageButton.setVisibility(View.GONE);
	}
}
