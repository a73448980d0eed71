package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The header of an expandable section: it keeps whether it shows the section open. */
public class ExpansionHeader extends AppCompatTextView {
    public boolean expanded;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
    }
}
