/*
 * Abstract base screen for the VPN client. In onCreate it inflates the main layout, binds its
 * views and wires the toolbar icons. When premium is enabled it also starts a billing helper,
 * whose purchase callback sets the premium flags and re-runs initPremiumAndAds. While the screen
 * is resumed and checkPremiumStatus reports true, periodicUpdater polls VpnClient.getState and the
 * subclass's fetchCountry every 10 seconds, then redraws the connect button, status text, Lottie
 * animation and country row; onPause stops it. Subclasses supply connection, server choice, stats
 * and the premium and trial checks through abstract methods and two no-op hooks, and the
 * "primium_state" preference carries premium state to the badge and to interstitial loading.
 */
package com.valtavo.smilevpnapp.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtavo.smilevpnapp.R;
import com.valtavo.smilevpnapp.utils.AdUnitIds;

import i.g_2;
import i.m_2;
import i.q_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import unified.vpn.sdk.ev;
import unified.vpn.sdk.k0_2;
import unified.vpn.sdk.SessionTraffic;
import unified.vpn.sdk.VpnClient;
import unified.vpn.sdk.VpnState;

import config.AppConfig;
import config.AppPreferences;

import helpers.BannerAdHelper;
import helpers.Converter;

public abstract class UIActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.img_connect)
    public ImageView img_connect;
    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;
    @BindView(R.id.optimal_server_btn)
    public ConstraintLayout currentServerBtn;
    @BindView(R.id.selected_server)
    public TextView selectedServerTextView;
    @BindView(R.id.country_flag)
    public ImageView country_flag;
    @BindView(R.id.uploading_speed)
    public TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed)
    public TextView downloading_speed_textview;
    public Toolbar toolbar;
    public boolean isPremium = false;
    public boolean isConnected = false;
    public AppPreferences prefs;
    /**
     * Static, so one loaded interstitial is shared by every instance of every subclass. It is set
     * when a load succeeds and set back to null after the ad is shown or when loading fails.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Bound to the main looper, so periodicUpdater runs on the UI thread and can update views
     * directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public int[] disconnectedIcons = new int[]{
            R.drawable.disconnectedbtn,
    };


    public int[] connectedIcons = new int[]{
            R.drawable.connected_btn,
    };

    public void showToast(final String message) {
        Toast.makeText(UIActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removing first leaves at most one periodicUpdater chain queued; posting without it would add
     * a second 10-second loop. stopPeriodicUpdates also refreshes the state once before the new
     * post.
     */
    public void startPeriodicUpdates() {
        stopPeriodicUpdates();
        handler.post(periodicUpdater);
    }

    /**
     * Besides cancelling queued runs, this refreshes the state once, so the UI matches the latest
     * VPN state even after polling stops, as it does in onPause.
     */
    public void stopPeriodicUpdates() {
        handler.removeCallbacks(periodicUpdater);
        updateConnectionState();
    }


    public String billingPublicKey;
    public String oneMonthSku = AppConfig.oneMonthSku, sixMonthSku = AppConfig.sixMonthSku, yearSku = AppConfig.yearSku;
    public String selectedSku = "";
    public boolean hasSubscription = false;
    @BindView(R.id.animationView)
    public LottieAnimationView uploading_state_animation;
    @BindView(R.id.premium)
    public TextView premium;

    public void savePremiumState() {
        prefs.putBoolean("primium_state", true);
    }

    /**
     * Copies isPremium into the "primium_state" preference, reads it back to show the premium
     * badge only for non-premium users, then initializes Mobile Ads; the completion callback loads
     * the banner. Unlike updatePremiumVisibility this ignores AppConfig.premiumEnabled. It is
     * called from the premium-enabled branch of onCreate and from the purchase callback through
     * refreshPremiumState.
     */
    public final void initPremiumAndAds() {
        if (isPremium) {
            savePremiumState();
        } else if (!isPremium) {
            prefs.putBoolean("primium_state", false);
        }

        if (!prefs.getBoolean("primium_state")) {
            premium.setVisibility(View.VISIBLE);
        } else {
            premium.setVisibility(View.GONE);
        }
        MobileAds.initialize(this, this::onAdapterStatusesReadyAgain);
    }

    public void handleSessionResult(SessionTraffic result) {
        if (!result.isEmpty()) {
            Converter.formatTraffic(result.received());
            Converter.formatTraffic(result.sent());
        }
    }


    /**
     * After each run it reposts itself with a 10 000 ms delay, so polling continues until
     * stopPeriodicUpdates removes it. The first run happens as soon as startPeriodicUpdates posts
     * it.
     */
    public final Runnable periodicUpdater = new Runnable() {
        @Override
        public void run() {
            updateConnectionState();
            refreshStats();

            handler.postDelayed(this, 10_000);
        }


    };

    public abstract void refreshStats();


    public abstract void openServerChooser();

    /**
     * The values cross over: out fills the upload view and in fills the download view, each
     * formatted by Converter.formatBytes with false.
     */
    public void updateSpeedText(long in, long out) {
        String convertedIn = Converter.formatBytes(in, false);
        String convertedOut = Converter.formatBytes(out, false);
        uploading_speed_textview.setText(convertedOut);
        downloading_speed_textview.setText(convertedIn);

    }

    /**
     * Sends two independent asynchronous requests. VpnClient.getState drives the button, status
     * text and animation, and fetchCountry drives the flag and country name. Both callbacks write
     * the country row, so whichever finishes last decides what it shows.
     */
    public void updateConnectionState() {

        VpnClient.getState(new k0_2<VpnState>() {
            @Override
            public void a(@NonNull ev errorInfo) {

                // On the a path the country row falls back to the earth icon and the
                // select-country prompt; the fetchCountry callback below does the same on its a
                // path.
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerTextView.setText(R.string.select_country);

            }


            @Override
            public void b(@NonNull VpnState state) {
                switch (state) {

                    // Resets both speed labels to fixed zero text and stops the Lottie animation.
                    // isConnected is cleared before the onConnectionStateChanged hook runs, so
                    // subclasses already see the new value.
                    case IDLE: {
                        Log.e(TAG, "success: IDLE");
                        connectionStateTextView.setText("Disconnected");
                        img_connect.setVisibility(View.VISIBLE);
                        isConnected = false;
                        img_connect.setImageResource(R.drawable.disconnectedbtn);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        refreshPremiumBadge(UIActivity.this);
                        uploading_speed_textview.setText("0.0 Kb/ps");
                        downloading_speed_textview.setText("0.0 Kb/ps");
                        uploading_state_animation.cancelAnimation();
                        uploading_state_animation.setVisibility(View.INVISIBLE);
                        onConnectionStateChanged();

                        break;
                    }
                    // All three connecting phases share one display: the connect button is hidden,
                    // the Lottie animation plays in its place, and then the onConnecting hook
                    // runs.
                    case CONNECTING_VPN:
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS: {
                        connectionStateTextView.setText("Connecting");
                        refreshPremiumBadge(UIActivity.this);
                        uploading_state_animation.playAnimation();
                        uploading_state_animation.setVisibility(View.VISIBLE);
                        img_connect.setVisibility(View.INVISIBLE);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        onConnecting();
                        break;

                    }
                    // The country row is left untouched here; the fetchCountry callback fills it.
                    // isConnected is set before the hook runs.
                    case CONNECTED: {
                        Log.e(TAG, "success: CONNECTED");
                        img_connect.setVisibility(View.VISIBLE);
                        img_connect.setImageResource(R.drawable.connected_btn);
                        isConnected = true;
                        uploading_state_animation.cancelAnimation();
                        uploading_state_animation.setVisibility(View.INVISIBLE);
                        connectionStateTextView.setText("Connected");
                        onConnectionStateChanged();

                        break;
                    }
                    // Only the badge and country row change; the button image, animation and
                    // isConnected keep their previous values.
                    case PAUSED: {
                        Log.e(TAG, "success: PAUSED");
                        refreshPremiumBadge(UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);

                        break;
                    }
                    // Any other state leaves the UI unchanged.
                    default:
                        break;

                }

            }
        });
        fetchCountry(new k0_2<String>() {
            @Override
            public void a(@NonNull ev errorInfo) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerTextView.setText(R.string.select_country);
            }

            @Override
            public void b(@NonNull String country) {
                // runOnUiThread makes the view updates run on the main thread, whatever thread
                // delivers the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        // An empty code is treated as "no server", so the prompt stays. For a code
                        // such as "DE", Locale("", "DE") yields the country name in the device
                        // language and the flag is looked up as drawable/de. Lower-casing with
                        // Locale.ROOT avoids locale-specific case rules, such as the Turkish
                        // dotted i. getIdentifier returns 0 when no drawable has that name.
                        if (!country.equals("")) {
                            Locale loc = new Locale("", country);
                            // Flag drawables are named after the lower-case country code
                            country_flag.setImageResource(getResources()
                                    .getIdentifier("drawable/" + country.toLowerCase(Locale.ROOT), null, getPackageName()));
                            selectedServerTextView.setText(loc.getDisplayCountry());
                        } else {
                            country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                            selectedServerTextView.setText(R.string.select_country);

                        }

                    }
                });

            }
        });
    }

    /**
     * Must deliver the current server's country code to b; an empty string is handled as no
     * country. updateConnectionState calls it on every refresh.
     */
    public abstract void fetchCountry(k0_2<String> callback);

    /**
     * No-op hook that updateConnectionState calls after handling IDLE and CONNECTED.
     */
    public void onConnectionStateChanged() {
    }

    /**
     * No-op hook that updateConnectionState calls for the three connecting states.
     */
    public void onConnecting() {
    }

    private void rateApp(View v) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    private void openMenu(View v) {
        startActivity(new Intent(UIActivity.this, MenuActivity.class));
    }

    private void openFaq(View v) {

        startActivity(new Intent(UIActivity.this, Faq.class));

    }

    /**
     * The shared text is a newline, the app name, a blank line and then the store listing URL for
     * this package, offered through a chooser.
     */
    private void shareApp(View v) {

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBodyText = "\n" + getResources().getString(R.string.app_name) + "\n\n";
        shareBodyText += "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(share, "choose one"));

    }

    /**
     * Opens the URL from the privacy_policy_link string resource in whatever app handles
     * ACTION_VIEW.
     */
    private void openPrivacyPolicy(View v) {
        Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

    /**
     * Completion callback for MobileAds.initialize on the premium-disabled path of onCreate. It
     * logs each adapter's description and latency, then loads the banner, so the banner request is
     * sent only after initialization finishes.
     */
    private void onAdapterStatusesReady(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        loadBannerAd();
    }

    /**
     * Same logging and banner load, used as the completion callback for initPremiumAndAds.
     */
    private void onAdapterStatusesReadyAgain(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        loadBannerAd();

    }


    /**
     * The Boolean delivered to b decides the flow: true lets onConnectBtnClick call
     * onConnectAllowed and lets onResume start polling.
     */
    public abstract void checkPremiumStatus(k0_2<Boolean> isPremium);



    /**
     * Gated only by AppConfig.adsEnabled. Every listener event is ignored.
     */
    public void loadBannerAd() {
        RelativeLayout adContainer = findViewById(R.id.adView);
        if (AppConfig.adsEnabled) {
            BannerAdHelper.loadBanner(getApplicationContext(), adContainer, 0, new BannerAdHelper.BannerAdListener() {
                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }
            });

        }
    }

    /**
     * The badge is visible only when AppConfig.premiumEnabled is true and the stored
     * "primium_state" is false; in every other case it is hidden. updateConnectionState reaches
     * this through refreshPremiumBadge for IDLE, the connecting states and PAUSED.
     */
    public final void updatePremiumVisibility() {
        if (AppConfig.premiumEnabled) {

            if (prefs.getBoolean("primium_state")) {
                premium.setVisibility(View.GONE);
            } else {
                premium.setVisibility(View.VISIBLE);
            }

        } else {
            premium.setVisibility(View.GONE);
        }
    }

    /**
     * Static pass-throughs that let code holding a UIActivity reach its handler and its premium
     * and animation methods.
     */
    public static Handler getHandler(UIActivity uiActivity) {
        return uiActivity.handler;
    }

    public static void refreshPremiumState(UIActivity uiActivity) {
        uiActivity.initPremiumAndAds();
    }

    public static void refreshPremiumBadge(UIActivity uiActivity) {
        uiActivity.updatePremiumVisibility();
    }

    public static void startIconAnimation(UIActivity uiActivity, ImageView view, int[] icons, int positionInList, boolean shouldLoopAnimation) {
        uiActivity.animateIcons(view, icons, positionInList, shouldLoopAnimation);
    }

    /**
     * Shows icons[positionInList] with a 500 ms fade-in, and when that animation ends moves to the
     * next index. After the last index it wraps to 0 only if shouldLoopAnimation is true. For
     * example, with three icons and looping the order is 0, 1, 2, 0 and so on; without looping it
     * stops on 2. positionInList must be a valid index, or the array lookup throws.
     */
    public final void animateIcons(final ImageView view, final int[] icons, final int positionInList, final boolean shouldLoopAnimation) {
        view.setVisibility(View.VISIBLE);
        view.setImageResource(icons[positionInList]);

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(500);

        Animation disappear_anim = new AlphaAnimation(1.0f, 0.0f);
        disappear_anim.setInterpolator(new AccelerateInterpolator());
        disappear_anim.setStartOffset(3500);
        disappear_anim.setDuration(1000);

        AnimationSet anim_set = new AnimationSet(false);
        anim_set.addAnimation(anim);
        anim_set.setRepeatCount(1);

        view.setAnimation(anim_set);

        anim_set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // icons.length - 1 > positionInList means a later frame exists; for length 3,
                // indices 0 and 1 advance and index 2 does not.
                if (icons.length - 1 > positionInList) {
                    startIconAnimation(UIActivity.this, view, icons, positionInList + 1, shouldLoopAnimation);
                } else if (shouldLoopAnimation) {
                    startIconAnimation(UIActivity.this, view, icons, 0, shouldLoopAnimation);
                }
            }
        });
    }


    public static InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }


    /**
     * Returns its argument, so a caller can store and use the ad in one expression.
     */
    public static InterstitialAd setInterstitialAd(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
        return interstitialAd;
    }


    /**
     * Loads only when ads are enabled and the stored "primium_state" is false. It reads a fresh
     * AppPreferences instead of the prefs field, so it does not depend on onCreate having set that
     * field. Nothing here shows the ad; callers read it through getInterstitialAd.
     */
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            AppPreferences prefs = new AppPreferences(UIActivity.this);
            if (!prefs.getBoolean("primium_state")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, AdUnitIds.interstitialId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Stores the ad in the shared static slot before attaching the
                                // full-screen callback, which then reaches the ad through
                                // getInterstitialAd.
                                setInterstitialAd(interstitialAd);
                                Log.e(TAG, "onAdLoaded");
                                getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.e("TAG", "The ad was dismissed.");

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clear the reference once the ad has been shown.
                                        setInterstitialAd(null);
                                    }

                                });

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e(TAG, loadAdError.getMessage());
                                // Clearing the slot means callers see null rather than an ad from
                                // an earlier load.
                                setInterstitialAd(null);
                            }
                        });
            }
        }
    }

    /**
     * Assigned in onCreate by findViewById, not by ButterKnife, so these stay null until then.
     */
    public ImageView faqButton;
    public ImageView shareButton;
    public ImageView privacyButton;
    public ImageView menuButton;

    public abstract void checkTrialStatus(k0_2<Boolean> isTrial);

    public abstract void setupViews();


    /**
     * Asks the subclass's checkPremiumStatus: true calls onConnectAllowed and false calls
     * onConnectDenied. The a path is empty, so a tap that ends there does nothing.
     */
    @OnClick(R.id.img_connect)
    public void onConnectBtnClick(View v) {
        checkPremiumStatus(new k0_2<Boolean>() {
            @Override
            public void a(@NonNull ev arg) {

            }

            @Override
            public void b(@NonNull final Boolean allowed) {
                if (allowed) {
                    onConnectAllowed();
                } else {
                    onConnectDenied();
                }
            }
        });


    }

    public abstract void onConnectAllowed();

    public abstract void onConnectDenied();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // the inflated hierarchy.
        setContentView(R.layout.activity_new_ui);

        ButterKnife.bind(this);

        // setupViews runs after binding but before prefs is created below, so a subclass must not
        // use prefs inside it.
        setupViews();

        ImageView imageViewRate = findViewById(R.id.imgrate);
        imageViewRate.setOnClickListener(v -> rateApp(v));

        ImageView imageViewMenu = findViewById(R.id.imgmenu);
        imageViewMenu.setOnClickListener(v -> openMenu(v));

        faqButton = findViewById(R.id.imgfaq);
        shareButton = findViewById(R.id.imgshare);
        privacyButton = findViewById(R.id.imgprivacy);


        faqButton.setOnClickListener(v -> openFaq(v));
        shareButton.setOnClickListener(v -> shareApp(v));
        privacyButton.setOnClickListener(v -> openPrivacyPolicy(v));


        prefs = new AppPreferences(this);
        if (AppConfig.premiumEnabled) {
            billingPublicKey = prefs.getString("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl5uXMT/9fIpE/SZvg2/5TeAgwtaCoUhyfZTff2UZqJaUN48fhr6Rev71Jyptw8ZswyOmR+E7y6JBxpxkOgw9BSUYaYmLwzJfcVaLBlU8dceFNGIEuToICMrJdRFCKjs2EfvFHjzg6uRFUUB4K+XikYlQE3plSAxxMpuuAwFaUYTqBB/ZOQVQDZF73kA7xaksePDex+yILc8+Sm5C/tfwVxx1aj1ISZmHj2S1ZYI4zHPMquO3hfxNxYMW+2VOzBrGu2ZbUnz8v1rPmHqMOQhV7mMLKTZRi53BsZ9OgfN+ObSnNw4rrGY3iOEUtaelHax0c1Dz2diyqO61luFKaoOcuwIDAQAB", billingPublicKey);
            // Each SKU can be overridden by a stored preference; otherwise the AppConfig value
            // stays.
            oneMonthSku = prefs.getString("oll_feature_for_onemonth", oneMonthSku);
            sixMonthSku = prefs.getString("oll_feature_for_sixmonth", sixMonthSku);
            yearSku = prefs.getString("oll_feature_for_year", yearSku);

            ArrayList<String> inAppSkuList = new ArrayList<>();


            ArrayList<String> subscriptionSkyList = new ArrayList<>();


            // Of the three lists, only this one is filled, with the month, six-month and year
            // SKUs.
            ArrayList<String> subscriptionSkyCloseList = new ArrayList<>();
            subscriptionSkyCloseList.add(oneMonthSku);
            subscriptionSkyCloseList.add(sixMonthSku);
            subscriptionSkyCloseList.add(yearSku);
            m_2 billingManager
                    = new m_2(UIActivity.this, inAppSkuList, subscriptionSkyList, subscriptionSkyCloseList, billingPublicKey, true);


            // isPremium is still false here, so this first writes "primium_state" as false and
            // shows the badge until a matching purchase arrives and refreshPremiumState rewrites
            // it.
            initPremiumAndAds();

            billingManager.b(new q_2() {


                @Override
                public void a(@NonNull Map<String, g_2.b_2> skuDetailsModelMap) {


                }

                // A purchase counts only if y() equals one of the three SKUs and B() is true. A
                // match records that SKU and sets both premium flags; anything else clears the SKU
                // and both flags. When a SKU was chosen, it and v() are stored under
                // "inappskuunit" and "purchasetime", and refreshPremiumState then rewrites
                // "primium_state" and the badge.
                @Override
                public void e(@NonNull g_2.a_2 purchase) {
                    Log.e("Subscribe", "yes" + purchase.y());

                    if (purchase.y().equals(oneMonthSku) && purchase.B()) {
                        selectedSku = oneMonthSku;
                        hasSubscription = true;
                        isPremium = true;
                    } else if (purchase.y().equals(sixMonthSku) && purchase.B()) {
                        selectedSku = sixMonthSku;
                        hasSubscription = true;
                        isPremium = true;
                    } else if (purchase.y().equals(yearSku) && purchase.B()) {
                        selectedSku = yearSku;
                        hasSubscription = true;
                        isPremium = true;
                    } else {
                        selectedSku = "";
                        hasSubscription = false;
                        isPremium = false;
                    }
                    if (!selectedSku.equals("")) {
                        prefs.putString("inappskuunit", selectedSku);
                        prefs.putLong("purchasetime", purchase.v());
                    }
                    refreshPremiumState(UIActivity.this);
                }

                @Override
                public void d(@NonNull g_2.a_2 purchase) {

                }
            });
        } else {
            // With premium disabled, the preference is forced to false, the badge is hidden, and
            // ads are initialized directly through onAdapterStatusesReady.
            prefs.putBoolean("primium_state", false);
            premium.setVisibility(View.GONE);
            MobileAds.initialize(this, this::onAdapterStatusesReady);

        }
    }

    public void showMessageDialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // A null listener means the OK button only dismisses the dialog.
        builder.setNeutralButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the 10-second polling while the screen is not in the foreground;
        // stopPeriodicUpdates still refreshes the state once.
        stopPeriodicUpdates();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts only when checkPremiumStatus delivers true to b; otherwise it stays
        // stopped after onPause.
        checkPremiumStatus(new k0_2<Boolean>() {
            @Override
            public void a(@NonNull ev arg) {

            }

            @Override
            public void b(@NonNull final Boolean allowed) {
                if (allowed) {
                    startPeriodicUpdates();
                }

            }
        });

    }

    @Override
    public void setTitle(CharSequence title) {
        getSupportActionBar().setTitle(title);
    }

    public void showError(final String error) {
        // Prefixes the text with "Error: " and shows it in the same single-button dialog.
        showMessageDialog("Error: " + error);
    }
    @OnClick(R.id.premium)
    public void premiumMenu(View view) {
        startActivity(new Intent(UIActivity.this, GetPremiumActivity.class));
    }

    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
        openServerChooser();
    }
}
