/*
 * Maps a MIME type to a clipboard format: "text/plain" yields PLAIN_TEXT, and any other value,
 * null included, ends in a NoSuchFieldException.
 */
package unnamed;

public enum ClipboardContentFormat {
  PLAIN_TEXT;

    public static ClipboardContentFormat fromMimeType(String mimeType) throws NoSuchFieldException {
      for (ClipboardContentFormat format : values()) {
        // "text/plain" is the MIME type of the only format
        if ("text/plain".equals(mimeType)) {
          return format;
        }
      }

      throw new NoSuchFieldException(TextJoin.concat("No such ClipboardContentFormat: ", mimeType));
    }

    ClipboardContentFormat() {}
}
