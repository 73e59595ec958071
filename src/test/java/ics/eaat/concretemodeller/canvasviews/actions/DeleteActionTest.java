/*
 * Tests the Delete action's enabling rule against hand-built selections. It also runs a compound
 * of two view deletes through an editing domain and checks the canvas after execute, undo and
 * redo.
 */
package ics.eaat.concretemodeller.canvasviews.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import ics.eaat.abstractcanvas.CanvasView;
import ics.eaat.concretemodeller.abstractui.command.ViewDeleteCommand;
import ics.eaat.concretemodeller.controller.EditingDomain;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.Test;

/**
 * Delete's selection rule, and Delete, Undo and Redo of the compound command through the editing
 * domain.
 */
public class DeleteActionTest {

	private final List<CanvasView> canvas = new ArrayList<CanvasView>();
	private final CanvasView customer = new CanvasView("Customer", canvas);
	private final CanvasView order = new CanvasView("Order", canvas);
	private final CanvasView invoice = new CanvasView("Invoice", canvas);

	@Test
	public void deleteIsEnabledOnlyForCanvasViews() {
		ClassLoader loader = getClass().getClassLoader();
		// Every call on the window proxy returns the service proxy, and every call on the service
		// proxy returns null, so no running workbench is needed.
		Object service = Proxy.newProxyInstance(loader, new Class[] { ISelectionService.class },
				(proxy, method, args) -> null);
		DeleteAction delete = new DeleteAction((IWorkbenchWindow) Proxy.newProxyInstance(loader,
				new Class[] { IWorkbenchWindow.class }, (proxy, method, args) -> service), null);

		delete.selectionChanged(null, new StructuredSelection(new Object[] { customer, order }));
		assertTrue(delete.isEnabled());
		// The test expects both a selection that holds an anonymous subclass of CanvasView and an
		// empty selection to disable the action.
		delete.selectionChanged(null, new StructuredSelection(new Object[] { customer,
				new CanvasView("Sub", canvas) {} }));
		assertFalse(delete.isEnabled());
		delete.selectionChanged(null, StructuredSelection.EMPTY);
		assertFalse(delete.isEnabled());
	}

	@Test
	public void deleteUndoAndRedoThroughTheEditingDomain() {
		canvas.addAll(Arrays.asList(customer, order, invoice));
		EditingDomain domain = new EditingDomain();
		CompoundCommand cc = new CompoundCommand("Delete Views");
		cc.add(new ViewDeleteCommand(customer));
		cc.add(new ViewDeleteCommand(invoice));

		// Customer is removed at index 0, which leaves [Order, Invoice]. Invoice is then removed
		// at index 1, which leaves [Order].
		domain.executeCommand(cc);
		assertEquals(Arrays.asList(order), canvas);
		assertTrue(domain.canUnDo());
		// The compound undoes in reverse order: Invoice goes back to index 1, then Customer goes
		// back to index 0.
		domain.undo();
		assertEquals(Arrays.asList(customer, order, invoice), canvas);
		assertTrue(domain.canReDo());
		// Redo runs execute again, which looks up each index afresh.
		domain.redo();
		assertEquals(Arrays.asList(order), canvas);
	}

}
