/*
 * Empty marker interface that the other state interfaces extend, with no methods.
 */
package pt.fsm;

public interface IState {

}
