/*
 * Runs one of several UI actions chosen by an integer code, and reads the activity, fragments and
 * timer from static fields on AgentHolder. Code 0 shows a settings prompt when a check on the
 * activity fails. Code 1 refreshes the main fragment, and code 2 cancels and clears the stored
 * countdown timer. Any other code closes the screen recorded in AgentHolder.currentScreen: screens
 * 2, 3 and 5 navigate back through a nav controller, screen 4 calls exit on the auth fragment, and
 * other values do nothing. Each branch does nothing when its holder field is null.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.digitalonellc.agent.R;
import com.meshcentral.agent.AuthFragment;
import com.meshcentral.agent.MainActivity;
import com.meshcentral.agent.MainFragment;
import com.meshcentral.agent.ScannerFragment;
import com.meshcentral.agent.SettingsFragment;
import com.meshcentral.agent.WebViewFragment;

/**
 * The action code is fixed at construction, and run() executes on whatever thread the task is
 * handed to.
 */
public final class AppActionTask implements Runnable {
   public final int action;

   public AppActionTask(int action) {
      this.action = action;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            MainActivity dialogActivity = AgentHolder.mainActivity;
            if (dialogActivity != null) {
               if (!SetupChecks.isD1ControlEnabled(dialogActivity)) {
                  Dialog dialog = dialogActivity.alertDialog;
                  // Skips building a new dialog while the stored one is still showing, so repeated
                  // code-0 runs don't stack prompts; a new dialog replaces the stored reference.
                  if (dialog == null || !dialog.isShowing()) {
                     // The positive button hands the activity to DialogClickHandler with code 2,
                     // and the negative button has no listener, so it only dismisses the dialog.
                     dialogActivity.alertDialog = (new AlertDialog.Builder(dialogActivity)).setTitle(R.string.d1_control).setMessage(R.string.d1_control_needed).setPositiveButton("Open settings", new DialogClickHandler(dialogActivity, 2)).setNegativeButton("Not now", null).show();
                  }
               }
            }
            break;
         case 1:
            MainFragment mainFragment = AgentHolder.mainFragment;
            if (mainFragment != null) {
               mainFragment.refresh();
            }
            break;
         case 2:
            CountDownTimer timer = AgentHolder.countDownTimer;
            if (timer != null) {
               timer.cancel();
               // Clearing the field after cancelling means a second code-2 run finds null and does
               // nothing.
               AgentHolder.countDownTimer = null;
            }
            break;
         default:
            int screen = AgentHolder.currentScreen;
            if (screen == 2) {
               ScannerFragment scanner = AgentHolder.scannerFragment;
               if (scanner != null) {
                  AgentLauncher.findNavController(scanner).navigate(R.id.action_SecondFragment_to_FirstFragment);
               }
            } else if (screen == 3) {
               WebViewFragment webFragment = AgentHolder.webViewFragment;
               if (webFragment != null) {
                  WebView webView = webFragment.webView;
                  if (webView != null) {
                     webView.loadUrl("");
                  }

                  // The web view target is cleared before navigating away, whether or not the
                  // fragment had a web view.
                  AgentHolder.webViewTarget = null;
                  AgentLauncher.findNavController(webFragment).navigate(R.id.action_webViewFragment_to_FirstFragment);
               }
            } else if (screen == 4) {
               AuthFragment auth = AgentHolder.authFragment;
               if (auth != null) {
                  auth.exit();
               }
            } else if (screen == 5) {
               SettingsFragment settings = AgentHolder.settingsFragment;
               if (settings != null) {
                  MainActivity activity = AgentHolder.mainActivity;
                  if (activity != null) {
                     // The settings screen also posts ActivityRunnable code 3 to the UI thread;
                     // that post is skipped when no activity is held, but navigation still
                     // happens.
                     activity.runOnUiThread(new ActivityRunnable(activity, 3));
                  }

                  AgentLauncher.findNavController(settings).navigate(R.id.action_settingsFragment_to_FirstFragment);
               }
            }
      }

   }
}
