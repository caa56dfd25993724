package unnamed;

import android.os.CountDownTimer;

import com.meshcentral.agent.AuthFragment;
import com.meshcentral.agent.MainActivity;
import com.meshcentral.agent.MainFragment;
import com.meshcentral.agent.ScannerFragment;
import com.meshcentral.agent.SettingsFragment;
import com.meshcentral.agent.WebViewFragment;

/**
 * The app's shared state: its activity, the latest fragment of each screen, the current screen's
 * code and the auth countdown.
 */
public final class AgentHolder {
   /**
    * Static fields, set on resume and never cleared, so each fragment field keeps the last one
    * resumed.
    */
   public static MainActivity mainActivity;
   public static MainFragment mainFragment;
   public static CountDownTimer countDownTimer;
   /**
    * 0 until the first fragment resumes.
    */
   public static int currentScreen;
   public static ScannerFragment scannerFragment;
   public static WebViewFragment webViewFragment;
   /**
    * A null value leaves the web view blank.
    */
   public static String webViewTarget;
   public static AuthFragment authFragment;
   public static SettingsFragment settingsFragment;
}
