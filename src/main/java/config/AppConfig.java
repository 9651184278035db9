package config;

/**
 * App-wide switches: the app shows ads and sells premium. The subscription ids have their one home here.
 */
public class AppConfig {
    /**
     * Not final, so tests can flip them; AppTestCase sets both back to true.
     */
    public static boolean adsEnabled = true;
    public static boolean premiumEnabled = true;
    public static final String oneMonthSku = "premium_one_month";
    public static final String sixMonthSku = "premium_six_months";
    public static final String yearSku = "premium_one_year";
}
