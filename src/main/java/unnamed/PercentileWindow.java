/* A sliding window of weighted bitrate samples for percentile estimates. */
package unnamed;

import java.util.ArrayList;

public class PercentileWindow {
    public final ArrayList<Long> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
