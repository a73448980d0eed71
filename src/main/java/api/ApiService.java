package api;

import paging.MediaPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend calls that the paged media lists make. */
public interface ApiService {

    @GET("genres/media/{id}/{code}")
    Call<MediaPage> getMediaPage(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);
}
