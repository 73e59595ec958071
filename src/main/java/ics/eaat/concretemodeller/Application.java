/*
 * Starts the modeller: it creates the SWT display, runs the workbench until it shuts down, and
 * opens the first window on the canvas views perspective.
 */
package ics.eaat.concretemodeller;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;

/**
 * The modeller's application: runs the workbench with its perspective.
 */
public class Application implements IApplication {

	@Override
	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				@Override
				public String getInitialWindowPerspectiveId() {
					return Perspective.ID;
				}
			});
			return EXIT_OK;
		} finally {
			// Runs in finally so the display is released even when the workbench throws.
			display.dispose();
		}
	}

	@Override
	public void stop() {
	}

}
