/*
 * Settings screen: each resume records itself as screen 5 in AgentHolder and titles the activity
 * "Settings".
 */
package com.meshcentral.agent;

import android.app.Fragment;

import unnamed.AgentHolder;

public final class SettingsFragment extends Fragment {
   @Override
   public final void onResume() {
      super.onResume();
      AgentHolder.settingsFragment = this;
      AgentHolder.currentScreen = 5;
      this.getActivity().setTitle("Settings");
   }
}
