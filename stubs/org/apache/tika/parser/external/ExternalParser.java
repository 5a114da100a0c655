/* Stand-in for the document parser's external-tool helper: a(stream) reads the stream to its end,
   keeps the byte count and closes it. */
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ExternalParser {
    public static long bytesRead;

    public static void a(InputStream stream) {
        bytesRead = 0;
        try (InputStream in = stream) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytesRead += n;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
