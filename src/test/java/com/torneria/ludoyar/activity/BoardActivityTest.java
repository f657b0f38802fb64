/*
 * Drives the four board screens under Robolectric and checks the ad behaviour they share through
 * AdMobUtil's static counter, GeneralSDK's show-ads switch and UnityAds' static placements and
 * listeners. Since static fields outlive a single test in the same process, setUp puts all of that
 * state back, together with each screen's isPlayed flag, before every test. A test opens a screen,
 * acts through a back press or a direct showAdInter call, then reads the counter, the banner slot
 * or the placements that a listener saw start.
 */
package com.torneria.ludoyar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.generalflow.bridge.GeneralSDK;
import com.torneria.ludoyar.R;
import com.torneria.ludoyar.utils.AdMobUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {

    /**
     * The four screens that the first two tests loop over, each opened fresh in the same test.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(TwoPlayerActivity.class,
            MultiPlayerActivity.class, PlayerVsComputerActivity.class, TwoPlayerVsTwoComputerActivity.class);

    /**
     * Filled by the listener added in openWithAdsReady; UnityAds.show calls onUnityAdsStart only
     * for a ready placement, so an empty list means no ad started.
     */
    private final List<String> shownAds = new ArrayList<>();

    @Before
    public void setUp() {
        // Clears the initialised flag, the ready placements and every listener, so a listener from
        // an earlier test cannot add to its own list here.
        UnityAds.reset();
        GeneralSDK.getInstance().setShowAds(true);
        AdMobUtil.adCounter = 0;
        // Null rather than false, so that a screen that never sets its flag makes the unboxing in
        // the final assertTrue throw.
        TwoPlayerActivity.isPlayed = null;
        MultiPlayerActivity.isPlayed = null;
        PlayerVsComputerActivity.isPlayed = null;
        TwoPlayerVsTwoComputerActivity.isPlayed = null;
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() takes the activity through create, start and resume, so its banner and flag work
        // has already run when the test reads it.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private Activity openWithAdsReady() {
        // Initialising before the screen opens makes "video", "rewardedVideo" and "banner" ready,
        // so the banner loads and a later show starts.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), AdMobUtil.adId, false);
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                shownAds.add(placementId);
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            }
        });
        return open(TwoPlayerActivity.class);
    }

    @Test
    public void boardScreensOpenWithTheirFlagAndBannerAndCountOnBack() {
        // Readies the banner placement once, before any screen builds its slot.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), AdMobUtil.adId, false);
        for (Class<? extends Activity> screen : SCREENS) {
            Activity board = open(screen);
            MainActivityTest.assertOneBanner(board.findViewById(R.id.adBannerView));

            // Zeroed before every press, so the check sees only what this one back press adds.
            AdMobUtil.adCounter = 0;
            board.onBackPressed();
            assertEquals(1, AdMobUtil.adCounter);
            assertTrue(board.isFinishing());
        }
        assertTrue(TwoPlayerActivity.isPlayed);
        assertTrue(MultiPlayerActivity.isPlayed);
        assertTrue(PlayerVsComputerActivity.isPlayed);
        assertTrue(TwoPlayerVsTwoComputerActivity.isPlayed);
    }

    @Test
    public void bannerSlotIsGoneWhenThePlacementIsNotReady() {
        for (Class<? extends Activity> screen : SCREENS) {
            // No initialize call here, so no placement is ready and the slot is expected to be
            // hidden, not left empty.
            assertEquals(View.GONE, open(screen).findViewById(R.id.adBannerView).getVisibility());
        }
    }

    @Test
    public void fourthCountShowsTheRewardedVideoAndStartsAgainAtOne() {
        Activity board = openWithAdsReady();

        // From 3, a direct showAdInter is expected to leave the count at 3 and show nothing, while
        // the back press is expected to make the fourth count, start adRewardedId once and restart
        // at 1.
        AdMobUtil.adCounter = 3;
        AdMobUtil.showAdInter(board);
        assertEquals(3, AdMobUtil.adCounter);
        assertTrue(shownAds.isEmpty());

        board.onBackPressed();
        assertEquals(1, AdMobUtil.adCounter);
        assertEquals(Collections.singletonList(AdMobUtil.adRewardedId), shownAds);
    }

    @Test
    public void noInterstitialWhenAdsAreOffOrOffline() {
        Activity board = openWithAdsReady();

        // With ads switched off, a count of 4 is expected to drop to 1 with nothing shown.
        GeneralSDK.getInstance().setShowAds(false);
        AdMobUtil.adCounter = 4;
        AdMobUtil.showAdInter(board);
        assertEquals(1, AdMobUtil.adCounter);

        GeneralSDK.getInstance().setShowAds(true);
        // Ads back on but no active network; the same count of 4 must again drop to 1 and show
        // nothing.
        MainActivityTest.goOffline();
        AdMobUtil.adCounter = 4;
        AdMobUtil.showAdInter(board);
        assertEquals(1, AdMobUtil.adCounter);
        assertTrue(shownAds.isEmpty());
    }
}
