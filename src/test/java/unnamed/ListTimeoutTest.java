/*
 * Exercises three helpers one test at a time: a reversed live view over a list, a watchdog that
 * closes a socket only once its deadline passes, and the wrapping of an I/O failure as a socket
 * timeout. Each test builds its own objects, so no state is shared between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public final class ListTimeoutTest {
   @Test
   public void reversedListReadsFromEnd() {
      // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the insert
      // at the end of this test needs a growable backing list.
      List backing = new ArrayList(Arrays.asList("a", "b", "c", "d", "e"));
      ReversedList reversed = new ReversedList(backing);
      assertEquals("e", reversed.get(0));
      assertEquals(Arrays.asList("e", "d", "c", "b", "a"), new ArrayList(reversed));

      // Index 2 maps to backing index 5 - 1 - 2 = 2. So next() yields "c", and the first
      // previous() returns that same element again, as ListIterator requires.
      ListIterator walk = reversed.listIterator(2);
      assertEquals("c", walk.next());
      assertEquals("c", walk.previous());
      assertEquals("d", walk.previous());
      assertEquals("e", walk.previous());
      assertFalse(walk.hasPrevious());
      try {
         walk.remove();
         fail();
      } catch (UnsupportedOperationException expected) {
      }

      // Index 5 equals the size and is out of range; the message gives the valid range as
      // [0..size-1].
      try {
         reversed.get(5);
         fail();
      } catch (IndexOutOfBoundsException expected) {
         assertEquals("Element index 5 must be in range [0..4].", expected.getMessage());
      }

      // The view is live, not a snapshot. After the insert, reversed index 5 maps to backing index
      // 6 - 1 - 5 = 0, which holds "z".
      backing.add(0, "z");
      assertEquals(6, reversed.size());
      assertEquals("z", reversed.get(5));
   }

   @Test
   public void watchdogClosesSocketOnlyAfterTimeout() throws Exception {
      // Port 0 picks a free port. A backlog of 2 admits both client sockets without any accept()
      // call.
      try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
         Socket late = new Socket(server.getInetAddress(), server.getLocalPort());
         TimeoutSocketCloser closer = new TimeoutSocketCloser(late);
         closer.enter(50L);
         // Polls in 10 ms steps, at most 200 times (about 2 s), so a slow watchdog thread does not
         // fail the test.
         for (int tries = 0; tries < 200 && !late.isClosed(); ++tries) {
            Thread.sleep(10L);
         }

         assertTrue(late.isClosed());
         assertTrue(closer.exit());

         Socket early = new Socket(server.getInetAddress(), server.getLocalPort());
         TimeoutSocketCloser quick = new TimeoutSocketCloser(early);
         // The 200 ms deadline is far longer than the gap before exit(). exit() reports false, and
         // the 400 ms wait shows the cancelled watchdog never fires.
         quick.enter(200L);
         assertFalse(quick.exit());
         Thread.sleep(400L);
         assertFalse(early.isClosed());
         early.close();
      }
   }

   @Test
   public void wrapTimeoutCarriesCause() {
      IOException cause = new IOException("read failed");
      // An unconnected socket is enough because only the cause passed in reaches the result.
      IOException timeout = new TimeoutSocketCloser(new Socket()).wrapTimeout(cause);
      assertTrue(timeout instanceof SocketTimeoutException);
      assertEquals("timeout", timeout.getMessage());
      assertSame(cause, timeout.getCause());
   }
}
