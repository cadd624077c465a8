/*
 * Supplies a list of entries and builds a shortcut object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ShortcutSource {
    List getEntries();

    Object buildShortcut(Context context);
}
