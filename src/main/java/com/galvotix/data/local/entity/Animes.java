package com.galvotix.data.local.entity;

/** An anime kept in My List or in the watch history: a Media (its listeners cast a Media to it), named by its title. */
public class Animes extends Media {

    public Animes(String id, String tmdbId, String posterPath, String name) {
        super(id, name, posterPath, null);
    }

    @Override
    public String getName() {
        return getTitle();
    }
}
