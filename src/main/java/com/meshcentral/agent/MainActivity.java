/*
 * Hosts one fragment container and switches screens by code through showScreen; each screen's
 * fragment records itself and its code in AgentHolder when it resumes. onCreate registers the
 * activity in AgentHolder before showing the main screen. onResume runs AppActionTask 0 and 1,
 * which the tests tie to the D1 control dialog and the main screen's refresh. Back on the main
 * screen leaves the activity; elsewhere it runs AppActionTask(3), which the tests show ending on
 * the main screen with the title restored.
 */
package com.meshcentral.agent;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.digitalonellc.agent.R;

import unnamed.AgentHolder;
import unnamed.AppActionTask;
import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
   public Dialog alertDialog;

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AgentHolder.mainActivity = this;
      this.setContentView(R.layout.activity_main);
      // The activity is already in AgentHolder by the time any fragment resumes.
      this.showScreen(1);
   }

   @Override
   protected final void onResume() {
      super.onResume();
      // onResume runs on the UI thread, where runOnUiThread runs the task at once, so task 0
      // finishes before task 1 starts.
      this.runOnUiThread(new AppActionTask(0));
      this.runOnUiThread(new AppActionTask(1));
   }

   @Override
   public final void onBackPressed() {
      if (AgentHolder.currentScreen == 1) {
         // Only the main screen hands back to the system's default handling.
         super.onBackPressed();
      } else {
         new AppActionTask(3).run();
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Item ids are the screen codes that showScreen takes.
      menu.add(Menu.NONE, 2, Menu.NONE, "Scan");
      menu.add(Menu.NONE, 5, Menu.NONE, "Settings");
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The item id is passed straight on, so Scan opens screen 2 and Settings screen 5.
      this.showScreen(item.getItemId());
      return true;
   }

   // Screen codes: 1 main, 2 scanner, 3 web view, 4 auth, 5 settings.
   public final void showScreen(int screen) {
      Fragment fragment;
      switch (screen) {
         case 2:
            fragment = new ScannerFragment();
            break;
         case 3:
            fragment = new WebViewFragment();
            break;
         case 4:
            fragment = new AuthFragment();
            break;
         case 5:
            fragment = new SettingsFragment();
            break;
         default:
            // Code 1 and any unknown code fall back to the main screen.
            fragment = new MainFragment();
      }

      // replace drops the previous fragment; commit is asynchronous, so the new fragment resumes,
      // and sets AgentHolder.currentScreen, only once the main looper runs.
      this.getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
   }

   // Every navigation action that the app's screens take leads back to the main screen.
   public final void navigate(int actionId) {
      this.showScreen(1);
   }
}
