/* State of an AudioRecordSource. */
package unnamed;

public enum SourceState { CONFIGURED, STARTED, RELEASED }
