package paging;

/** Receives a page loaded before or after another one, with the key of the page next to it. */
public interface EasyPlexCastListener extends EpisodeActionHandler.PageCallback {
}
