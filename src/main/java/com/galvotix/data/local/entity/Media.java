package com.galvotix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A movie, serie, anime or stream, as the screens pass it to each other. */
public class Media implements Parcelable {

    private String id;

    public Media() {
    }

    protected Media(Parcel in) {
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
