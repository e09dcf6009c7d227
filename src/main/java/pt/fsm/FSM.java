/*
 * Holds states in a map keyed by id, starts in the first state given, and on each event asks the
 * current state for the next id, then exits it and enters the new one. onFSMEvent is an empty hook
 * that subclasses can override to observe ENTER, HANDLE_EVENT and EXIT.
 */
package pt.fsm;

import java.util.HashMap;
import java.util.Map;

public class FSM<STATES extends Enum<?>, EVENT> {

	public enum FsmEvents {
		ENTER, HANDLE_EVENT, EXIT
	}

	private final Map<STATES, State<STATES, EVENT>> states = new HashMap<STATES, State<STATES, EVENT>>();

	private State<STATES, EVENT> current;

	public FSM(State<STATES, EVENT>... statesArray) {
		for (State<STATES, EVENT> s : statesArray)
			states.put(s.getId(), s);
		enter(statesArray[0]);
	}

	public void handleEvent(EVENT e) {
		onFSMEvent(FsmEvents.HANDLE_EVENT, current);
		// A null result keeps the current state, with no exit or enter calls.
		STATES next = current.handleEvent(e);
		if (next == null)
			return;
		State<STATES, EVENT> state = states.get(next);
		// The lookup comes before exit, so an unknown id throws while the current state stays
		// entered.
		if (state == null)
			throw new FSMException("Unknown state " + next);
		current.exit();
		onFSMEvent(FsmEvents.EXIT, current);
		enter(state);
	}

	private void enter(State<STATES, EVENT> state) {
		current = state;
		state.enter();
		onFSMEvent(FsmEvents.ENTER, state);
	}

	public State<STATES, EVENT> getCurrentState() {
		return current;
	}

	protected void onFSMEvent(FsmEvents e, State<STATES, EVENT> state) {
	}
}
