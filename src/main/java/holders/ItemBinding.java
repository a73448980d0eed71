package holders;

import android.view.View;

/** A list row whose click goes to its action button (ClickDispatcher kind 1). */
public final class ItemBinding {
    public final Views binding;

    public ItemBinding(View row, View actionButton) {
        binding = new Views(row, actionButton);
    }

    /** The row's views. */
    public static final class Views {
        public final View root;
        public final View actionButton;

        Views(View root, View actionButton) {
            this.root = root;
            this.actionButton = actionButton;
        }
    }
}
