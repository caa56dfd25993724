/*
 * Declares an accessibility service that ignores every event and interrupt; SetupChecks looks for
 * it among the enabled services.
 */
package com.meshcentral.agent;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public final class D1ControlService extends AccessibilityService {
   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
   }

   @Override
   public final void onInterrupt() {
   }
}
