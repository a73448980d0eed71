package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Stand-in for the data-binding runtime's ViewDataBinding (shrunk name): its layout inflation, as DataBindingUtil does it. */
public abstract class p_2 {

    public static <T> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
