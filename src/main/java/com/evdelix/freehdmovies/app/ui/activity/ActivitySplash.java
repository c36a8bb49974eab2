/*
 * Shows a spinning logo, fetches a JSON config from ApiEndpoints.BASE_URL into the public static
 * fields, and after 3000 ms either starts MainHomeBackup or loads an interstitial whose listener
 * receives this activity. The fetch runs on an AsyncTask whose onPostExecute writes the statics on
 * the main thread, where the delayed Runnable later reads splash_ads, ads_status and inter_admob.
 * Whichever finishes first decides the outcome, because the Runnable sees only what has been
 * parsed by then. Other screens, such as MainHomeBackup, read ads_status and inter_admob from
 * these same statics.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lib.net.NetworkUtils;
import lib.movies.app.core.data.api.ApiEndpoints;
import lib.movies.app.core.ui.listener.AdmobLoadListener;
import lib.movies.app.core.ui.listener.FacebookAdListener;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.yhdmoviefreehdmoviesfrees.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that starts the remote config fetch into static fields and moves on to
 * MainHomeBackup after a 3000 ms delay, possibly via an interstitial first.
 */
public class ActivitySplash extends AppCompatActivity {

    /**
     * Set from ApiEndpoints.BASE_URL in onCreate before the fetch is started with it.
     */
    public static String api_url = "";
    public static String banner_admob = "";
    /**
     * Interstitial unit id for whichever network ads_status names; onPostExecute fills it from
     * inter_admob or inter_fb to match.
     */
    public static String inter_admob = "";
    /**
     * The value "admob" selects AdMob; any other value, including the initial empty string,
     * selects the Facebook SDK, here and in MainHomeBackup.
     */
    public static String ads_status = "";
    public static String isipesan = "";
    public static String positivebut = "";
    public static String judulpesan = "";
    public static String paket_name = "";
    public static String updatedepan = "";
    public static String playstatus = "";
    public static String bannerdepan = "";
    public static String textupdatedepan = "";
    public static String logodepan = "";
    public static String tokenbox = "";
    /**
     * Stays empty until the config arrives, so a delayed step that runs first skips the
     * interstitial.
     */
    public static String splash_ads = "";
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public ImageView sPlash;
    /** Runs the delayed step; onDestroy drops it so it never fires after the user left. */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        api_url = ApiEndpoints.BASE_URL;
        sPlash = findViewById(R.id.image);
        // Loaded with the application context, then set to repeat forever at 700 ms per cycle at
        // even speed, so the logo keeps turning while this screen is up.
        Animation a = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animationsplash);
        a.setInterpolator(new LinearInterpolator());
        a.setRepeatCount(Animation.INFINITE);
        a.setDuration(700);

        sPlash.startAnimation(a);

        // Without a network only the toast appears: neither the delayed step nor the config fetch
        // starts, so nothing moves on from this screen.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(ActivitySplash.this, "Check your internet connection", Toast.LENGTH_SHORT).show();

        } else {

            // The 3000 ms delay is the window the config fetch has to finish in before its values
            // are read below.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // the remote config decides whether the splash screen shows an interstitial
                    if (splash_ads.equals("ada")) {
                        // This branch never calls startMainActivity itself; only the listener,
                        // which is given this activity, can act once loading ends.
                        if (ads_status.equals("admob")) {
                            mInterstitialAd = new InterstitialAd(ActivitySplash.this);
                            mInterstitialAd.setAdUnitId(inter_admob);
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            mInterstitialAd.setAdListener(new AdmobLoadListener(ActivitySplash.this));


                        } else {
                            // Uses the application context and the same inter_admob field, which
                            // onPostExecute filled from inter_fb when ads_status is not "admob".
                            fbInterstitialAd = new com.facebook.ads.InterstitialAd(ActivitySplash.this.getApplicationContext(), inter_admob);
                            AdSettings.addTestDevice("b81d8585-c967-4e1a-872c-eda0eb9f8e72");
                            fbInterstitialAd.setAdListener(new FacebookAdListener(ActivitySplash.this));
                            fbInterstitialAd.loadAd();
                        }

                    }else {
                        // Reached for any splash_ads other than "ada", including the empty value
                        // left when the fetch failed or had not completed within 3000 ms.
                        startMainActivity(ActivitySplash.this);
                    }

                }
            }, 3000);

        }


        // Checked again so the fetch starts only with a network; it runs alongside the delay
        // posted above.
        if (NetworkUtils.isNetworkAvailable(this)) {
            new ConfigFetchTask().execute(api_url);
        }


    }


    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Starts MainHomeBackup without calling finish(), so the splash stays on the back stack.
     */
    public static void startMainActivity(ActivitySplash activitySplash) {

        Intent intent = new Intent(activitySplash, MainHomeBackup.class);
        activitySplash.startActivity(intent);
    }

    /**
     * A non-static inner class, so the task holds a reference to this activity while the request
     * runs.
     */
    @SuppressLint("StaticFieldLeak")
    public class ConfigFetchTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // Runs off the main thread on the single URL passed to execute; the returned text goes
            // unchanged to onPostExecute.
            return NetworkUtils.fetchData(strings[0]);
        }

        @Override
        public void onPostExecute(String response) {
            // A null or empty body leaves every static field at its previous value, which on first
            // launch is the empty string.
            if (response == null || response.length() == 0) {
                return;
            }

            try {

                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException for a missing key, so fields assigned before that
                // key keep their new values and the rest keep old ones; for example, without
                // "splashads" the fields from ads_status through tokenbox are updated but
                // splash_ads stays empty.
                ads_status = jsonObject.getString("ads_status");
                judulpesan = jsonObject.getString("judulpesan");
                isipesan = jsonObject.getString("isipesan");
                paket_name = jsonObject.getString("paketname");
                positivebut = jsonObject.getString("positivebut");
                updatedepan = jsonObject.getString("updatedepan");
                playstatus = jsonObject.getString("playstatus");
                tokenbox = jsonObject.getString("tokenbox");
                splash_ads = jsonObject.getString("splashads");
                bannerdepan = jsonObject.getString("bannerdepan");
                textupdatedepan = jsonObject.getString("textupdatedepan");
                logodepan = jsonObject.getString("logodepan");


                // Both networks' ids go into the same two fields, so readers need only ads_status
                // to know which SDK an id belongs to.
                if (ads_status.equals("admob")) {

                    banner_admob = jsonObject.getString("banner_admob");
                    inter_admob = jsonObject.getString("inter_admob");

                } else {

                    banner_admob = jsonObject.getString("banner_fb");
                    inter_admob = jsonObject.getString("inter_fb");

                }


            } catch (JSONException e) {
                e.printStackTrace();

            }

        }
    }
}
