/*
 * A Gson model of a genre, with its Integer id and name, used inside Media's genres list and in
 * GenresByID.
 */
package com.galvotix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A genre. */
public class Genre {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
