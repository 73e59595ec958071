/*
 * Workbench action that deletes the selected canvas views from the model. It listens to the
 * window's selection service and enables itself only while every selected element is exactly a
 * CanvasView. When run, it rechecks the current selection, asks for confirmation, and hands the
 * controller's editing domain one compound command holding a deletion per view.
 */
package ics.eaat.concretemodeller.canvasviews.actions;

import ics.eaat.abstractcanvas.CanvasView;
import ics.eaat.concretemodeller.abstractui.command.ViewDeleteCommand;
import ics.eaat.concretemodeller.controller.Controller;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class DeleteAction extends Action implements ISelectionListener {

	private IWorkbenchWindow window;
	@SuppressWarnings("unused")
	private IWorkbenchPart part;

	@SuppressWarnings("unused")
	private IUndoContext context;
	
	public DeleteAction(final IWorkbenchWindow window, final IWorkbenchPart part) {

		this.window = window;
		this.part = part;
		// Registering here lets selectionChanged keep the enabled state in step with the window;
		// the action stays disabled until the first selection event.
		window.getSelectionService().addSelectionListener(this);
		setText("Delete");
		setEnabled(false);

	}

	@Override
	public void run() {
		IStructuredSelection structuredSelection = (IStructuredSelection) window
				.getSelectionService().getSelection();

		boolean valid = true;

		for (Object obj : structuredSelection.toList()) {
			// This compares the exact class, so a subclass of CanvasView fails even though
			// instanceof would accept it; the check guards the element casts below.
			if (obj.getClass() != CanvasView.class) {
				valid = false;
				break;
			}
		}

		if (valid) {
			MessageBox messageBox = new MessageBox(Controller.getIntance(
					PlatformUI.getWorkbench()).getShell(),
					SWT.OK | SWT.CANCEL);
			messageBox.setText("Warning");
			messageBox.setMessage("Do you really want to delete from model?");
			// Any result other than OK leaves the model untouched.
			if (messageBox.open() == SWT.OK) {

				CompoundCommand cc = new CompoundCommand("Delete Views");

				// The raw list is copied into a typed list; the class check above is what keeps
				// the loop from hitting a ClassCastException.
				ArrayList<CanvasView> selectedViews = new ArrayList<CanvasView>(
						structuredSelection.toList());

				for (CanvasView cv : selectedViews) {
					cc.add(new ViewDeleteCommand(cv));
				}
				Controller.getIntance(PlatformUI.getWorkbench())
						.getEditingDomain().executeCommand(cc);
			}
		}
	}

	private boolean isValidSelection(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;

			// An empty selection falls through to false, so the action is disabled when nothing is
			// selected.
			if (!structuredSelection.isEmpty()) {
				Iterator iterator = structuredSelection.toList().iterator();
				while (iterator.hasNext()) {
					Object obj = iterator.next();
					if (obj.getClass() != CanvasView.class)
						return false;
				}
				return true;
			}
		}

		return false;
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		setEnabled(isValidSelection(selection));
	}

}
