/*
 * State type that also carries a readable and writable text description.
 */
package pt.fsm;

public interface IProgressState extends IState {
	
	String getDescription();
	
	void setDescription(String description);
}
