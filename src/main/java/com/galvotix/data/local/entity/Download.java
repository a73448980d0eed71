package com.galvotix.data.local.entity;

/** A downloaded title, as the downloads list keeps it: a Media with the link of its file. */
public class Download extends Media {

    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        super(id, title, posterPath, null);
        this.link = link;
    }
}
