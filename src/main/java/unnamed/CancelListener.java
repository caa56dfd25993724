/*
 * Callback interface with a single no-argument method for cancellation notices.
 */
package unnamed;

public interface CancelListener {
   void onCancel();
}
