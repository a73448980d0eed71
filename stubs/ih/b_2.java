// Stand-in for a shrunk picker library (not served by any registry here): the listener told of
// a picked value, and the result it is handed (the value, and the field it belongs to in d).
package ih;

public final class b_2 {

    public interface a_2 {
        void a(b_3 result);
    }

    public static final class b_3 {
        public final String d;
        private final String value;

        public b_3(String d, String value) {
            this.d = d;
            this.value = value;
        }

        public String a() {
            return value;
        }
    }
}
