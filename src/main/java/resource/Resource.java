package resource;

/** The outcome of a request that a screen observes. */
public class Resource {

    public enum Status { SUCCESS, ERROR, LOADING }

    public final Status status;

    public Resource(Status status) {
        this.status = status;
    }
}
