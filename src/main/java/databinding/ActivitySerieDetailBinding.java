package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvotix.R;

/** The views of activity_serie_detail that the serie details screen binds. */
public final class ActivitySerieDetailBinding {

    public final FrameLayout rootLayout;
    public final ImageView imageBackdrop;
    public final TextView textTitle;
    public final TextView textGenre;
    public final TextView textOverview;

    private ActivitySerieDetailBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        imageBackdrop = rootLayout.findViewById(R.id.image_backdrop);
        textTitle = rootLayout.findViewById(R.id.text_title);
        textGenre = rootLayout.findViewById(R.id.text_genre);
        textOverview = rootLayout.findViewById(R.id.text_overview);
    }

    public static ActivitySerieDetailBinding inflate(LayoutInflater inflater) {
        return new ActivitySerieDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_serie_detail, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
