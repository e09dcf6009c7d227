/*
 * Checks that states are entered and exited in order, that a monitor logs only the event kinds it
 * was added for until it is removed, and that moving to an unregistered state id throws.
 */
package pt.fsm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pt.fsm.FSM.FsmEvents;

public class MonitoredFSMTest {

	enum S { A, B, C }

	final List<String> log = new ArrayList<String>();

	class Step extends State<S, String> {
		Step(S id) { super(id); }
		public void enter() { log.add("enter " + getId()); }
		public void exit() { log.add("exit " + getId()); }
		/**
		 * "stay" returns null to remain, and any other string is parsed as an S value, so "C"
		 * names a state that was never registered.
		 */
		public S handleEvent(String e) { return "stay".equals(e) ? null : S.valueOf(e); }
	}

	final MonitoredFSM<S, String> fsm = new MonitoredFSM<S, String>(new Step(S.A), new Step(S.B));

	@Test
	public void eventsMoveThroughStates() {
		fsm.handleEvent("stay");
		fsm.handleEvent("B");
		assertEquals(S.B, fsm.getCurrentState().getId());
		assertEquals(Arrays.asList("enter A", "exit A", "enter B"), log);
	}

	@Test
	public void monitorIsCalledForItsEventsUntilRemoved() {
		MonitoredFSM.Monitor m = (f, e, s) -> log.add(e + " " + s.getId());
		fsm.addMonitor(m, FsmEvents.EXIT);
		fsm.handleEvent("B");
		fsm.removeMonitor(m);
		fsm.handleEvent("A");
		// The only monitor entry is "EXIT A", because the monitor was removed before the move back
		// to A.
		assertEquals(Arrays.asList("enter A", "exit A", "EXIT A", "enter B", "exit B", "enter A"), log);
	}

	@Test(expected = FSMException.class)
	public void unknownStateThrows() {
		fsm.handleEvent("C");
	}
}
