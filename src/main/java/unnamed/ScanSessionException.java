/*
 * Unchecked exception that carries a scan failure as its cause.
 */
package unnamed;

public final class ScanSessionException extends RuntimeException {
   public ScanSessionException(Throwable cause) {
      super(cause);
   }
}
