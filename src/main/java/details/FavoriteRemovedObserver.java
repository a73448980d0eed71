package details;

import android.content.Context;
import android.widget.Toast;

import com.galvotix.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/** The online favourites' answer to a removal (a serie's or an anime's): tells the user; a failure is shown too. */
public class FavoriteRemovedObserver implements Observer<ResponseBody> {
    public final Context activity;

    public FavoriteRemovedObserver(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody body) {
        Toast.makeText(activity, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
