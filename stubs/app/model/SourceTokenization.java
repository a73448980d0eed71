// Stand-in for the Stripe SDK's card tokenization method (not served usably by any registry).
package app.model;

public enum SourceTokenization {
    ApplePay("apple_pay"),
    GooglePay("google_pay");

    public final String code;

    SourceTokenization(String code) {
        this.code = code;
    }

    /** The method named by the API's code, or null for none or an unknown one. */
    public static SourceTokenization fromCode(String code) {
        for (SourceTokenization value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
