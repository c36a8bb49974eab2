/*
 * Main screen with a toolbar, two tabs and an expandable search button. Before the tabs get their
 * pager it loads an interstitial from the network named in ActivitySplash.ads_status, with
 * ActivitySplash.inter_admob as the unit id. The ad listener shows the ad as soon as it loads and
 * calls setupViewPager when the ad is closed or fails, so the pages appear only after one of those
 * callbacks. The search button flips searchExpanded and animates two smaller buttons with labels,
 * which open SearchMovieActivity and SearchTVShowsActivity.
 */
package com.evdelix.freehdmovies.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import lib.movies.app.core.ui.listener.TabSelectedListener;
import lib.movies.app.core.ui.adapter.MainPagerAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yhdmoviefreehdmoviesfrees.app.R;

/**
 * Fields are public because the static setupViewPager reaches them through the instance it is
 * given.
 */
public class MainHomeBackup extends AppCompatActivity {


    public TabLayout tabLayout;
    public ViewPager viewPager;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public FloatingActionButton searchFab, movieSearchFab, tvSearchFab;
    public TextView movieSearchLabel, tvSearchLabel;
    /**
     * False while the two search buttons and their labels are hidden; each tap on searchFab flips
     * it.
     */
    public boolean searchExpanded = false;
    public Animation fabOpenAnim, fabCloseAnim;
    /**
     * Overlay shown while the search buttons are open and hidden again when they close.
     */
    public View translucentView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home_backup);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);
        translucentView = findViewById(R.id.translucentV);

        tabLayout = findViewById(R.id.mainTL);


        // INITIALIZE ADS

        if (ActivitySplash.ads_status.equals("admob")) {

            // ADMOB
            mInterstitialAd = new InterstitialAd(this);
            // The id comes from the splash screen's static config, which is still empty if that
            // fetch has not finished.
            mInterstitialAd.setAdUnitId(ActivitySplash.inter_admob);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            // Set after loadAd is called; a failed load and a closed ad both end in the same
            // setupViewPager call, so the pages are built either way.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shown as soon as loading completes, so the ad covers the screen before the
                    // pages exist.
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    setupViewPager(MainHomeBackup.this);
                }

                @Override
                public void onAdClosed() {
                    setupViewPager(MainHomeBackup.this);
                }
            });

        } else {

            // Any ads_status other than "admob", including an empty one, ends up here, with the
            // same inter_admob field as the unit id.
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), ActivitySplash.inter_admob);
            AdSettings.addTestDevice("7f19bd87-a61a-48f7-9631-67e52e388ba8");
            // Only onAdLoaded, onInterstitialDismissed and onError act; the reward, impression,
            // display, click and destroy callbacks are required by the interface and do nothing
            // here.
            InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
                @Override
                public void onRewardedAdCompleted() {
                }

                @Override
                public void onRewardedAdServerSucceeded() {
                }

                @Override
                public void onRewardedAdServerFailed() {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial Ad Shown
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    setupViewPager(MainHomeBackup.this);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    setupViewPager(MainHomeBackup.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    fbInterstitialAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad Clicked
                }

                @Override
                public void onInterstitialActivityDestroyed() {
                    // Interstitial Destroyed
                }
            };

            // Set before loadAd, so it is in place when loading reports back.
            fbInterstitialAd.setAdListener(listener);
            fbInterstitialAd.loadAd();


        }


        searchFab = findViewById(R.id.searchFAB);
        movieSearchFab = findViewById(R.id.searchMovieFabButton);
        tvSearchFab = findViewById(R.id.searchTvShowFabButton);
        movieSearchLabel = findViewById(R.id.searchMovieTV);
        tvSearchLabel = findViewById(R.id.searchShowTV);


        fabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);

        // Two empty tabs fill the bar until the pager exists; setupWithViewPager later rebuilds
        // the tabs from the adapter.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // The flag is flipped first, so the branch below runs on the new state: from closed, a tap
        // sets it to true and opens the menu, and a second tap closes it.
        searchFab.setOnClickListener(view -> {
            searchExpanded = !searchExpanded;

            // Closing sets the labels INVISIBLE before the close animation plays on them; one
            // shared fabCloseAnim instance runs on all four views.
            if (!searchExpanded) {

                translucentView.setVisibility(View.GONE);
                searchFab.setImageResource(R.drawable.ic_search_black_24dp);
                movieSearchFab.startAnimation(fabCloseAnim);
                tvSearchFab.startAnimation(fabCloseAnim);
                movieSearchLabel.setVisibility(View.INVISIBLE);
                tvSearchLabel.setVisibility(View.INVISIBLE);
                movieSearchLabel.startAnimation(fabCloseAnim);
                tvSearchLabel.startAnimation(fabCloseAnim);

            } else {

                translucentView.setVisibility(View.VISIBLE);
                searchFab.setImageResource(R.drawable.ic_close);
                movieSearchFab.startAnimation(fabOpenAnim);
                tvSearchFab.startAnimation(fabOpenAnim);
                movieSearchLabel.setVisibility(View.VISIBLE);
                tvSearchLabel.setVisibility(View.VISIBLE);
                movieSearchLabel.startAnimation(fabOpenAnim);
                tvSearchLabel.startAnimation(fabOpenAnim);

            }

            // The small buttons take taps only while the menu is open, so the hidden buttons
            // cannot start a search.
            movieSearchFab.setClickable(searchExpanded);
            tvSearchFab.setClickable(searchExpanded);
        });

        // The intent carries no extras, so the search screen opens with an empty box.
        movieSearchFab.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(MainHomeBackup.this, SearchMovieActivity.class);
            startActivity(intent);
        });

        tvSearchFab.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(MainHomeBackup.this, SearchTVShowsActivity.class);
            startActivity(intent);
        });
    }


    /**
     * Called from the ad callbacks with the activity: it looks up containerVP, attaches a new
     * MainPagerAdapter backed by the activity's fragment manager, and links tabs and pages so each
     * follows the other.
     */
    public static void setupViewPager(MainHomeBackup mainHomeBackup) {
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(mainHomeBackup.getSupportFragmentManager());
        mainHomeBackup.viewPager = mainHomeBackup.findViewById(R.id.containerVP);
        mainHomeBackup.viewPager.setAdapter(mainPagerAdapter);

        // setupWithViewPager removes the two tabs added in onCreate and creates one per adapter
        // page, taking titles from the adapter.
        mainHomeBackup.tabLayout.setupWithViewPager(mainHomeBackup.viewPager);
        mainHomeBackup.tabLayout.addOnTabSelectedListener(new TabSelectedListener(mainHomeBackup));
    }
}
