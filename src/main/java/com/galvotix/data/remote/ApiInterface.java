/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a request: the
 * relative path with each @Path value put into its placeholder, each @Query appended to the URL
 * and each @Field sent in a form-encoded body. All but two methods return an RxJava Observable, so
 * a request runs only when something subscribes, and the Retrofit instance needs an RxJava call
 * adapter for that. The two returning Call run only when enqueued or executed. Answers are
 * converted into the listed model types or left as a raw ResponseBody.
 */
package com.galvotix.data.remote;

import app.credits.CastMember;
import app.data.HomeData;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.data.model.media.Resume;
import com.galvotix.data.model.networks.Network;
import com.galvotix.data.model.report.Report;
import com.galvotix.data.model.auth.Login;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.data.model.status.StatusResponse;
import com.galvotix.data.model.suggestions.Suggest;

import comments.Comment;

import groups.MediaGroup;

import ib.ProfileInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

import paging.MediaPage;

import plandata.PlansResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The app's backend endpoints. */
public interface ApiInterface {

    @GET("params")
    Observable<Settings> getParams();

    /**
     * The int id is written into the path as a decimal, so checkStatus(7) requests status/7.
     */
    @GET("status/{id}")
    Observable<StatusResponse> checkStatus(@Path("id") int id);

    @POST("install")
    Observable<ResponseBody> registerInstall();

    /**
     * This method and the two declarations after it build identical requests to the same path;
     * only their names differ, so any of them can be renamed or removed without changing what the
     * server sees.
     */
    @GET("media/detail/{id}/{code}")
    Observable<Media> getMovieDetails(@Path("id") String id, @Path("code") String code);

    /** The same details, as the player's in-list media fetch a title before it plays. */
    @GET("media/detail/{id}/{code}")
    Observable<Media> getStream(@Path("id") String id, @Path("code") String code);

    /** A movie's details, as a watch-history entry opens them. */
    @GET("media/detail/{id}/{code}")
    Observable<Media> fetchProgress(@Path("id") String id, @Path("code") String code);

    @GET("series/show/{id}/{code}")
    Observable<Media> getSerieDetails(@Path("id") String id, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeDetails(@Path("id") String id, @Path("code") String code);

    /** The streams of a title, by its external id. */
    @GET("media/streams/{id}/{code}")
    Observable<responses.MediaDetail> getAllStreams(@Path("id") String externalId, @Path("code") String code);

    /**
     * Unlike most detail calls, the id here is an int, so callers holding a String id must parse
     * it first.
     */
    @GET("animes/relateds/{id}/{code}")
    Observable<HomeData> getRelatedAnimes(@Path("id") int id, @Path("code") String code);

    /** An anime's cast, by its IMDb id, with the settings' IMDb key. */
    @GET("cast/imdb/{id}/{key}")
    Observable<CastMember> getCast(@Path("id") int imdbId, @Path("key") String key);

    @GET("animes/season/{id}/{code}")
    Observable<MediaGroup> getAnimeSeason(@Path("id") String id, @Path("code") String code);

    /**
     * The page goes into the path and the token into the query, so fetchPage(2, "x") requests
     * animes/latest/2?token=x; a null token drops the query parameter.
     */
    @GET("animes/latest/{page}")
    Observable<HomeData> fetchPage(@Path("page") int page, @Query("token") String token);

    @GET("livetv/show/{id}/{code}")
    Observable<Media> getStreamingDetails(@Path("id") String id, @Path("code") String code);

    @GET("livetv/relateds/{id}/{code}")
    Observable<HomeData> getStreamDetails(@Path("id") int id, @Path("code") String code);

    @GET("livetv/all/{code}")
    Observable<MediaPage> getLiveChannels(@Path("code") String code);

    @GET("genres/streaming/all/{code}")
    Observable<GenresByID> getStreamingGenres(@Path("code") String code);

    /**
     * The page is a primitive int, so it is always sent, for example
     * genres/streaming/show/5/{code}?page=1.
     */
    @GET("genres/streaming/show/{id}/{code}")
    Observable<MediaPage> getStreamingByGenre(@Path("id") int id, @Path("code") String code, @Query("page") int page);

    /**
     * Form-encoded, so the message and the series id travel as comments_message and serie_id in
     * the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("comments/serie/add")
    Observable<Comment> postComment(@Field("comments_message") String comment, @Field("serie_id") String serieId);

    @GET("resume/{id}/{device}")
    Observable<Resume> getResume(@Path("id") String tmdb, @Path("device") String deviceId);

    /**
     * The two ints are sent as decimals. When getResume's answer is shown, the progress is
     * position*100/duration, so 300 and 1200 give 25; both values must therefore use the same
     * unit.
     */
    @FormUrlEncoded
    @POST("resume")
    Observable<Resume> saveResume(@Field("tmdb") String tmdb, @Field("device_id") String deviceId,
                                  @Field("resume_position") int position, @Field("movie_duration") int duration);

    @FormUrlEncoded
    @POST("comments/movie/add")
    Observable<Comment> addMovieComment(@Field("comments_message") String comment, @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("comments/episode/add")
    Observable<Comment> addEpisodeComment(@Field("comments_message") String comment, @Field("episode_id") String episodeId);

    @FormUrlEncoded
    @POST("comments/reply/add")
    Observable<Comment> postReply(@Field("comments_message") String comment, @Field("comment_id") String commentId);

    /**
     * The double rating is sent in its decimal text form, so 4.5 goes out as 4.5 and 4 goes out as
     * 4.0, next to the media id and the type.
     */
    @FormUrlEncoded
    @POST("rating/add")
    Observable<app.rating.RatingResult> addRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    /**
     * Mixes a path segment with form fields: the code goes into the URL, while the title and
     * message go in the body.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> sendReport(@Path("code") String code, @Field("title") String title, @Field("message") String message);

    /**
     * This check, checkFavorite and getFavoriteStatus differ only in their path segment (movies,
     * streaming, animes) and share one answer type.
     */
    @GET("favorites/movies/{id}")
    Observable<status.SubscriptionStatus> isMovieFavoriteOnline(@Path("id") String id);

    @GET("favorites/streaming/{id}")
    Observable<status.SubscriptionStatus> checkFavorite(@Path("id") String id);

    /**
     * addFavoriteSerie sends the exact same request. removeFavorite, deleteFavorite and
     * removeFavoriteSerie likewise share one request, and all of them send the id as movie_id.
     */
    @FormUrlEncoded
    @POST("favorites/add")
    Observable<ResponseBody> addFavorite(@Field("movie_id") String id);

    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<ResponseBody> removeFavorite(@Field("movie_id") String id);

    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<ResponseBody> deleteFavorite(@Field("movie_id") String id);

    @FormUrlEncoded
    @POST("favorites/add")
    Observable<ResponseBody> addFavoriteSerie(@Field("movie_id") String id);

    @FormUrlEncoded
    @POST("favorites/remove")
    Observable<ResponseBody> removeFavoriteSerie(@Field("movie_id") String id);

    @GET("favorites/animes/{id}")
    Observable<status.SubscriptionStatus> getFavoriteStatus(@Path("id") String id);

    @GET("episodes/comments/{id}/{code}")
    Observable<HomeData> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/comments/{id}/{code}")
    Observable<HomeData> getComments(@Path("id") int id, @Path("code") String code);

    @GET("episodes/show/{id}/{code}")
    Observable<LatestEpisodes> getEpisodeDetails(@Path("id") String id, @Path("code") String code);

    @GET("media/relateds/{id}/{code}")
    Observable<HomeData> getRelated(@Path("id") int id, @Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    Observable<HomeData> getSerieRelateds(@Path("id") String id, @Path("code") String code);

    @GET("cast/detail/{id}/{code}")
    Observable<CastMember> getCastDetails(@Path("id") String id, @Path("code") String code);

    /**
     * Returns a Call, not an Observable: nothing is sent until the caller runs execute or enqueue,
     * and a Call runs once, so a retry needs clone().
     */
    @GET("cast/media/{id}/{code}")
    Call<MediaPage> getCastMedia(@Path("id") String id, @Path("code") String code, @Query("page") int page);

    /**
     * The search text becomes a path segment, so Retrofit percent-encodes its spaces and reserved
     * characters, and a null query throws before any request is made.
     */
    @GET("search/{query}/{code}")
    Observable<MediaPage> searchMedia(@Path("query") String query, @Path("code") String code);

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String code);

    /**
     * The answer is read as a top-level JSON array of networks, not as a wrapping object.
     */
    @GET("networks/{code}")
    Observable<List<Network>> getNetworks(@Path("code") String code);

    @GET("networks/media/{id}/{code}")
    Observable<MediaPage> getMediaByNetwork(@Path("id") String id, @Path("code") String code);

    @GET("genres/media/{id}/{code}")
    Observable<MediaPage> getMediaByGenre(@Path("id") int id, @Path("code") String code, @Query("page") int page);
    /**
     * The email argument is sent under the form key username.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Login> login(@Field("username") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Observable<Login> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("password/email")
    Observable<ResponseBody> forgotPassword(@Field("email") String email);

    /**
     * Takes no argument, so whatever tells the server which user is meant has to come from outside
     * this declaration.
     */
    @GET("user")
    Observable<UserAuthInfo> currentUser();

    @GET("home/{code}")
    Observable<HomeData> homeContent(@Path("code") String code);
    @FormUrlEncoded
    @POST("user/update")
    Observable<UserAuthInfo> updateProfile(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/profiles")
    Observable<ResponseBody> addProfile(@Field("name") String name);

    @DELETE("user/profiles/{id}")
    Observable<ResponseBody> deleteProfile(@Path("id") int id);

    @Multipart
    @POST("user/profiles/{id}/avatar")
    Observable<ResponseBody> updateProfileAvatar(@Path("id") String id, @Part MultipartBody.Part image);

    @DELETE("user/devices/{id}")
    Observable<ResponseBody> deleteDevice(@Path("id") String id);

    @FormUrlEncoded
    @POST("user/devices")
    Observable<ResponseBody> registerDevice(@Field("serial_number") String serialNumber, @Field("name") String name, @Field("id") String id);

    /**
     * Sends one generic field and value pair, so a single endpoint can change any one device
     * attribute per call.
     */
    @FormUrlEncoded
    @POST("user/devices/{id}")
    Observable<ResponseBody> updateDevice(@Path("id") String id, @Field("field") String field, @Field("value") String value);

    @GET("plans/plans/{code}")
    Observable<PlansResponse> plans(@Path("code") String code);

    /**
     * These two calls pair a payment token or an order id with the int plan id and read back the
     * same status type used by the favourite checks.
     */
    @FormUrlEncoded
    @POST("subscription/stripe")
    Observable<status.SubscriptionStatus> subscribeStripe(@Field("stripe_token") String token, @Field("plan_id") int planId);

    @FormUrlEncoded
    @POST("subscription/paypal")
    Observable<status.SubscriptionStatus> subscribePaypal(@Field("order_id") String orderId, @Field("plan_id") int planId);

    /**
     * Both are GET requests to the subscription cancel paths, and their answer is read as the
     * user's account info.
     */
    @GET("subscription/stripe/cancel")
    Observable<UserAuthInfo> getStripeStatus();

    @GET("subscription/paypal/cancel")
    Observable<UserAuthInfo> getPaypalStatus();

    @GET("user/profile")
    Observable<UserAuthInfo> getProfile();

    /**
     * A POST with no body and no arguments, like resendVerificationMail below.
     */
    @POST("user/delete")
    Observable<UserAuthInfo> deleteAccount();

    @GET("user/payment-methods")
    Observable<UserAuthInfo> getPaymentMethods();

    @GET("user/info")
    Observable<ProfileInfo> getUser();

    /**
     * Reads subscription.SubscriptionStatus, a different class from the status.SubscriptionStatus
     * returned by the favourite and payment calls.
     */
    @GET("user/expired")
    Observable<subscription.SubscriptionStatus> isExpired();

    /**
     * A Call of Object, so the caller gets whatever generic structure the converter makes from the
     * answer, and it must execute or enqueue the call itself.
     */
    @FormUrlEncoded
    @POST("paypal/login")
    Call<Object> loginWithCredentials(@Field("identity_code") String identityCode, @Field("auth_token") String authToken,
            @Field("otp_code") String otpCode, @Field("email") String email, @Field("provider") String provider);

    /**
     * The answer type, Suggest, declares no fields, so only the call's success or failure carries
     * information.
     */
    @FormUrlEncoded
    @POST("suggest")
    Observable<Suggest> fetchSuggestions(@Field("token") String token, @Field("name") String name, @Field("message") String message);

    @GET("categories/{key}/{code}")
    Observable<MediaPage> getCategory(@Path("key") String key, @Path("code") String code);

    @GET("casters/{key}/{code}")
    Observable<HomeData> getCasters(@Path("key") String key, @Path("code") String code);

    @POST("email/resend")
    Observable<UserAuthInfo> resendVerificationMail();
}
