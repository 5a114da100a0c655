/* Stand-in for the Flutter engine's platform-view controller: keeps the flag of its last e(boolean). */
package io.flutter.plugin.platform;

public class c {
    public Boolean flag;

    public void e(boolean flag) {
        this.flag = flag;
    }
}
