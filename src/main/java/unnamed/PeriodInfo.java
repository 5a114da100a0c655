/* Details of a period, handed to PeriodQueueTracker.findCurrentPeriod. */
package unnamed;

public class PeriodInfo {
}
