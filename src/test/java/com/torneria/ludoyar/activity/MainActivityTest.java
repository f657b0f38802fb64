package com.torneria.ludoyar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    static void assertOneBanner(LinearLayout banner) {
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void startsWithModeButtonsPortalAndBanner() {
        MainActivity activity = start();

        for (int id : new int[]{R.id.btnTwoPlayer, R.id.btnMultiPlayer, R.id.btnPlayerVsComputer,
                R.id.btnTwoPlayerVsTwoComputer}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(activity.<TextView>findViewById(R.id.txtPortal).getText().length() > 0);
        assertTrue(UnityAds.isInitialized());
        assertOneBanner(activity.findViewById(R.id.adBannerView));
    }
}
