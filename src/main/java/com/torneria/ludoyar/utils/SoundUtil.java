package com.torneria.ludoyar.utils;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundUtil {
    SoundPool mSoundPoolData;
    HashMap<Integer, Integer> mSoundMapData;
    AudioManager mgrData;

    /**
     * aClick must be a key in the map; a missing key fails on unboxing. Volume follows the music
     * stream, e.g. 7 of 15 gives about 0.47.
     */
    public void playSoundD(int aClick, int aFlags) {
        float volume = (float) (mgrData.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mgrData.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        if (mSoundPoolData != null) {
            // Priority 1, no loop, normal rate.
            mSoundPoolData.play(mSoundMapData.get(aClick), volume, volume, 1, 0, 1f);
        }
    }

    public SoundUtil(SoundPool soundPool, HashMap<Integer, Integer> soundMap, AudioManager aManager) {
        mSoundPoolData = soundPool;
        mSoundMapData = soundMap;
        mgrData = aManager;
    }
}
