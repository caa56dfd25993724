/*
 * Scanner screen: opens a fresh ScanSession on each resume and closes it on pause, so each session
 * lives for one resumed stretch.
 */
package com.meshcentral.agent;

import android.app.Fragment;

import unnamed.AgentHolder;
import unnamed.ObjectPair;
import unnamed.ScanSession;

public final class ScannerFragment extends Fragment {
   public ScanSession session;

   @Override
   public final void onResume() {
      super.onResume();
      AgentHolder.scannerFragment = this;
      AgentHolder.currentScreen = 2;
      this.session = new ScanSession();
      // Set before start, so the session's worker can reach its error handler from the outset.
      this.session.errorHandler = new ObjectPair(this.getActivity(), this);
      this.session.start();
   }

   @Override
   public final void onPause() {
      this.session.close();
      super.onPause();
   }
}
