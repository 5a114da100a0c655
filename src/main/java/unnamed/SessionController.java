/* A session's state: ended once asked to end, finished by finish(). */
package unnamed;

public class SessionController {
    public boolean ended;
    public int state;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
