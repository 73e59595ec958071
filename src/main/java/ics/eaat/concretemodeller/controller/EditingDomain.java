/*
 * Wraps one GEF command stack: commands go through executeCommand so they can later be undone and
 * redone, and the query methods report whether the stack allows either right now.
 */
package ics.eaat.concretemodeller.controller;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;

/**
 * Executes the model's commands on one command stack, and undoes and redoes them.
 */
public class EditingDomain {

	private final CommandStack commandStack = new CommandStack();

	public void executeCommand(Command command) {
		commandStack.execute(command);
	}

	public void undo() {
		commandStack.undo();
	}

	public void redo() {
		commandStack.redo();
	}

	public boolean canUnDo() {
		return commandStack.canUndo();
	}

	public boolean canReDo() {
		return commandStack.canRedo();
	}

	/**
	 * Listeners are told of every change to the stack.
	 */
	public void addToCommandStackListener(CommandStackListener listener) {
		commandStack.addCommandStackListener(listener);
	}

}
