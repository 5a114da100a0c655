/* Receives the outcome of a load: an error or the list of items. Handed in. */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onError(Throwable error);
    void onResult(List items);
}
