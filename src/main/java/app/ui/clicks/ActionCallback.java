/*
 * One class implements many unrelated callback interfaces. Each callback casts the shared target
 * to the type it expects and forwards to a static helper or a method of that type. Only accept
 * looks at mode: 0 sends a list to a file manager adapter, and any other value logs a Throwable's
 * message. Every other method ignores mode, so an instance works only for the interface whose
 * expected target type it was built with. apply computes the inverse of a piecewise power-law
 * transfer curve.
 */
package app.ui.clicks;

import com.criteo.publisher.s_2;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.sentry.b2_2;
import io.sentry.h0_2;

import java.util.List;

import colorspace.TransferCurve;

import logging.AppLogger;

public final class ActionCallback implements functions.ValueConsumer, s_2.a_2, DaemonRequest.Callback, SnappingRecyclerView.OnSmoothScrollByListener, SDKInterceptFinishListener, b2_2, colorspace.DoubleOperator, actions.DialogListener, com.stripe.android.stripe3ds2.views.e_2.a_2 {
    /**
     * Read only by accept; the other callbacks ignore it.
     */
    public final int mode;
    public final Object target;

    public ActionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object a_6() {
        // The target must be the s_2 instance that s_2.C1 expects.
        return s_2.C1((s_2) this.target);
    }



    @Override
    public void accept(Object obj) {
        switch (mode){
            case 0:
                ((FileManagerAdapter) this.target).submitList((List) obj);
                break;
            default:
                // Every mode other than 0 treats the value as a Throwable and logs only its
                // message.
                Throwable error = (Throwable) obj;
                Object[] objArr = {error.getMessage()};
                AppLogger.instance.log("In onError()%s", objArr);
                break;
        }


    }

    // Inverse of a piecewise power-law transfer curve
    @Override
    public double apply(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        double breakpoint = curve.breakpoint;
        double slope = curve.slope;
        // The threshold is breakpoint times slope. For example, with slope 10 and breakpoint 0.05
        // the threshold is 0.5, so x = 0.2 takes the linear branch and gives 0.02. x = 0.5 or more
        // takes the power branch: (x^(1/gamma) - offset) / scale.
        return x >= breakpoint * slope ? (Math.pow(x, 1.0d / curve.gamma) - curve.offset) / scale : x / slope;
    }

    @Override
    public void d(h0_2 scope) {
        // The target must be the String handed to the scope.
        scope.h((String) this.target);
    }


    @Override
    public void onCompleted() {
        PayPalSnappingRecyclerView.k((PayPalSnappingRecyclerView)this.target);
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.b((Events)this.target, status);
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        ContextSwitchDialog.a((ContextSwitchDialog)this.target, graphResponse);
    }

}
