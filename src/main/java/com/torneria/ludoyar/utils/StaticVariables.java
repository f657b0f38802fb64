/*
 * Builds a SoundPool with two streams and queues five raw sounds into it under keys 1 to 5. It
 * then publishes the result as the static soundUtil, which stays null until initDataSoundPool
 * runs. Loading is asynchronous: soundLoaded becomes true on the first load-complete callback.
 * That callback can come from any sample and with any status.
 */
package com.torneria.ludoyar.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.torneria.ludoyar.R;

import java.util.HashMap;

public class StaticVariables {

    public static SoundUtil soundUtil;
    public static boolean soundLoaded;

    public static void initDataSoundPool(Context context) {
        SoundPool soundPool;
        // SoundPool.Builder exists only from Lollipop onward; older devices use the constructor
        // that targets STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
        }
        HashMap<Integer, Integer> soundMap = new HashMap<>();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener is attached before any load call, so no completion callback can fire
        // without it.
        soundPool.setOnLoadCompleteListener(new OnLoadCompleteHandler());
        if (soundPool != null) {
            // Keys 1 to 5 are the aClick values playSound accepts.
            soundMap.put(1, soundPool.load(context, R.raw.tictic, 1));
            soundMap.put(2, soundPool.load(context, R.raw.toctoc, 1));
            soundMap.put(3, soundPool.load(context, R.raw.drop_cookies, 1));
            soundMap.put(4, soundPool.load(context, R.raw.ladup_cookies, 1));
            soundMap.put(5, soundPool.load(context, R.raw.success, 1));
        }

        // Each call builds a new pool and replaces any soundUtil set earlier.
        soundUtil = new SoundUtil(soundPool, soundMap, audioManager);
    }

    static class OnLoadCompleteHandler implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Set on any sample's completion, whatever its status, so true does not mean all five
            // sounds loaded or that loading succeeded.
            soundLoaded = true;
        }
    }
}
