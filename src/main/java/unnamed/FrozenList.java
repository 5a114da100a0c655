/* An unchangeable copy of a period list. */
package unnamed;

import java.util.AbstractList;

public final class FrozenList extends AbstractList<PeriodId> {
    /**
     * Because AbstractList is used without overriding set, add or remove, those calls throw
     * UnsupportedOperationException.
     */
    private final PeriodId[] items;

    private FrozenList(PeriodId[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(PeriodList list) {
        return new FrozenList(list.toArray(new PeriodId[0]));
    }

    @Override
    public PeriodId get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
