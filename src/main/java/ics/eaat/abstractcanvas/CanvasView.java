package ics.eaat.abstractcanvas;

import java.util.List;

/**
 * A view on a canvas. It knows the canvas that holds it, the list of that canvas's views, and shows
 * its name in lists.
 */
public class CanvasView {

	private final String name;
	private final List<CanvasView> canvas;

	public CanvasView(final String name, final List<CanvasView> canvas) {
		this.name = name;
		this.canvas = canvas;
	}

	public List<CanvasView> getCanvas() {
		return canvas;
	}

	@Override
	public String toString() {
		return name;
	}

}
