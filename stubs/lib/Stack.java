package lib;

import java.util.Vector;

/**
 * Stand-in for the base class that the porting runtime gave m.Static; that runtime is not to be had.
 * It keeps the class-wide Vector of registered class ids that Static hands it, nothing more.
 */
public class Stack {
	protected final Vector ids;

	public Stack(Vector ids) {
		this.ids = ids;
	}
}
