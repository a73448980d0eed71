package app.rating;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a sent rating. */
public class RatingResult {
    @SerializedName("message")
    public String message;
}
