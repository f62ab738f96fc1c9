package b;

/**
 * A callback that takes an operation code and an argument object.
 */
public interface Acceptor {
    void accept(int op, Object arg);
}
