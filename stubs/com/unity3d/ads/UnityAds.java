// Stand-in for the Unity Ads SDK, which no registry here serves; the ad service is not rebuilt.
// With no ad server, initialize() makes ready the placements that a new game has by default, and
// show() of a ready placement plays nothing but tells the listeners that it started and completed.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static final List<String> DEFAULT_PLACEMENTS = Arrays.asList("video", "rewardedVideo", "banner");
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> readyPlacements = new LinkedHashSet<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        for (String placementId : DEFAULT_PLACEMENTS) {
            readyPlacements.add(placementId);
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsReady(placementId);
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady() {
        return !readyPlacements.isEmpty();
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            if (isReady(placementId)) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            } else {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            }
        }
    }

    /** For tests: back to a fresh process, not initialised, with no listener. */
    public static void reset() {
        initialized = false;
        readyPlacements.clear();
        listeners.clear();
    }
}
