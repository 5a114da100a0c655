/* An audio source: state, data callback and its executor. */
package unnamed;

import java.util.concurrent.Executor;

public class AudioRecordSource {
    public SourceState state = SourceState.CONFIGURED;
    public Executor callbackExecutor;
    public DataHolder callback;
}
