/*
 * Declares only fields: two static arrays shared by every instance, plus per-instance flags, a
 * byte cursor and byte arrays, with no logic acting on them.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataSkillEff {

    private static int[] constants;
    private static String[] errorMessages;
    public boolean finished;
    public boolean initialized;
    private boolean paused;
    private boolean fromStream;  // collects the per-section frame lists while parsing
    /**
     * As a byte, this cursor holds only -128 to 127 and wraps on overflow.
     */
    private byte frameCursor;
    /**
     * Each row is a separate byte array, so rows may differ in length.
     */
    private byte[][] frameRows;
    private byte[] offsets;
    private Class_placeholder_unused_never_declared_marker_dummy_removed_below unusedMarkerRemoved;
}
