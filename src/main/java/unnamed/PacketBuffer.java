/* One packet a track sizes and reads. */
package unnamed;

public interface PacketBuffer {
}
