/*
 * Holds per-track reading state that subclasses share, while each subclass supplies how to size a
 * packet and how to read its sample data. The base class keeps the data buffer, position, byte
 * count, flags and a list of pending samples, all created or cleared through reset().
 */
package unnamed;

public abstract class SampleTrack {
    public FormatProvider formatHolder;
    public SampleSource dataSource;
    public DataHolder buffer;
    public long positionUs;
    public long bytesRead;
    public final PendingSampleList pendingSamples;
    public int state;
    public boolean endOfStream;
    public boolean sampleReady;
    public long timeOffset;
    public long lastSampleTimeUs;
    public int flags;
    public OutputSink output;

    public abstract long getSampleSize(PacketBuffer packet);

    public abstract boolean readSampleData(PacketBuffer packet, long position, DataHolder holder) throws SampleReadException;

    public SampleTrack() {
        pendingSamples = new PendingSampleList();
        buffer = new DataHolder(28, false);
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * reset(true) replaces the buffer and sets position and state back to 0. reset(false) keeps
     * the buffer and position and sets state to 1. Both set lastSampleTimeUs to -1 and timeOffset
     * to 0.
     */
    public void reset(boolean full) {
        if (full) {
            buffer = new DataHolder(28, false);
            positionUs = 0;
            state = 0;
        } else {
            state = 1;
        }

        lastSampleTimeUs = -1;
        timeOffset = 0;
    }
}
