/* Estimates bandwidth per network type; the last reported sample stays in its fields. */
package unnamed;

import android.content.Context;

public class BandwidthEstimator {
    public final Context context;
    public final PercentileWindow slidingPercentile = new PercentileWindow();
    public int networkType;
    public boolean resetOnNetworkTypeChange;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public long reportedBytes;
    public int reportedElapsedMs;
    public long reportedBitrate;

    public BandwidthEstimator(Context context) {
        this.context = context;
    }

    // Bits per second to start from: Wi-Fi (type 2) gets more than any other link.
    public long initialBitrateEstimate(int networkType) {
        return networkType == 2 ? 4_000_000L : 1_000_000L;
    }

    public void reportSample(long bytes, int elapsedMs, long bitrateEstimate) {
        reportedBytes = bytes;
        reportedElapsedMs = elapsedMs;
        reportedBitrate = bitrateEstimate;
    }
}
