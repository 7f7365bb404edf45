// Stands in for the ads SDK's banner view: a plain "Ad" of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.AdLoadRequest;
import unnamed.BannerAdListener;
import unnamed.BannerSize;

public final class AdView extends TextView {
  BannerAdListener listener;

  public AdView(Context c) {
    super(c);
  }

  public final void setAdUnitId(String adUnitId) {}

  public final void setAdSize(BannerSize s) {
    float d = getResources().getDisplayMetrics().density;
    setLayoutParams(new ViewGroup.LayoutParams((int) (s.widthDp * d), (int) (s.heightDp * d)));
  }

  public final void setAdListener(BannerAdListener l) {
    listener = l;
  }

  // Delivered on the main thread once the view is attached.
  public final void loadAd(AdLoadRequest r) {
    // Always succeeds with the text "Ad" and sends no request, whereas the SDK may report a failed
    // load.
    post(() -> {
      setText("Ad");
      listener.onLoaded();
    });
  }

  public final void destroy() {
    setText(null);
  }
}
