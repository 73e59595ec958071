/*
 * Lays out the modeller's single page: the editor area is hidden and the canvas views view is
 * added above it with a ratio of one half.
 */
package ics.eaat.concretemodeller;

import ics.eaat.concretemodeller.canvasviews.CanvasViewsView;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The modeller's perspective: the canvas views view alone.
 */
public class Perspective implements IPerspectiveFactory {

	public static final String ID = "ics.eaat.concretemodeller.perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(false);
		layout.addView(CanvasViewsView.ID, IPageLayout.TOP, 0.5f, layout.getEditorArea());
	}

}
