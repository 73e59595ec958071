package ics.eaat.concretemodeller.abstractui.command;

import ics.eaat.abstractcanvas.CanvasView;

import org.eclipse.gef.commands.Command;

/**
 * Removes a view from its canvas. Undo puts it back at the index it had; redo deletes it again.
 */
public class ViewDeleteCommand extends Command {

	private final CanvasView view;
	private int index;

	public ViewDeleteCommand(final CanvasView view) {
		super("Delete View");
		this.view = view;
	}

	@Override
	public void execute() {
		index = view.getCanvas().indexOf(view);
		view.getCanvas().remove(index);
	}

	@Override
	public void undo() {
		view.getCanvas().add(index, view);
	}

}
