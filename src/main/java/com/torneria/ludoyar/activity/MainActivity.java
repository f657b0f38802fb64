/*
 * Main menu screen: it goes full-screen, wires four buttons that each open a game-mode activity,
 * and sets up a banner ad only when GeneralSDK allows ads and a network connection is present. The
 * activity registers itself as a Unity Ads listener, so if the ad SDK still needs initializing,
 * the banner appears later from onUnityAdsReady instead of at once. Three of the four mode buttons
 * bump AdMobUtil.adCounter and request an interstitial before launching; the two-player button
 * does neither. Back asks for confirmation and then ends the process.
 */
package com.torneria.ludoyar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.generalflow.bridge.GeneralBaseActivity;
import com.generalflow.bridge.GeneralSDK;
import com.torneria.ludoyar.R;
import com.torneria.ludoyar.utils.AdMobUtil;
import com.torneria.ludoyar.utils.StaticVariables;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends GeneralBaseActivity implements IUnityAdsListener {

    RelativeLayout btnTwoPlayer, btnMultiPlayer, btnPlayerVsComputer, btnTwoPlayerVsTwoComputer;
    TextView txtPortal;
    LinearLayout adBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sound pool is set up before any view exists, and each game-mode activity calls this
        // again in its own onCreate.
        StaticVariables.initDataSoundPool(getApplicationContext());

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        btnTwoPlayer = findViewById(R.id.btnTwoPlayer);
        btnTwoPlayer.setOnClickListener(new TwoPlayerClickListener());
        btnMultiPlayer = findViewById(R.id.btnMultiPlayer);
        btnMultiPlayer.setOnClickListener(new MultiPlayerClickListener());
        btnPlayerVsComputer = findViewById(R.id.btnPlayerVsComputer);
        btnPlayerVsComputer.setOnClickListener(new PlayerVsComputerClickListener());
        btnTwoPlayerVsTwoComputer = findViewById(R.id.btnTwoPlayerVsTwoComputer);
        btnTwoPlayerVsTwoComputer.setOnClickListener(new TwoPlayerVsTwoComputerClickListener());

        txtPortal = findViewById(R.id.txtPortal);
        // Passes the portal text view to the base class's registerPButton, which lives in
        // GeneralBaseActivity.
        registerPButton(txtPortal);

        adBannerView = findViewById(R.id.adBannerView);

        // Any exception from the ad setup is only printed, so the menu still works without ads.
        try {
            if (GeneralSDK.getInstance().shouldShowAds()) {
                if (AdMobUtil.isNetworkConnection(this)) {
                    // The listener is added before the init call, so a ready event caused by
                    // initAd reaches this activity.
                    UnityAds.addListener(this);
                    // There are two routes to the banner. If the SDK is not yet initialized,
                    // initAd runs and the banner waits for onUnityAdsReady. If it is already
                    // initialized, for example when the menu is recreated, the banner is shown at
                    // once.
                    if (!UnityAds.isInitialized()) {
                        AdMobUtil.initAd(this);
                    } else {
                        AdMobUtil.showBannerAdaptive(this, adBannerView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    public void exitApp() {
        // The Yes button calls System.exit(0), which ends the whole process rather than just
        // finishing this activity. A null listener on No simply dismisses the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.AppDialogTheme)
                .setIcon(R.drawable.ic_app_logo)
                .setTitle("Exit App")
                .setMessage("Are you sure you want to exit this app?")
                .setPositiveButton("Yes", (dialog, which) -> System.exit(0))
                .setNegativeButton("No", null);
        alertDialog.show();
    }

    class TwoPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switchToTwoPlayer(view);
        }
    }

    /**
     * Two-player mode opens with no interstitial and no change to the counter, unlike the other
     * three modes.
     */
    protected void switchToTwoPlayer(View view) {
        Intent intent = new Intent(this, TwoPlayerActivity.class);
        startActivity(intent);
    }

    class MultiPlayerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switchToMultiPlayer(view);
        }
    }

    protected void switchToMultiPlayer(View view) {
        // The counter is incremented before showAdInter, so that call sees the updated count.
        AdMobUtil.adCounter++;
        AdMobUtil.showAdInter(MainActivity.this);
        Intent intent = new Intent(this, MultiPlayerActivity.class);
        startActivity(intent);
    }

    class PlayerVsComputerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switchToPlayerVsComputer(view);
        }
    }

    protected void switchToPlayerVsComputer(View view) {
        AdMobUtil.adCounter++;
        AdMobUtil.showAdInter(MainActivity.this);
        Intent intent = new Intent(this, PlayerVsComputerActivity.class);
        startActivity(intent);
    }

    class TwoPlayerVsTwoComputerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switchToTwoPlayerVsTwoComputer(view);
        }
    }

    protected void switchToTwoPlayerVsTwoComputer(View view) {
        AdMobUtil.adCounter++;
        AdMobUtil.showAdInter(MainActivity.this);
        Intent intent = new Intent(this, TwoPlayerVsTwoComputerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        AdMobUtil.showBannerAdaptive(this, adBannerView);
    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    @Override
    protected void manageButton() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is re-added on every resume, even when onCreate skipped it because ads were
        // off or the device was offline.
        UnityAds.addListener(this);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before super.onDestroy, so the SDK stops calling back into a
        // destroyed activity.
        UnityAds.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
