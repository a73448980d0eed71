package comments;

import com.google.gson.annotations.SerializedName;

/** A user's comment on a title. */
public class Comment {

    @SerializedName("comments_message")
    private String comment;

    public String getComment() {
        return comment;
    }
}
