package app.network;

/** A failed request's status, as ResponseCallback receives it. */
public class ApiStatus {
}
