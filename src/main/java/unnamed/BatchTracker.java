/* Counts the batches still pending. */
package unnamed;

public class BatchTracker {
    public int pendingBatches;
}
