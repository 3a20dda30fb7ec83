/*
 * Shows an about screen with the app name and a fixed version string. Taps on the terms, privacy
 * and help rows open an in-app web view, and the close icon finishes the screen. onCreate inflates
 * the layout, looks up the views, registers this activity as the click listener for all four
 * clickable views, then fills in the version text. onClick picks the action by view id.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;

public class PPAboutUsNewActivity extends PPBaseActivity implements View.OnClickListener {

    private ImageView closeButton;
    private LinearLayout termsLayout;
    private LinearLayout privacyLayout;
    private LinearLayout helpLayout;
    private TextView versionText;

    private void showVersion() {
        versionText.setText(getString(R.string.app_name) + " v1.40.15216.870000");
    }

    /**
     * Passes the URL under "weburltag" and 0 under "websharetag" to PPWebViewActivity, started
     * through currentActivity.
     */
    private void openWebPage(String URL) {
        Intent intent = new Intent(PPAboutUsNewActivity.this, PPWebViewActivity.class);
        intent.putExtra("weburltag", URL);
        intent.putExtra("websharetag", 0);
        currentActivity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the four ids registered in onCreate are handled; any other view id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.layout_terms_of_service:
                // Open Terms of Service web page
                openWebPage("http://privacy.app.example/terms_of_service.html");
                break;
            case R.id.layout_privacy_policy:
                // Open Privacy Policy web page
                openWebPage("http://privacy.app.example/privacy_policy.html");
                break;
            case R.id.layout_help:
                // Open help web page
                intent = new Intent(currentActivity, PPWebViewActivity.class);
                intent.putExtra("weburltag", "http://privacy.app.example/help.html");
                startActivity(intent);
                break;
            case R.id.ivXClose:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_new);
        setTransparentStatusBar(true);

        termsLayout = (LinearLayout) findViewWithId(R.id.layout_terms_of_service);
        privacyLayout = (LinearLayout) findViewWithId(R.id.layout_privacy_policy);
        helpLayout = (LinearLayout) findViewWithId(R.id.layout_help);
        closeButton = (ImageView) findViewWithId(R.id.ivXClose);
        versionText = (TextView) findViewWithId(R.id.tv_version);

        // The listeners are attached only after the findViewWithId lookups, because the fields are
        // null until then.
        termsLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Runs last so that versionText has already been looked up.
        showVersion();
    }
}
