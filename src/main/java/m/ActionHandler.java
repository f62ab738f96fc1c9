package m;

/**
 * Receives a Button's action: Button.dispatch hands its kind and payload here. Screens, menus and
 * dialogs implement it.
 */
public interface ActionHandler {
	void handleEvent(int kind, Object data);
}
