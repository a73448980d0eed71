// Stand-in for the PayPal checkout SDK's transaction details view, which no registry serves: only the member the
// first commit's observer calls. The details it renders are the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView extends FrameLayout {

    public PYPLTransactionDetailsView(Context context) {
        super(context);
    }

    public static void b(PYPLTransactionDetailsView view, TransactionDetails details) {
    }
}
