/* An entry found by name; its target receives payloads (DispatchRunnable kind 8). */
package unnamed;

public class NamedEntry {
    public final String name;
    public final EntryTarget target;

    public NamedEntry(String name, EntryTarget target) {
        this.name = name;
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public EntryTarget getTarget() {
        return target;
    }
}
