/* A changeable list of period ids. */
package unnamed;

import java.util.ArrayList;

public class PeriodList extends ArrayList<PeriodId> {
}
