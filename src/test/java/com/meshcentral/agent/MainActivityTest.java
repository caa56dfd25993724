/*
 * Robolectric tests of MainActivity's screens, driven through showScreen, AppActionTask codes and
 * the back button. Each test starts from a fully set-up activity. Fragment commits and
 * CountDownTimer ticks take effect only when the main looper is idled, so the helpers idle it
 * before checking AgentHolder.currentScreen. setD1Control writes the system's enabled
 * accessibility services to turn D1ControlService on or off.
 */
package com.meshcentral.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AgentHolder;
import unnamed.AppActionTask;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
   private MainActivity activity;

   @Before
   public void start() {
      this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   }

   private void setD1Control(boolean on) {
      // Flattened component name, package then class, the form SetupChecks unflattens.
      String service = this.activity.getPackageName() + "/" + D1ControlService.class.getName();
      // Another service is listed first, so the check has to split on the colon; off clears the
      // setting to null.
      Settings.Secure.putString(this.activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, on ? "other/.Service:" + service : null);
   }

   private void show(int screen) {
      this.activity.showScreen(screen);
      shadowOf(Looper.getMainLooper()).idle();
      // Holds only once the new fragment has resumed, which idling the looper brings about.
      assertEquals(screen, AgentHolder.currentScreen);
   }

   private String mainText() {
      return ((TextView)AgentHolder.mainFragment.getView()).getText().toString();
   }

   @Test
   public void startShowsMainScreenWithD1ControlOff() {
      // setup resumes the activity, so the main fragment has already refreshed with no
      // accessibility service enabled.
      assertEquals(1, AgentHolder.currentScreen);
      assertEquals("D1 control off", this.mainText());
   }

   @Test
   public void d1DialogShowsOnceWhileOffAndOpensSettings() {
      AlertDialog dialog = (AlertDialog)this.activity.alertDialog;
      assertTrue(dialog.isShowing());
      // Running task 0 again while the dialog shows must keep the same dialog, not open a second
      // one.
      new AppActionTask(0).run();
      assertSame(dialog, this.activity.alertDialog);
      assertSame(dialog, ShadowDialog.getLatestDialog());

      // The click is handled once the looper idles, and must start the accessibility settings.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(this.activity).getNextStartedActivity().getAction());

      dialog.dismiss();
      this.setD1Control(true);
      // With the service on, task 0 keeps the same dialog and leaves it hidden.
      new AppActionTask(0).run();
      assertSame(dialog, this.activity.alertDialog);
      assertFalse(dialog.isShowing());
   }

   @Test
   public void refreshShowsD1ControlOn() {
      this.setD1Control(true);
      // Task 1 refreshes the main fragment's text in place.
      new AppActionTask(1).run();
      assertEquals("D1 control on", this.mainText());
   }

   @Test
   public void cancelledCountdownKeepsAuthScreen() {
      this.show(4);
      assertNotNull(AgentHolder.countDownTimer);
      // Task 2 cancels the countdown and clears the timer; 31 seconds later the screen is still 4.
      new AppActionTask(2).run();
      assertNull(AgentHolder.countDownTimer);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
      assertEquals(4, AgentHolder.currentScreen);
   }

   @Test
   public void finishedCountdownReturnsToMainScreen() {
      this.show(4);
      // Past the 30 seconds, onFinish runs exit, which also leaves the timer null.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
      assertEquals(1, AgentHolder.currentScreen);
      assertNull(AgentHolder.countDownTimer);
   }

   @Test
   public void backFromEachScreenLandsOnMainScreen() {
      // Codes 2 to 5 cover every screen but the main one.
      for (int screen = 2; screen <= 5; ++screen) {
         if (screen == 3) {
            // Screen 3 gets a target to load; back must clear it.
            AgentHolder.webViewTarget = "https://localhost/";
         }

         this.show(screen);
         this.activity.onBackPressed();
         shadowOf(Looper.getMainLooper()).idle();
         assertEquals(1, AgentHolder.currentScreen);
      }

      // Back leaves the last web view with an empty last-loaded URL and no target, and the title
      // is the app name again after Settings changed it.
      assertEquals("", shadowOf(AgentHolder.webViewFragment.webView).getLastLoadedUrl());
      assertNull(AgentHolder.webViewTarget);
      assertEquals("Agent", this.activity.getTitle().toString());
   }
}
