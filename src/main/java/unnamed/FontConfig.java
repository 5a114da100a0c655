/* The emoji font provider found on the device, as the loader that fetches from it. */
package unnamed;

public final class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
