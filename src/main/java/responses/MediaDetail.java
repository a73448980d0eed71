package responses;

/** The answer of the streams request (ApiInterface.getAllStreams) that the player's anime list waits for. */
public class MediaDetail {
}
