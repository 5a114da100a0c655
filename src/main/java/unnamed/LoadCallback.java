/* Receives the result of loading the emoji font: its metadata, or the failure. Handed in. */
package unnamed;

public interface LoadCallback {
    void onLoaded(MetadataRepository repository);

    void onFailed(Throwable throwable);
}
