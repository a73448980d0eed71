package details;

import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import okhttp3.ResponseBody;

/** The online favourites' answer to a serie's addition: tells the user; a failure is only logged. */
public final class FavoriteAddedObserver extends FavoriteRemovedObserver {

    public FavoriteAddedObserver(SerieDetailsActivity activity) {
        super(activity);
    }

    @Override
    public void onNext(ResponseBody body) {
        Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }
}
