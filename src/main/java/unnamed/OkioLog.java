/*
 * One Logger, named after this class, for shared use.
 */
package unnamed;

import java.util.logging.Logger;

public final class OkioLog {
   public static final Logger logger = Logger.getLogger(OkioLog.class.getName());
}
