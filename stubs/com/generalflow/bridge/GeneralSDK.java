// Stand-in for the GeneralFlow bridge SDK, which no registry here serves. It answers as for a user
// who has not paid to remove ads; only a test's own call may switch ads off.
package com.generalflow.bridge;

public final class GeneralSDK {
    private static final GeneralSDK instance = new GeneralSDK();
    private boolean showAds = true;

    private GeneralSDK() {
    }

    public static GeneralSDK getInstance() {
        return instance;
    }

    public boolean shouldShowAds() {
        return showAds;
    }

    /** For tests only. */
    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }
}
