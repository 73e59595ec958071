/*
 * Undo action whose enabled state mirrors whether the controller's editing domain can undo. It
 * listens to both the command stack and the window selection and recomputes enablement from
 * canUnDo on either event. Running it simply delegates to the editing domain's undo.
 */
package ics.eaat.concretemodeller.canvasviews.actions;

import ics.eaat.concretemodeller.controller.Controller;

import java.util.EventObject;

import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class UndoAction extends Action implements CommandStackListener,
		ISelectionListener {

	@SuppressWarnings("unused")
	private IWorkbenchWindow window;
	@SuppressWarnings("unused")
	private IWorkbenchPart part;

	public UndoAction(final IWorkbenchWindow window, final IWorkbenchPart part) {
		this.window = window;
		this.part = part;
		window.getSelectionService().addSelectionListener(this);
		Controller.getIntance(PlatformUI.getWorkbench()).getEditingDomain()
				.addToCommandStackListener(this);
		// The action stays disabled until the first command stack or selection event supplies a
		// real value.
		setEnabled(false);
	}

	@Override
	public void run() {
		Controller.getIntance(PlatformUI.getWorkbench()).getEditingDomain()
				.undo();
	}

	@Override
	public void commandStackChanged(EventObject event) {
		setEnabled(Controller.getIntance(PlatformUI.getWorkbench())
				.getEditingDomain().canUnDo());
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// The selection itself is ignored; this only refreshes enablement from the same canUnDo
		// query.
		setEnabled(Controller.getIntance(PlatformUI.getWorkbench())
				.getEditingDomain().canUnDo());
	}

}
