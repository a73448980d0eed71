package comments;

/** A user's comment on a title. */
public class Comment {
}
