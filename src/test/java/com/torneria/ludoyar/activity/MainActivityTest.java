/*
 * Checks the main menu under Robolectric: its four mode buttons, the portal text, the Unity Ads
 * banner, the interstitial counter and the exit dialog. setUp resets UnityAds, turns ads on and
 * zeroes AdMobUtil.adCounter before every test, because all three are static and shared across
 * tests. Tests set the show-ads switch, the network and UnityAds' initialisation before starting
 * the activity, since the menu decides during setup whether to initialise ads and load a banner.
 * assertOneBanner and goOffline are package-visible so BoardActivityTest reuses them.
 */
package com.torneria.ludoyar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.generalflow.bridge.GeneralSDK;
import com.torneria.ludoyar.R;
import com.torneria.ludoyar.utils.AdMobUtil;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        UnityAds.reset();
        GeneralSDK.getInstance().setShowAds(true);
        AdMobUtil.adCounter = 0;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A loaded slot is visible and holds exactly one BannerView; a second load into the same slot
     * would show up here as two children.
     */
    static void assertOneBanner(LinearLayout banner) {
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerView);
    }

    static void goOffline() {
        // Clearing the shadow ConnectivityManager's active network is what the app sees as
        // offline; the change holds for the rest of the current test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void startsWithModeButtonsPortalAndBanner() {
        MainActivity activity = start();

        for (int id : new int[]{R.id.btnTwoPlayer, R.id.btnMultiPlayer, R.id.btnPlayerVsComputer,
                R.id.btnTwoPlayerVsTwoComputer}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Only checks that the portal label got some text, not what it says.
        assertTrue(activity.<TextView>findViewById(R.id.txtPortal).getText().length() > 0);
        // With ads on and the default network, starting the menu is expected to initialise
        // UnityAds.
        assertTrue(UnityAds.isInitialized());
        assertOneBanner(activity.findViewById(R.id.adBannerView));
    }

    private static void assertOpens(MainActivity menu, int button, Class<?> screen, int adCounter) {
        menu.findViewById(button).performClick();
        // getNextStartedActivity takes the oldest started intent off the queue, so each call sees
        // the activity that its own click started.
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // adCounter is never reset between calls, so the expected value is a running total.
        assertEquals(adCounter, AdMobUtil.adCounter);
    }

    @Test
    public void eachMenuButtonOpensItsModeAndCountsTowardsAnInterstitial() {
        MainActivity menu = start();

        // Expected counts 0, 1, 2, 3: the first click leaves the counter at 0 and each later click
        // adds one.
        assertOpens(menu, R.id.btnTwoPlayer, TwoPlayerActivity.class, 0);
        assertOpens(menu, R.id.btnMultiPlayer, MultiPlayerActivity.class, 1);
        assertOpens(menu, R.id.btnPlayerVsComputer, PlayerVsComputerActivity.class, 2);
        assertOpens(menu, R.id.btnTwoPlayerVsTwoComputer, TwoPlayerVsTwoComputerActivity.class, 3);
    }

    @Test
    public void bannerShowsAtOnceWhenAdsWereAlreadyInitialised() {
        // Initialised before the menu starts, so the banner placement is already ready and the
        // banner is expected without waiting.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), AdMobUtil.adId, false);

        assertOneBanner(start().findViewById(R.id.adBannerView));
    }

    @Test
    public void adsStayUninitialisedWhenSwitchedOffOrOffline() {
        GeneralSDK.getInstance().setShowAds(false);
        start();
        assertFalse(UnityAds.isInitialized());

        GeneralSDK.getInstance().setShowAds(true);
        // Second start in the same test: ads are on again, but the null network is expected to
        // keep UnityAds uninitialised.
        goOffline();
        start();
        assertFalse(UnityAds.isInitialized());
    }

    @Test
    public void aRecreatedMenuNoLongerListensForAds() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored once the menu has been recreated.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Built offline so neither instance initialises ads during setup.
        goOffline();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        // Destroys the first instance and creates a new one, both sharing the same slot id.
        controller.recreate();
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // Back online, initialising through the new instance is expected to fill only its slot,
        // while the destroyed one stays empty.
        AdMobUtil.initAd(controller.get());

        assertEquals(0, old.<LinearLayout>findViewById(R.id.adBannerView).getChildCount());
        assertOneBanner(controller.get().findViewById(R.id.adBannerView));
    }

    @Test
    public void bannerThatFailsToLoadLeavesTheSlotGone() {
        // Started with ads off so the menu neither initialises UnityAds nor loads a banner, then
        // switched back on so the switch does not stop the direct load below.
        GeneralSDK.getInstance().setShowAds(false);
        MainActivity menu = start();
        GeneralSDK.getInstance().setShowAds(true);
        LinearLayout banner = menu.findViewById(R.id.adBannerView);

        // No placement is ready, so BannerView.load reports onBannerFailedToLoad, and the slot is
        // expected to be hidden with no child added.
        AdMobUtil.loadBannerAdaptive(menu, banner);

        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void backAsksBeforeExitingAndNoKeepsTheMenu() {
        MainActivity menu = start();

        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit App", dialog.<TextView>findViewById(androidx.appcompat.R.id.alertTitle).getText().toString());
        assertEquals("Are you sure you want to exit this app?",
                dialog.<TextView>findViewById(android.R.id.message).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the queued dismissal on the main looper before the dialog and activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }
}
