/* Where a channel reply is sent; handed in by the library's caller. */
package unnamed;

public interface ReplySink {
    void send(Object reply);
}
