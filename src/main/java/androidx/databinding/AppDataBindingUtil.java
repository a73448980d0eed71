package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import app.databinding.PlayerLayoutBinding;

import com.galvotix.R;

import databinding.ItemCastDetailBinding;

import wb.ActivityPhoneVerificationBinding;

/** DataBindingUtil: sets an activity's content view and returns the binding of its views. */
public final class AppDataBindingUtil {

    /** The mapper of layouts to bindings (sMapper). */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private AppDataBindingUtil() {
    }

    /** Inflates a layout and returns the binding of its views. */
    public static <T> T b(android.view.LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(int layoutId, Activity activity) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layoutId == R.layout.activity_easyplex_player) {
            return (T) PlayerLayoutBinding.bind(content.getChildAt(0));
        }
        if (layoutId == R.layout.activity_phone_verification) {
            return (T) ActivityPhoneVerificationBinding.bind(content.getChildAt(0));
        }
        if (layoutId == R.layout.item_cast_detail) {
            return (T) ItemCastDetailBinding.bind(content.getChildAt(0));
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
