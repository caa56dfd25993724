/*
 * Listener for a button of MainActivity's dialog; the tests show the D1 dialog's positive button
 * starting the system's accessibility settings.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.meshcentral.agent.MainActivity;

/**
 * Handles a dialog button by kind: 2 opens the system's accessibility settings.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final MainActivity activity;
   public final int kind;

   public DialogClickHandler(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Any other kind does nothing, whichever button which names.
      if (this.kind == 2) {
         this.activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
      }
   }
}
