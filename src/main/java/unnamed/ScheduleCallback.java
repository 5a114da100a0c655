/* Told whether an event was scheduled: null on success, else the error. Handed in by the caller. */
package unnamed;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
