package ics.eaat.concretemodeller.controller;

import ics.eaat.abstractcanvas.CanvasView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;

/**
 * The one controller of the workbench. It holds the editing domain and the model: a canvas with one
 * view per program argument.
 */
public class Controller {

	private static Controller instance;

	private final IWorkbench workbench;
	private final EditingDomain editingDomain = new EditingDomain();
	private final List<CanvasView> canvas = new ArrayList<CanvasView>();

	private Controller(final IWorkbench workbench) {
		this.workbench = workbench;
		for (String name : Platform.getApplicationArgs()) {
			canvas.add(new CanvasView(name, canvas));
		}
	}

	public static synchronized Controller getIntance(IWorkbench workbench) {
		if (instance == null) {
			instance = new Controller(workbench);
		}
		return instance;
	}

	public Shell getShell() {
		return workbench.getActiveWorkbenchWindow().getShell();
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public List<CanvasView> getCanvas() {
		return canvas;
	}

}
