/*
 * Web view screen: builds a WebView, loads AgentHolder.webViewTarget if one is set, and records
 * itself as screen 3 on resume.
 */
package com.meshcentral.agent;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import unnamed.AgentHolder;

public final class WebViewFragment extends Fragment {
   public WebView webView;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.webView = new WebView(inflater.getContext());
      String target = AgentHolder.webViewTarget;
      // The target is read once, when the view is created; with none the view stays blank, and a
      // later change does not reload it.
      if (target != null) {
         this.webView.loadUrl(target);
      }

      return this.webView;
   }

   @Override
   public final void onResume() {
      super.onResume();
      AgentHolder.webViewFragment = this;
      AgentHolder.currentScreen = 3;
   }
}
