/*
 * Maps a progress value to a float result, using the given density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ProgressCurve {
    float computeValue(long progress, Density input);
}
