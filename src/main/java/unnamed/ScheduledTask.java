/* Queued scheduler work; kind 0 stores the event under its target in the scheduler. */
package unnamed;

import java.util.ArrayList;

public final class ScheduledTask implements Runnable {
    public final TransportScheduler scheduler;
    public final TransportTarget target;
    public final RawEvent event;
    public final int kind;

    public ScheduledTask(TransportScheduler scheduler, TransportTarget target, RawEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 does anything; other kinds return without touching the scheduler.
        switch (kind) {
            case 0:
                // Locks the shared events map, a HashMap, since tasks may run on the work
                // executor's threads.
                synchronized (scheduler.events) {
                    // computeIfAbsent creates the target's list on its first event; later events
                    // append in run order, duplicates kept.
                    scheduler.events.computeIfAbsent(target, t -> new ArrayList<>()).add(event);
                }
                return;
        }
    }
}
