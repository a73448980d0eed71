package com.galvotix.data.model.genres;

import com.galvotix.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The genres (and networks) list the genre and network pickers show. */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> t() {
        return networks;
    }
}
