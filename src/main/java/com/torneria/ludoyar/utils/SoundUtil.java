/*
 * Plays a SoundPool sample chosen by a caller key, using a map from keys to the sample ids
 * returned by SoundPool.load. Playback volume follows the current music-stream level.
 */
package com.torneria.ludoyar.utils;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundUtil {
    SoundPool mSoundPool;
    HashMap<Integer, Integer> mSoundMap;
    AudioManager mAudioManager;

    public void playSound(int aClick, int aFlags) {
        // Current over maximum music volume, for example 7 of 15 gives about 0.47, applied to both
        // channels.
        float volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (mSoundPool != null) {
            // A key missing from the map yields null, and unboxing that null throws
            // NullPointerException.
            mSoundPool.play(mSoundMap.get(aClick), volume, volume, 1, 0, 1f);
        }
    }

    public SoundUtil(SoundPool soundPool, HashMap<Integer, Integer> soundMap, AudioManager aManager) {
        mSoundPool = soundPool;
        mSoundMap = soundMap;
        mAudioManager = aManager;
    }
}
