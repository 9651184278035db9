// Stand-in for the billing service's client (not served here): no store and no network. It answers
// unpaid: nothing is owned and no purchase goes through, unless a test's own call gives it an owned
// subscription (own) or lets the next purchase through (letNextPurchaseThrough).
package i;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    private static final List<q_2> listeners = new ArrayList<>();
    private static final List<g_2.a_2> owned = new ArrayList<>();
    private static boolean nextPurchaseGoesThrough;

    public m_2(Context context, List<String> inAppIds, List<String> subscriptionIds,
               List<String> closedSubscriptionIds, String publicKey, boolean debug) {
    }

    /** Registers a listener and reports each owned subscription to it. */
    public void b(q_2 listener) {
        listeners.add(listener);
        for (g_2.a_2 purchase : owned) {
            listener.e(purchase);
        }
    }

    /** Asks the store to subscribe; false when the purchase does not go through. */
    public static boolean subscribe(Activity activity, String productId) {
        if (!nextPurchaseGoesThrough) {
            return false;
        }
        nextPurchaseGoesThrough = false;
        g_2.a_2 purchase = own(productId, true);
        for (q_2 listener : listeners) {
            listener.e(purchase);
        }
        return true;
    }

    /** A test's own call: the store holds this subscription. */
    public static g_2.a_2 own(String productId, boolean holds) {
        g_2.a_2 purchase = new g_2.a_2(productId, holds, System.currentTimeMillis());
        owned.add(purchase);
        return purchase;
    }

    /** A test's own call: the next purchase goes through. */
    public static void letNextPurchaseThrough() {
        nextPurchaseGoesThrough = true;
    }

    /** A test's own call: back to unpaid, with no listeners. */
    public static void reset() {
        listeners.clear();
        owned.clear();
        nextPurchaseGoesThrough = false;
    }
}
