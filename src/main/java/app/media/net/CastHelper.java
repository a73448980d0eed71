package app.media.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.network.ApiClients;
import app.util.NaturalOrderString;

import common.AppConfig;

import java.util.ArrayList;

import resolve.ResolveResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resolves an embed or hosted link into its qualities for playback and casting, through the
 * resolver service at resolverHost: an embed page by the TMDB id it ends with, a Google Drive
 * link as it is, any other host by its file code (the link's last path segment).
 */
public final class CastHelper {

    /** The key the resolver service asks file-code hosts' links for; shared by every helper. */
    public static String resolverKey;
    /** The resolver service's address; shared by every helper. */
    public static String resolverHost = AppConfig.resolverHost;

    public final Context context;
    public CastCallback callback;

    public CastHelper(Context context) {
        this.context = context;
    }

    /** Resolves link; the callback hears the qualities, on the main thread, or onError. */
    public void resolve(String link) {
        VidSrcApi api = new Retrofit.Builder().baseUrl(resolverHost).client(ApiClients.httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build().create(VidSrcApi.class);
        Uri uri = Uri.parse(link);
        String host = uri.getHost() != null ? uri.getHost() : "";
        Call<? extends ResolveResponse> call;
        if (host.contains("vidsrc")) {
            call = api.getVidsrcStream(uri.getLastPathSegment());
        } else if (host.contains("drive.google")) {
            call = api.postGoogleDrive(link);
        } else {
            call = api.getDirectLink(resolverKey, uri.getLastPathSegment());
        }
        Handler main = new Handler(Looper.getMainLooper());
        ((Call<ResolveResponse>) call).enqueue(new Callback<ResolveResponse>() {
            @Override
            public void onResponse(Call<ResolveResponse> call, Response<ResolveResponse> response) {
                ArrayList<NaturalOrderString> qualities = response.body() != null ? response.body().qualities : null;
                main.post(() -> {
                    if (qualities == null || qualities.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onQualitiesLoaded(qualities, qualities.size() > 1);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResolveResponse> call, Throwable t) {
                main.post(callback::onError);
            }
        });
    }

    /** Told the qualities a link resolved to, or that it could not be resolved. */
    public interface CastCallback {
        void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple);

        void onError();
    }
}
