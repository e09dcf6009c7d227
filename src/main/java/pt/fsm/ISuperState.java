/*
 * Marker interface that extends IState and adds no members of its own.
 */
package pt.fsm;

public interface ISuperState extends IState {
	
}
