/* Told that the queued entry with an id has finished. Handed in. */
package unnamed;

public interface CompletionTarget {
    void finish(int id, Object value);
}
