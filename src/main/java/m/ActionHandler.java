/*
 * Callback interface that takes an integer operation code and an optional argument.
 */
package m;

public interface ActionHandler {
    void handleEvent(int op, Object arg);
}
