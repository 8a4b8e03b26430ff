/*
 * Marks views as nested children through a view tag, and tests for either that tag or the
 * container type.
 */
package app.nested;

import android.view.View;

import androidx.annotation.NonNull;

import com.tory.nestedceiling.R;
import com.tory.nestedceiling.widget.NestedChildItemContainer;

public class NestedChildUtil {
  public static boolean enabled;

  public static boolean isNestedChild(@NonNull View view) {
    // The tag is compared by identity with Boolean.TRUE, the same instance markNestedChild stores.
    return view.getTag(R.id.nested_child_item_container) == Boolean.TRUE || view instanceof NestedChildItemContainer;
  }

  public static void markNestedChild(@NonNull View view) {
    view.setTag(R.id.nested_child_item_container, Boolean.TRUE);
  }
}
