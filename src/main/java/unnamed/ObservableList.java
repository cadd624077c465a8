package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

/**
 * A List that is also a KMappedMarker (a read-only Kotlin collection). It declares no members of its own.
 */
public interface ObservableList extends List, KMappedMarker {
}
