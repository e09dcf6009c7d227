package pt.fsm;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class MonitoredFSM<STATES extends Enum<?>, EVENT> extends FSM<STATES, EVENT> {
	
	/**
	 * Callback called when an event fired by the FSM occurs
	 */
	public interface Monitor {
						
		void callback(@SuppressWarnings("rawtypes") MonitoredFSM fsm, FsmEvents e, @SuppressWarnings("rawtypes") State state);
	}
	
	/**
	 * One entry per monitor, so registering the same monitor again replaces its earlier event set.
	 */
	private final Map<Monitor, EnumSet<FsmEvents>> monitors = new HashMap<Monitor, EnumSet<FsmEvents>> (1);
	
	/**
	 * Registers a monitor for the given events.
	 * @param monitor Monitor callback
	 * @param events Events monitored inside 
	 */
	public void addMonitor(Monitor monitor, EnumSet<FsmEvents>events) {
		monitors.put(monitor, events);		
	}
	
	/**
	 * Registers a monitor for the given events.
	 * @param monitor Monitor callback
	 * @param events Events monitored inside 
	 */	
	public void addMonitor(Monitor monitor, FsmEvents... events) {
		// With no events given the set stays empty and the monitor is never called.
		EnumSet<FsmEvents> eset = EnumSet.noneOf(FsmEvents.class);
		for ( FsmEvents event : events)
			eset.add(event);
		addMonitor(monitor, eset);	
	}	

	
	/**
	 * Remove a previous added monitor , no callback provided after that.
	 * @param monitor
	 */
	public void removeMonitor(Monitor monitor) {
		monitors.remove(monitor);
	}
	public MonitoredFSM(State<STATES, EVENT>... statesArray) {
		super(statesArray);
	}
	
	/**
	 * Notifies every monitor registered for the given event.
	 */
	@Override
	protected void onFSMEvent(FsmEvents e,  State<STATES, EVENT> state) {
		// Field initializers run only after super() returns, so this map is still null if the FSM
		// constructor fires events.
		if (monitors != null) {
			// Callbacks must not add or remove monitors, since this iterates the live HashMap.
			for (Monitor m : monitors.keySet()) {
				EnumSet<FsmEvents> events = monitors.get(m);
				if (events.contains(e))
					m.callback(this, e, state);
			}
		}
	}
	
}
