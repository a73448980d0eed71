package details;

import android.content.Context;
import android.widget.Toast;

import com.galvotix.R;

import okhttp3.ResponseBody;

/** The online favourites' answer to an addition (a serie's or an anime's): tells the user; a failure is shown too. */
public class FavoriteAddedObserver extends FavoriteRemovedObserver {

    public FavoriteAddedObserver(Context activity) {
        super(activity);
    }

    @Override
    public void onNext(ResponseBody body) {
        Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }
}
