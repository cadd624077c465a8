/*
 * Declares two getters: a media3 Timeline and an untyped result.
 */
package unnamed;
import androidx.media3.common.Timeline;

public interface ResultSource {

    Timeline getDataSource();

    Object getResult();
}
