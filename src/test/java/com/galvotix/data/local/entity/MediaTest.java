/*
 * Checks that a Media parsed by Gson from API-style JSON survives as the "movie" Intent extra. The
 * JSON has snake_case keys and nested genres, seasons, episodes and videos. The Intent is written
 * to a Parcel, read back, and the unparcelled Media's fields are then checked through its getters.
 */
package com.galvotix.data.local.entity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Some values are quoted and some are not (id "12" but premium 1), matching the String and
     * Integer types the getters return in the assertions.
     */
    private static final String JSON = "{\"id\":\"12\",\"tmdb_id\":\"603\",\"name\":\"Show\","
            + "\"poster_path\":\"p.jpg\",\"premium\":1,\"genres\":[{\"id\":3,\"name\":\"Drama\"}],"
            + "\"seasons\":[{\"season_number\":\"1\",\"episodes\":[{\"episode_number\":2,"
            + "\"videos\":[{\"server\":\"S1\",\"link\":\"http://host/e2.m3u8\",\"embed\":0}]}]}]}";

    @Test
    public void readsTheApiNamesAndTravelsWholeAsTheMovieExtra() {
        Media media = new Gson().fromJson(JSON, Media.class);
        Intent intent = new Intent().putExtra("movie", media);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading; otherwise reading would start
        // after the data just written.
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        // The extras class loader lets the unparcelled bundle resolve the Media class when
        // getParcelableExtra rebuilds it.
        read.setExtrasClassLoader(Media.class.getClassLoader());
        Media back = read.getParcelableExtra("movie");
        parcel.recycle();

        assertEquals("12", back.getId());
        assertEquals("603", back.getTmdbId());
        assertEquals("p.jpg", back.getPosterPath());
        assertEquals(1, back.getPremium().intValue());
        assertEquals("Drama", back.getGenres().get(0).getName());
        assertEquals("1", back.getSeasons().get(0).getSeasonNumber());
        assertEquals("http://host/e2.m3u8",
                back.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
    }
}
