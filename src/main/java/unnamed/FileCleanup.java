/* Deletes a file or a directory tree. */
package unnamed;

import java.io.File;

public final class FileCleanup {
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
