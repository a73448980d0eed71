package app.factories;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** The data source factories the player reads media through. */
public final class PlayerFactories {

    private PlayerFactories() {
    }

    /** HTTP(S) sources, following redirects between the two schemes as media hosts do. */
    public static HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
    }

    /** Local files, assets and content URIs, with HTTP(S) through buildHttpDataSourceFactory. */
    public static DefaultDataSource.Factory buildDataSourceFactory(Context context) {
        return new DefaultDataSource.Factory(context, buildHttpDataSourceFactory());
    }
}
