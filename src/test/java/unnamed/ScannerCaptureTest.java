/*
 * Drives three failure and shutdown paths under Robolectric. A scanner crash tears down the camera
 * and posts a return to the main screen. A stop callback posts a service stop. A supplier's
 * release mode closes its resource even when close() throws. The scanner test reaches its session
 * through static fields of AgentHolder, so these tests touch shared state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meshcentral.agent.MainActivity;
import com.meshcentral.agent.ScreenCaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public final class ScannerCaptureTest {
   @Test
   public void scannerFailureClosesSessionAndReturnsToMainScreen() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      activity.showScreen(2);
      // Runs the main-looper tasks queued by showScreen so that the scanner fragment and its
      // session exist.
      shadowOf(Looper.getMainLooper()).idle();
      ScanSession session = AgentHolder.scannerFragment.session;
      // The camera opens off the main looper. This waits up to 500 × 10 ms (about 5 s) for it to
      // appear.
      for (int tries = 0; tries < 500 && session.camera == null; ++tries) {
         Thread.sleep(10L);
      }

      assertNotNull(session.camera);

      // The handler is called directly on the test thread. It clears the camera at once, but the
      // switch back to screen 1 is posted, so screen 2 stays current until the looper idles.
      new ScannerCrashHandler(session).uncaughtException(Thread.currentThread(), new RuntimeException("camera busy"));
      assertNull(session.camera);
      assertEquals(2, AgentHolder.currentScreen);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, AgentHolder.currentScreen);
   }

   @Test
   public void scannerFailureWithoutHandlerIsRethrown() {
      RuntimeException failure = new RuntimeException("camera busy");
      try {
         // A bare session has no screen to return to, so the failure comes back wrapped in
         // ScanSessionException with the original as its cause.
         new ScannerCrashHandler(new ScanSession()).uncaughtException(Thread.currentThread(), failure);
         fail();
      } catch (ScanSessionException thrown) {
         assertSame(failure, thrown.getCause());
      }
   }

   @Test
   public void projectionStopStopsService() {
      ScreenCaptureService service = Robolectric.buildService(ScreenCaptureService.class).create().get();
      // The stop is posted rather than run inline, which is why the service is not yet stopped
      // before the looper idles.
      new ProjectionStopCallback(service).onStop();
      assertFalse(shadowOf(service).isStoppedBySelf());
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(shadowOf(service).isStoppedBySelf());

      // A service that never went through create() gets nothing posted, so the main looper stays
      // idle.
      ScreenCaptureService uncreated = new ScreenCaptureService();
      new ProjectionStopCallback(uncreated).onStop();
      assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
   }

   @Test
   public void supplierReleasesResourceDespiteFailingClose() {
      // A one-element array lets the anonymous Closeable record that close() ran.
      boolean[] closed = new boolean[1];
      ResourceHolder holder = new ResourceHolder("resource", new Closeable() {
         @Override
         public void close() throws IOException {
            closed[0] = true;
            throw new IOException("close failed");
         }
      });
      // Mode 1 closes the resource, absorbs the IOException, nulls holder.resource and returns
      // EdgeTreatment.EMPTY. Mode 2 returns the holder itself.
      assertSame(EdgeTreatment.EMPTY, new DispatchingSupplier(1, holder).get());
      assertNull(holder.resource);
      assertTrue(closed[0]);
      assertSame(holder, new DispatchingSupplier(2, holder).get());
   }
}
