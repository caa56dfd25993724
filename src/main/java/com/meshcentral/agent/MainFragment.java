/*
 * Main screen: a single TextView showing whether D1ControlService is among the enabled
 * accessibility services. It refreshes on every resume and registers in AgentHolder.mainFragment,
 * through which the tests see AppActionTask(1) refresh it.
 */
package com.meshcentral.agent;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.digitalonellc.agent.R;

import unnamed.AgentHolder;
import unnamed.SetupChecks;

public final class MainFragment extends Fragment {
   public TextView status;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.status = new TextView(inflater.getContext());
      return this.status;
   }

   @Override
   public final void onResume() {
      super.onResume();
      AgentHolder.mainFragment = this;
      AgentHolder.currentScreen = 1;
      // Refreshing on resume picks up a setting changed while away, such as in the system's
      // accessibility settings.
      this.refresh();
   }

   public final void refresh() {
      // Read through the view's context, as the holder may still point here after the fragment
      // left its activity.
      Context context = this.status.getContext();
      String state = SetupChecks.isD1ControlEnabled(context) ? "on" : "off";
      // With the test's strings this reads "D1 control on" or "D1 control off".
      this.status.setText(context.getString(R.string.d1_control) + " " + state);
   }
}
