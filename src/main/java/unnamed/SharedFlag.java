/* A shared flag: routing is active. */
package unnamed;

public final class SharedFlag {
    public boolean value;

    public SharedFlag(boolean value) {
        this.value = value;
    }
}
