/* Holds a method-call result to be answered later. */
package unnamed;

public class ResultHolder {
    public final CallResult result;

    public ResultHolder(CallResult result) {
        this.result = result;
    }
}
