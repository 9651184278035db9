// Stand-in for the billing service's library (not served here): what the store reports to the app.
package i;

import java.util.Map;

public interface q_2 {
    void a(Map<String, g_2.b_2> skuDetailsModelMap);

    void e(g_2.a_2 purchase);

    void d(g_2.a_2 purchase);
}
