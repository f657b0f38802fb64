// Stand-in for the GeneralFlow bridge SDK, which no registry here serves. The portal behind the
// registered button is the SDK's service and is not rebuilt.
package com.generalflow.bridge;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class GeneralBaseActivity extends AppCompatActivity {

    protected abstract void manageButton();

    protected void registerPButton(View portalButton) {
    }
}
