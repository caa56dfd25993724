package unnamed;

import android.app.Fragment;

import com.meshcentral.agent.MainActivity;

public final class AgentLauncher {
   // The activity that a fragment's navigation actions go through.
   public static MainActivity findNavController(Fragment fragment) {
      // Assumes a MainActivity host; a detached fragment gives null.
      return (MainActivity)fragment.getActivity();
   }

   // Corner family 1 is cut; any other is rounded.
   public static CornerShape createCorner(int family) {
      // Family 1 gives a CornerShape, any other a RoundedCorner.
      return family == 1 ? new CornerShape() : new RoundedCorner();
   }
}
