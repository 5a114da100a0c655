/* Identifies one period of media. */
package unnamed;

public class PeriodId {
}
