/*
 * Shows a 30-second countdown as the auth screen and returns to the main screen when it runs out.
 * onCreateView starts a CountDownTimer and stores it in AgentHolder.countDownTimer; each tick
 * writes the whole seconds left into the view, and onFinish calls exit.
 */
package com.meshcentral.agent;

import android.app.Fragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.AgentHolder;
import unnamed.AppActionTask;

public final class AuthFragment extends Fragment {
   public TextView secondsLeft;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.secondsLeft = new TextView(inflater.getContext());
      AgentHolder.countDownTimer = new CountDownTimer(30000L, 1000L) {
         @Override
         public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 29,400 ms left shows 29.
            AuthFragment.this.secondsLeft.setText(String.valueOf(millisUntilFinished / 1000L));
         }

         @Override
         public void onFinish() {
            AuthFragment.this.exit();
         }
      }.start();
      return this.secondsLeft;
   }

   @Override
   public final void onResume() {
      super.onResume();
      AgentHolder.authFragment = this;
      AgentHolder.currentScreen = 4;
   }

   public final void exit() {
      // exit is reached from onFinish and can also be called directly; screen 1 then replaces this
      // fragment.
      new AppActionTask(2).run();
      AgentHolder.mainActivity.showScreen(1);
   }
}
