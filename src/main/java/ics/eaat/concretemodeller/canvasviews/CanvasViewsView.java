/*
 * Shows the controller's shared canvas list in a multi-select list viewer and keeps it current by
 * refreshing whenever the editing domain's command stack changes. The viewer is made the site's
 * selection provider, and the Undo, Redo and Delete toolbar actions are each given the window and
 * this view.
 */
package ics.eaat.concretemodeller.canvasviews;

import ics.eaat.concretemodeller.canvasviews.actions.DeleteAction;
import ics.eaat.concretemodeller.canvasviews.actions.RedoAction;
import ics.eaat.concretemodeller.canvasviews.actions.UndoAction;
import ics.eaat.concretemodeller.controller.Controller;

import java.util.EventObject;

import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.ViewPart;

/**
 * Lists the canvas views of the controller's model, and offers Undo, Redo and Delete on its
 * toolbar.
 */
public class CanvasViewsView extends ViewPart implements CommandStackListener {

	public static final String ID = "ics.eaat.concretemodeller.canvasviews";

	private ListViewer viewer;

	@Override
	public void createPartControl(Composite parent) {
		IWorkbenchWindow window = getSite().getWorkbenchWindow();
		Controller controller = Controller.getIntance(window.getWorkbench());
		viewer = new ListViewer(parent, SWT.MULTI | SWT.V_SCROLL);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		// The input is the same live list that the commands change, so a refresh rereads its
		// current elements.
		viewer.setInput(controller.getCanvas());
		// Publishes the viewer's selection through the site to the workbench's selection
		// listeners.
		getSite().setSelectionProvider(viewer);
		controller.getEditingDomain().addToCommandStackListener(this);

		UndoAction undo = new UndoAction(window, this);
		undo.setText("Undo");
		RedoAction redo = new RedoAction(window, this);
		redo.setText("Redo");
		IToolBarManager toolBar = getViewSite().getActionBars().getToolBarManager();
		toolBar.add(undo);
		toolBar.add(redo);
		toolBar.add(new DeleteAction(window, this));
	}

	@Override
	public void commandStackChanged(EventObject event) {
		// Called after each execute, undo and redo on the stack, so the list shows the canvas as
		// it now is.
		viewer.refresh();
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

}
