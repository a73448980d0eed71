// Stand-in for a shrunk push-messaging SDK class (not served): the token request's result and the
// callback that receives it, with only the members this app calls.
package ih;

public final class b_2 {

    public interface a_2 {
        void a(b_3 result);
    }

    public static class b_3 {
        public String d;
        public String token;

        public String a() {
            return token;
        }
    }
}
