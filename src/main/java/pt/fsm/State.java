package pt.fsm;

public class State<STATES extends Enum<?>, EVENT> implements IState {

	private final STATES id;

	public State(STATES id) {
		this.id = id;
	}

	public STATES getId() {
		return id;
	}

	public void enter() {
	}

	public void exit() {
	}

	/**
	 * @return the id of the next state, or null to stay
	 */
	public STATES handleEvent(EVENT e) {
		// Default never moves: every event keeps the machine in this state.
		return null;
	}
}
