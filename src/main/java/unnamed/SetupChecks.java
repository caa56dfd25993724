package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.meshcentral.agent.D1ControlService;

import java.util.ArrayList;

public final class SetupChecks {
   public static boolean isD1ControlEnabled(Context context) {
      // A colon-separated list of flattened component names, or null when none are enabled.
      String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
      if (services == null) {
         return false;
      }

      ComponentName own = new ComponentName(context, D1ControlService.class);
      // In "other/.Service:pkg/cls" the second entry is the one matched; a malformed entry
      // unflattens to null, which never equals own.
      for (String service : services.split(":")) {
         if (own.equals(ComponentName.unflattenFromString(service))) {
            return true;
         }
      }

      return false;
   }

   // Adds the widget to the group unless it is already there or in a group of list, then gathers
   // the widgets connected to its anchors of that orientation (0 horizontal, 1 vertical); a null
   // group starts a new one in list.
   public static void collectWidget(LayoutWidget widget, int orientation, ArrayList list, RunGroup group) {
      // The search covers all groups, so a widget never joins two.
      for (Object listed : list) {
         if (((RunGroup)listed).widgets.contains(widget)) {
            return;
         }
      }

      if (group == null) {
         group = new RunGroup(orientation);
         list.add(group);
      } else if (group.widgets.contains(widget)) {
         return;
      }

      // Added before the recursion, so a connection loop stops at widgets already seen.
      group.widgets.add(widget);
      // Only anchors on the group's axis are followed.
      if (orientation == 0) {
         widget.leftAnchor.addDependents(orientation, group, list);
         widget.rightAnchor.addDependents(orientation, group, list);
      } else {
         widget.topAnchor.addDependents(orientation, group, list);
         widget.bottomAnchor.addDependents(orientation, group, list);
      }
   }
}
