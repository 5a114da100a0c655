/* Listens for network type changes on behalf of a bandwidth meter. */
package unnamed;

public class NetworkListener {
    public BandwidthEstimator meter;
}
