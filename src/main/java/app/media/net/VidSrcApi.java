/*
 * Retrofit interface for a resolver service. Each method declares one endpoint that accepts JSON
 * and takes a TMDB id path segment, a form-encoded url field, or key, file_code and token query
 * parameters. Calls come back unexecuted as Call objects.
 */
package app.media.net;

import direct.DirectLinkResponse;
import direct.DirectResponse;

import links.LinkResponse;

import resolve.ResolveResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VidSrcApi {

    @GET("vidsrc/{tmdb}")
    @Headers("Accept: application/json")
    Call<ResolveResponse> getVidsrcStream(@Path("tmdb") String tmdbId);

    /**
     * The url goes in the form-encoded POST body, not in the query string.
     */
    @FormUrlEncoded
    @POST("googledrive")
    @Headers("Accept: application/json")
    Call<ResolveResponse> postGoogleDrive(@Field("url") String url);

    @GET("direct_link")
    @Headers("Accept: application/json")
    Call<DirectLinkResponse> getDirectLink(@Query("key") String key, @Query("file_code") String fileCode);

    @GET("direct")
    @Headers("Accept: application/json")
    Call<DirectResponse> getDirect(@Query("key") String key, @Query("file_code") String fileCode);

    @GET("link")
    @Headers("Accept: application/json")
    Call<LinkResponse> getLink(@Query("file_code") String fileCode, @Query("token") String token);

}
