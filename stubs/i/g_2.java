// Stand-in for the billing service's library (not served here): its purchase and product models.
package i;

public class g_2 {
    /** A purchase: y() the product id, B() whether it holds, v() when it was made. */
    public static class a_2 {
        private final String productId;
        private final boolean holds;
        private final long time;

        public a_2(String productId, boolean holds, long time) {
            this.productId = productId;
            this.holds = holds;
            this.time = time;
        }

        public String y() {
            return productId;
        }

        public boolean B() {
            return holds;
        }

        public long v() {
            return time;
        }
    }

    /** A product's details. */
    public static class b_2 {
    }
}
