/*
 * Checks that StaticVariables.initDataSoundPool builds the shared soundUtil and that playSound
 * keys 1 to 5 map in order to five raw sounds, each played at the music stream's volume as a
 * fraction of its maximum. ShadowSoundPool records every playback per resource, which the test
 * then reads.
 */
package com.torneria.ludoyar.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;

import com.torneria.ludoyar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundUtilTest {

    @Test
    public void eachKeyPlaysItsSoundAtTheMusicVolume() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        // Expected volume is 6 over the stream's maximum, for example 0.4 if the maximum were 15.
        float volume = 6f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        StaticVariables.initDataSoundPool(app);
        ShadowSoundPool pool = shadowOf(StaticVariables.soundUtil.mSoundPool);
        int[] sounds = {R.raw.tictic, R.raw.toctoc, R.raw.drop_cookies, R.raw.ladup_cookies, R.raw.success};
        // Keys start at 1, so key 1 checks sounds[0], tictic, and key 5 checks success.
        for (int key = 1; key <= sounds.length; key++) {
            StaticVariables.soundUtil.playSound(key, 0);
            assertEquals(1, pool.getResourcePlaybacks(sounds[key - 1]).size());
            // Only the left volume is compared, within 0.001.
            assertEquals(volume, pool.getResourcePlaybacks(sounds[key - 1]).get(0).leftVolume, 0.001f);
        }
    }
}
