package payments;

/** The outcome of a checkout, as the payment screens observe it. */
public class PaymentResult {

    public enum Status { SUCCESS, ERROR }

    public final Status status;
    public final String message;

    public PaymentResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
