/*
 * Closes a socket when its timeout watchdog fires, and builds a SocketTimeoutException that
 * carries an I/O failure as its cause. Failures while closing are logged as warnings instead of
 * propagated. The exception is an AssertionError that lacks a cause or a message, or whose message
 * doesn't contain getsockname failed; such an error is rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutWatchdog {
   public final Socket socket;

   public TimeoutSocketCloser(Socket socket) {
      this.socket = socket;
   }

   @Override
   public final void onTimeout() {
      Socket timedOutSocket = this.socket;

      try {
         timedOutSocket.close();
      } catch (AssertionError error) {
         Throwable cause = error.getCause();
         if (cause == null) {
            throw error;
         }

         String message = error.getMessage();
         if (message == null) {
            throw error;
         }

         if (!message.contains("getsockname failed")) {
            throw error;
         }

         OkioLog.logger.log(Level.WARNING, "Failed to close timed out socket " + timedOutSocket, error);
         return;
      } catch (Exception e) {
         OkioLog.logger.log(Level.WARNING, "Failed to close timed out socket " + timedOutSocket, e);
      }

   }

   /**
    * A null cause gives a bare timeout exception; otherwise the given exception becomes the
    * timeout's cause.
    */
   public final IOException wrapTimeout(IOException cause) {
      SocketTimeoutException timeout = new SocketTimeoutException("timeout");
      if (cause != null) {
         timeout.initCause(cause);
      }

      return timeout;
   }
}
