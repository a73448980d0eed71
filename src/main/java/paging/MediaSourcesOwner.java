package paging;

/** Receives the first page of a paged list. */
public interface MediaSourcesOwner extends EpisodeActionHandler.InitialPageCallback {
}
