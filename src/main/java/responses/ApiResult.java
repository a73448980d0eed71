package responses;

/** A backend call's result, as a screen's LiveData receives it. */
public class ApiResult {
}
