/*
 * Pairs a resource with the Closeable that releases it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A resource and the Closeable that backs it.
 */
public final class ResourceHolder {
   public Object resource;
   public final Closeable closeable;

   public ResourceHolder(Object resource, Closeable closeable) {
      this.resource = resource;
      this.closeable = closeable;
   }

   public final void release() throws IOException {
      // Only the Closeable is closed; resource stays set.
      this.closeable.close();
   }
}
