/* Receives a payload delivered to a named entry. Handed in. */
package unnamed;

public interface EntryTarget {
    void accept(Payload payload);
}
