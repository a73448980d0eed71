package vb;

import com.galvotix.data.remote.ApiInterface;

/** The account and favourites calls: the screens reach the backend through its api. */
public class FavoriteRepository {

    public final ApiInterface api;
    public final ApiInterface apiService;

    public FavoriteRepository(ApiInterface api) {
        this.api = api;
        this.apiService = api;
    }
}
