package api;

/** A request's answer, as app.network.ResponseCallback receives it on success. */
public class ApiResponse {
}
