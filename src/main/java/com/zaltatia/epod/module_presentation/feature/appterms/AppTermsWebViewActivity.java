/*
 * Shows a terms or privacy page in a WebView and, unless opened as preview only, lets the user
 * accept or decline it. onCreate reads the URL and the preview flag from the intent, binds the
 * views and wires TermsWebViewClient, ActivityDownloadListener and DownloadCompleteReceiver, all
 * of which use loadingView. Accepting sends a request whose AcceptTermsCallback reloads the user
 * and closes the screen. Outside preview, declining, pressing back or tapping the toolbar home
 * button opens a confirmation dialog instead of closing.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import androidx.core.content.ContextCompat;
import android.app.DownloadManager;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.iconics.typeface.library.materialdesigniconic.MaterialDesignIconic;

import retrofit2.Call;

import unnamed.OrderApi;
import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import unnamed.DeclineTermsListener;
import unnamed.DialogFactory2;
import unnamed.KotlinUnit;
import unnamed.RemoteConfigValues;

public class AppTermsWebViewActivity extends BaseActivity2 {

  @BindView(R.id.loading_view)
  LoadingTextIndicator loadingView;

  @BindView(R.id.web_view)
  WebView webView;

  @BindView(R.id.button_bar)
  LinearLayout buttonBar;

  @BindView(R.id.accept)
  Button acceptButton;

  @BindView(R.id.decline)
  Button declineButton;

  /**
   * This is created at the end of onCreate, which runs before onStart, so registerReceiver in
   * onStart always gets an instance.
   */
  public DownloadCompleteReceiver downloadReceiver;

  public String url;
  public boolean previewOnly;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    url = getIntent().getStringExtra("EXTRA_WEBVIEW_URL");
    // The default is true, so an intent without this extra shows the page read-only with the
    // accept and decline bar hidden.
    previewOnly = getIntent().getBooleanExtra("EXTRA_IS_PREVIEW_ONLY", true);
    setContentView(R.layout.activity_web_view);

    // This must follow setContentView so that the bound views exist. The WebView setup below
    // depends on them.
    ButterKnife.bind(this);

    webView.setScrollbarFadingEnabled(false);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new TermsWebViewClient(this, url));
    webView.loadUrl(url);

    if (previewOnly) {
      buttonBar.setVisibility(View.GONE);
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    // The intent must supply the URL extra, or this call fails on null. Any URL other than the
    // remote-config terms URL is titled as the privacy policy.
    if (url.equals(RemoteConfigValues.getTermsUrl())) {
      getSupportActionBar().setTitle("Terms & Conditions");
    } else {
      getSupportActionBar().setTitle("Privacy Policy");
    }
    getSupportActionBar().show();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The drawable is built with one icon and then switched to the back arrow, sized 16 dp square
    // and tinted black, for use as the up indicator.
    IconicsDrawable drawable = new IconicsDrawable(this, GoogleMaterial.Icon.gmd_av_timer);
    drawable.setColorList(ColorStateList.valueOf(Color.BLACK));
    drawable.setSizeXPx(AppUtils2.dpToPixelsInt(16));
    drawable.setSizeYPx(AppUtils2.dpToPixelsInt(16));
    drawable.setIcon(MaterialDesignIconic.Icon.gmi_arrow_back);

    getSupportActionBar().setHomeAsUpIndicator(drawable);
    webView.setDownloadListener(new ActivityDownloadListener(this));
    downloadReceiver = new DownloadCompleteReceiver(this);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Registered in onStart and unregistered in onStop, so the loader is only hidden on download
    // completion while the activity is visible.
    ContextCompat.registerReceiver(this, downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);
  }

  @Override
  public final void onStop() {
    if(downloadReceiver != null) {
      unregisterReceiver(downloadReceiver);
    }
    super.onStop();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Only the up button is handled here. Outside preview it asks for confirmation instead of
    // finishing, and the superclass still receives the event afterwards.
    if(item.getItemId() == android.R.id.home) {
      if (previewOnly) {
        finish();
      } else {
        DialogFactory2.createDialog(this, "Are you sure?", "You are about to be logged out from Parcelry. You will have to log back in, review and accept the updated Terms & Conditions before you could continue using Parcelry.", "DECLINE TERMS", new DeclineTermsListener(this, 0), "Cancel").show();
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.accept)
  public void onAcceptTerms(View view) {
    // The loader stays visible until AcceptTermsCallback or its result handler hides it.
    loadingView.showMessage(getString(R.string.loader_message_loading));
    AcceptTermsCallback callback = new AcceptTermsCallback(this);
    Call<KotlinUnit> call = OrderApi.apiService.acceptTermsAndConditions();
    OrderApi.executor.enqueue(call, callback, true);
  }

  @OnClick(R.id.decline)
  public void onDeclineTerms(View view) {
    DialogFactory2.createDialog(this, "Are you sure?", "You are about to be logged out from Parcelry. You will have to log back in, review and accept the updated Terms & Conditions before you could continue using Parcelry.", "DECLINE TERMS", new DeclineTermsListener(this, 0), "Cancel").show();
  }

  @Override
  public final void onBackPressed() {
    if (previewOnly) {
      finish();
    } else {
      DialogFactory2.createDialog(this, "Are you sure?", "You are about to be logged out from Parcelry. You will have to log back in, review and accept the updated Terms & Conditions before you could continue using Parcelry.", "DECLINE TERMS", new DeclineTermsListener(this, 0), "Cancel").show();
    }
  }
}
