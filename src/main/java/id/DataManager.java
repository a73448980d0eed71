package id;

/** The home screen's data handle, as the app's graph injects it. */
public class DataManager {
}
