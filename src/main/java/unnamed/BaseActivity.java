package unnamed;

import android.app.Activity;

/**
 * The project's activity base.
 */
public class BaseActivity extends Activity {
}
