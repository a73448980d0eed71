/*
 * Wraps an already inflated error-dialog body, finding its header, collapsible section and detail
 * text once. setErrorDetail writes the text that the section holds.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.galvotix.R;

import views.ExpandableLayout;
import views.ExpansionHeader;

/** The error dialog's body (dialog_error): a header that opens the section holding the error's detail. */
public final class ExpandableBinding {

    public final View root;
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;
    public final TextView errorDetail;

    public ExpandableBinding(View root) {
        this.root = root;
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        errorDetail = root.findViewById(R.id.error_detail);
    }

    public View getRoot() {
        return root;
    }

    public void setErrorDetail(String detail) {
        // Writes into the TextView found in the constructor, which is null if the root has no
        // error_detail id.
        errorDetail.setText(detail);
    }
}
