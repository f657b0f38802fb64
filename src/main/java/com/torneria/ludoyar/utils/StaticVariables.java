package com.torneria.ludoyar.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.torneria.ludoyar.R;

import java.util.HashMap;

public class StaticVariables {

    public static SoundUtil soundUtil;
    public static boolean loadedDis;

    public static void initDataSoundPool(Context context) {
        SoundPool mPoolData;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // At most two sounds play at once; another play beyond that stops one already playing.
            mPoolData = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .build();
        } else {
            mPoolData = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        }
        HashMap<Integer, Integer> mMapData;
        mMapData = new HashMap<>();
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener is set before any load, so no completion is missed.
        mPoolData.setOnLoadCompleteListener(new OnLoadCompleteHandler());
        if (mPoolData != null) {
            // Keys 1 to 5 are the aClick values playSoundD accepts.
            mMapData.put(1, mPoolData.load(context, R.raw.tictic, 1));
            mMapData.put(2, mPoolData.load(context, R.raw.toctoc, 1));
            mMapData.put(3, mPoolData.load(context, R.raw.drop_cookies, 1));
            mMapData.put(4, mPoolData.load(context, R.raw.ladup_cookies, 1));
            mMapData.put(5, mPoolData.load(context, R.raw.success, 1));
        }

        soundUtil = new SoundUtil(mPoolData, mMapData, mgr);
    }

    static class OnLoadCompleteHandler implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Set on the first completed load of any sample, whatever its status, and never reset.
            loadedDis = true;
        }
    }
}
