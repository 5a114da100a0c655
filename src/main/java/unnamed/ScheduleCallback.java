/* Callback given when an event is scheduled (not used by the task). */
package unnamed;

public interface ScheduleCallback {
}
