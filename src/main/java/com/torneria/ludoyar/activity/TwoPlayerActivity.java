/*
 * Full-screen two-player screen: onCreate loads the sound pool, calls showBannerAdaptive without
 * the GeneralSDK or network checks the menu uses, and sets isPlayed. Although opening this mode
 * from the menu shows no interstitial, leaving it by back does bump the counter and request one.
 */
package com.torneria.ludoyar.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torneria.ludoyar.R;
import com.torneria.ludoyar.utils.AdMobUtil;
import com.torneria.ludoyar.utils.StaticVariables;

public class TwoPlayerActivity extends AppCompatActivity {
    /**
     * This is a static Boolean that is null before the first onCreate of this class and true after
     * it.
     */
    public static Boolean isPlayed;
    LinearLayout adBannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StaticVariables.initDataSoundPool(getApplicationContext());

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_two_player);

        adBannerView = findViewById(R.id.adBannerView);
        AdMobUtil.showBannerAdaptive(this, adBannerView);

        isPlayed = true;
    }

    @Override
    public void onBackPressed() {
        AdMobUtil.adCounter++;
        AdMobUtil.showAdInter(this);
        // The default back behaviour runs only after the ad request has been made.
        super.onBackPressed();
    }
}
