/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package pt.fsm;

public class FSMException extends RuntimeException {

	private static final long serialVersionUID = -7668938756337039216L;

	public FSMException(String message) {
		super(message);
	}
}
