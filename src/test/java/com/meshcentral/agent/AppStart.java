package com.meshcentral.agent;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AgentHolder;

/**
 * The app's start, with Robolectric as its host: it builds MainActivity and prints what its main
 * screen shows. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {
   @Test
   public void start() {
      // Drives the activity through resume, so MainFragment registers itself in AgentHolder.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
      System.out.println("Title: " + activity.getTitle());
      System.out.println("Main screen: " + ((TextView)AgentHolder.mainFragment.getView()).getText());
   }
}
