package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A section that shows or hides its content: g is its state (0 collapsed, 3 expanded), a(expand) sets it. */
public class ExpandableLayout extends FrameLayout {
    public int g;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void a(boolean expand) {
        g = expand ? 3 : 0;
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }
}
