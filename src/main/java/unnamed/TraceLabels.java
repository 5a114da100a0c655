/* Makes trace section names fit Trace.beginSection's limit of 127 characters. */
package unnamed;

public final class TraceLabels {
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
