/* Passes each load result on to the wrapped callback, then shuts the loading executor down. */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Either result, success or failure, ends the executor, so one wrapper serves one load.
 */
public final class LoadCallbackWrapper implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * The finally shuts the executor down even when the wrapped callback throws, and the exception
     * still reaches the caller; shutdown lets queued tasks finish but takes no new ones.
     */
    @Override
    public void onLoaded(MetadataRepository repository) {
        try {
            callback.onLoaded(repository);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
