/*
 * Sets up shared lookup data for the entity type: one static call resets the shared holder object
 * and builds three jagged byte tables, which it keeps in private static fields for use by every
 * instance. Each table is built in a local variable, row by row, and copied into its field only
 * after its last slot is filled, so tables are published in the order B, C, A. Every outer length,
 * row length, slot index, entry index and stored value is read from the int array constants30, so
 * the tables' shape depends entirely on that array. The instance fields for bar height and
 * liveness are separate per-object state that the table setup does not touch.
 */
package game;

/**
 * Declared final, so no other class can extend it; it inherits from BaseEntity, and the
 * unqualified calls and fields used in initTables resolve either here or in that parent.
 */
public final class PatternEntity extends BaseEntity {

    /**
     * Static setup routine with no arguments and no return value; it runs initConstants18, then
     * initErrorMessages, then installs a new holder, then builds tables B, C and A in that order.
     * Calling it again repeats all of this, replacing holder and all three table fields with
     * freshly allocated objects, so any code that kept a reference to an earlier table or holder
     * continues to see the old object rather than the new one.
     */
    public static void initTables() {
        initConstants18();
        // Called second, after initConstants18 and before holder is replaced, so whatever it does
        // happens before any table is rebuilt.
        initErrorMessages();

        // Replaces the public static holder with a new SharedState on every call, so all instances
        // that read PatternEntity.holder from now on share this single object.
        holder = new SharedState();
        // Every size, index and value is looked up in constants30.
        byte[] row;
        // Outer length of table B is constants30[0]. Because slots up to constants30[53] are
        // filled later, constants30[0] must be greater than every slot index used here, including
        // constants30[53], or a store throws ArrayIndexOutOfBoundsException.
        byte[][] tableB = new byte[constants30[0]][];
        // Row for slot constants30[1]: length constants30[2] with four entries written, so
        // constants30[2] must exceed constants30[1], [4], [5] and [3]. Any position not written
        // keeps Java's default byte value of zero.
        row = new byte[constants30[2]];
        // The cast narrows the int to its low 8 bits, so values from -128 to 127 are stored
        // unchanged, while larger ones wrap. For example, 200 would be stored as -56 and 256 as 0.
        // This holds for every (byte) store in this method.
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[6];
        row[constants30[3]] = (byte) constants30[7];
        // Stores the finished row; the next statement reassigns row to a new array, so this slot
        // keeps its own four-entry array.
        tableB[constants30[1]] = row;
        // Slot constants30[4] gets a row of length constants30[4] with nothing written, so every
        // entry is zero. The same bare-row form appears at slots constants30[7], [8], [14] and
        // [31] to [34], [36] and [37].
        tableB[constants30[4]] = new byte[constants30[4]];
        // Row for slot constants30[5]: length constants30[8], eight writes. Positions [1], [4],
        // [5] and [3] hold constants30[5], and positions [2], [6], [7] and [9] hold
        // constants30[3]. This means constants30[8] must exceed the largest of those eight
        // indexes.
        row = new byte[constants30[8]];
        row[constants30[1]] = (byte) constants30[5];
        row[constants30[4]] = (byte) constants30[5];
        row[constants30[5]] = (byte) constants30[5];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[3];
        row[constants30[6]] = (byte) constants30[3];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[5]] = row;
        // One-entry pattern: a row of length constants30[5] whose position constants30[4] holds
        // constants30[4], the same value as its own position. The identical pattern fills slots
        // constants30[3], [2], [15], [16], [52] and [53].
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[3]] = row;
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[2]] = row;
        // Slot constants30[6]: length constants30[3], holding the same first three entries as slot
        // constants30[1]'s row (constants30[3], [2], [6]) but without the fourth. Slots
        // constants30[10] and [12] get this exact pattern as well.
        row = new byte[constants30[3]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[6];
        tableB[constants30[6]] = row;
        tableB[constants30[7]] = new byte[constants30[4]];
        // Slot constants30[9]: length constants30[7] with values written in pairs. Positions [1]
        // and [4] get constants30[3], positions [5] and [3] get constants30[2], and positions [2]
        // and [6] get constants30[6]. Slot constants30[17] later repeats this exact row.
        row = new byte[constants30[7]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[3];
        row[constants30[5]] = (byte) constants30[2];
        row[constants30[3]] = (byte) constants30[2];
        row[constants30[2]] = (byte) constants30[6];
        row[constants30[6]] = (byte) constants30[6];
        tableB[constants30[9]] = row;
        tableB[constants30[8]] = new byte[constants30[4]];
        row = new byte[constants30[3]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[6];
        tableB[constants30[10]] = row;
        // Slot constants30[11]: length constants30[6], where each written position k gets
        // constants30 at that same index. So position constants30[4] holds constants30[4], [5]
        // holds [5], [3] holds [3] and [2] holds [2], while position constants30[1] stays zero.
        row = new byte[constants30[6]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        row[constants30[3]] = (byte) constants30[3];
        row[constants30[2]] = (byte) constants30[2];
        tableB[constants30[11]] = row;
        row = new byte[constants30[3]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[6];
        tableB[constants30[12]] = row;
        // Slot constants30[13]: length constants30[3] holding constants30[2], [6] and [7] at
        // positions [1], [4] and [5]. These are the last three values of slot constants30[1]'s
        // row, each moved one position earlier.
        row = new byte[constants30[3]];
        row[constants30[1]] = (byte) constants30[2];
        row[constants30[4]] = (byte) constants30[6];
        row[constants30[5]] = (byte) constants30[7];
        tableB[constants30[13]] = row;
        tableB[constants30[14]] = new byte[constants30[4]];
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[15]] = row;
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[16]] = row;
        row = new byte[constants30[7]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[3];
        row[constants30[5]] = (byte) constants30[2];
        row[constants30[3]] = (byte) constants30[2];
        row[constants30[2]] = (byte) constants30[6];
        row[constants30[6]] = (byte) constants30[6];
        tableB[constants30[17]] = row;
        // Two-entry self pattern: length constants30[3], with position constants30[4] holding
        // constants30[4] and position [5] holding [5]. The same row is rebuilt for slots
        // constants30[19], [21], [22], [23], [25], [27] to [30] and [35].
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[18]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[19]] = row;
        // Slot constants30[20]: length constants30[2], with four entries constants30[6], [7], [9]
        // and [8] at positions [1], [4], [5] and [3]. Its values sit in a different order from the
        // eight-write row at slot constants30[5].
        row = new byte[constants30[2]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[7];
        row[constants30[5]] = (byte) constants30[9];
        row[constants30[3]] = (byte) constants30[8];
        tableB[constants30[20]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[21]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[22]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[23]] = row;
        // Slot constants30[24] repeats slot constants30[1]'s row exactly: the same length and the
        // same four index-to-value pairs, but as a separate array.
        row = new byte[constants30[2]];
        row[constants30[1]] = (byte) constants30[3];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[6];
        row[constants30[3]] = (byte) constants30[7];
        tableB[constants30[24]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[25]] = row;
        // Slot constants30[26]: the self pattern extended to three entries in a row of length
        // constants30[2], namely positions [4], [5] and [3], each holding its own constants30
        // value.
        row = new byte[constants30[2]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        row[constants30[3]] = (byte) constants30[3];
        tableB[constants30[26]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[27]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[28]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[29]] = row;
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[30]] = row;
        // Four consecutive all-zero rows of length constants30[4], with the same form reused at
        // slots constants30[36] and [37].
        tableB[constants30[31]] = new byte[constants30[4]];
        tableB[constants30[32]] = new byte[constants30[4]];
        tableB[constants30[33]] = new byte[constants30[4]];
        tableB[constants30[34]] = new byte[constants30[4]];
        row = new byte[constants30[3]];
        row[constants30[4]] = (byte) constants30[4];
        row[constants30[5]] = (byte) constants30[5];
        tableB[constants30[35]] = row;
        tableB[constants30[36]] = new byte[constants30[4]];
        tableB[constants30[37]] = new byte[constants30[4]];
        // Slot constants30[38]: length constants30[7]. Positions constants30[1] and [4] stay zero,
        // positions [5] and [3] hold constants30[4], and positions [2] and [6] hold
        // constants30[5].
        row = new byte[constants30[7]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        tableB[constants30[38]] = row;
        // Slot constants30[39]: length constants30[11], the six-write pattern below plus a fourth
        // pair. Positions [8] and [10] hold constants30[2], which needs constants30[11] to exceed
        // both of those indexes.
        row = new byte[constants30[11]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        row[constants30[8]] = (byte) constants30[2];
        row[constants30[10]] = (byte) constants30[2];
        tableB[constants30[39]] = row;
        // Six-write pattern used for slots constants30[40] through [51], as well as across most of
        // table C and the tail of table A. The row has length constants30[8]; positions [5] and
        // [3] hold constants30[4], [2] and [6] hold constants30[5], and [7] and [9] hold
        // constants30[3]. Positions [1] and [4] keep zero.
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[40]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[41]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[42]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[43]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[44]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[45]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[46]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[47]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[48]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[49]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[50]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableB[constants30[51]] = row;
        // Last two slots, constants30[52] and [53], each get the one-entry self row. The store at
        // [53] is the highest index written into table B.
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[52]] = row;
        row = new byte[constants30[5]];
        row[constants30[4]] = (byte) constants30[4];
        tableB[constants30[53]] = row;
        // Publishes table B only now that every slot above has been assigned, so the field goes
        // straight from its previous value to the complete table.
        byteTableB = tableB;

        // Outer length constants30[53], also used for table A. The highest slot written here is
        // constants30[52], so constants30[53] must exceed it and every other slot index used
        // below.
        byte[][] tableC = new byte[constants30[53]][];
        // Slots constants30[1] through constants30[51] all receive the same six-write row built
        // fresh each time: length constants30[8], with positions [5] and [3] set to
        // constants30[4], [2] and [6] to constants30[5], and [7] and [9] to constants30[3].
        // Editing one slot's content means changing only that block.
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[1]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[4]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[5]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[3]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[2]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[6]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[7]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        // Slot order here follows the same sequence as table B (…[7], [9], [8], [10]…), so slot
        // constants30[9] is filled before constants30[8]. This order makes no difference to the
        // result, since each store is independent.
        tableC[constants30[9]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[8]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[10]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[11]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[12]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[13]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[14]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[15]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[16]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[17]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[18]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[19]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[20]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[21]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[22]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[23]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[24]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[25]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[26]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[27]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[28]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[29]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[30]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[31]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[32]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[33]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[34]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[35]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[36]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[37]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[38]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[39]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[40]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[41]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[42]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[43]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[44]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[45]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[46]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[47]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[48]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[49]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[50]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableC[constants30[51]] = row;
        // Final slot constants30[52] gets a bare row of length constants30[4] with nothing
        // written, unlike slots before it, so every entry is zero.
        tableC[constants30[52]] = new byte[constants30[4]];
        // Publishes table C after all of its slots are filled; table B is already in place at this
        // point.
        byteTableC = tableC;

        // Table A has the same outer length as table C, constants30[53], so any index valid for
        // one is valid for the other.
        byte[][] tableA = new byte[constants30[53]][];
        // Five-write row of length constants30[6]. Positions constants30[4] and [2] hold each
        // other's index, and [5] and [3] do the same, so they form two swapped pairs. Position [1]
        // holds constants30[6], the same number as this row's length.
        row = new byte[constants30[6]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[3];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[4];
        tableA[constants30[1]] = row;
        // Bare row whose length is constants30[1], the same number used elsewhere as the first
        // write position. It is reused for slots constants30[5], [3], [2], [6] and [7] here, and
        // later for [11] and [13] to [41].
        tableA[constants30[4]] = new byte[constants30[1]];
        tableA[constants30[5]] = new byte[constants30[1]];
        tableA[constants30[3]] = new byte[constants30[1]];
        tableA[constants30[2]] = new byte[constants30[1]];
        tableA[constants30[6]] = new byte[constants30[1]];
        tableA[constants30[7]] = new byte[constants30[1]];
        row = new byte[constants30[6]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[3];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[4];
        // Slots constants30[9], [8], [10] and [12] each get a fresh copy of slot constants30[1]'s
        // five-write swapped-pair row.
        tableA[constants30[9]] = row;
        row = new byte[constants30[6]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[3];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[4];
        tableA[constants30[8]] = row;
        row = new byte[constants30[6]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[3];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[4];
        tableA[constants30[10]] = row;
        // Slot constants30[11] breaks the run of five-write rows with a bare row of length
        // constants30[1].
        tableA[constants30[11]] = new byte[constants30[1]];
        row = new byte[constants30[6]];
        row[constants30[1]] = (byte) constants30[6];
        row[constants30[4]] = (byte) constants30[2];
        row[constants30[5]] = (byte) constants30[3];
        row[constants30[3]] = (byte) constants30[5];
        row[constants30[2]] = (byte) constants30[4];
        tableA[constants30[12]] = row;
        // Slots constants30[13] to [41] all take the bare constants30[1]-length row, so a large
        // middle block of table A has no written entries.
        tableA[constants30[13]] = new byte[constants30[1]];
        tableA[constants30[14]] = new byte[constants30[1]];
        tableA[constants30[15]] = new byte[constants30[1]];
        tableA[constants30[16]] = new byte[constants30[1]];
        tableA[constants30[17]] = new byte[constants30[1]];
        tableA[constants30[18]] = new byte[constants30[1]];
        tableA[constants30[19]] = new byte[constants30[1]];
        tableA[constants30[20]] = new byte[constants30[1]];
        tableA[constants30[21]] = new byte[constants30[1]];
        tableA[constants30[22]] = new byte[constants30[1]];
        tableA[constants30[23]] = new byte[constants30[1]];
        tableA[constants30[24]] = new byte[constants30[1]];
        tableA[constants30[25]] = new byte[constants30[1]];
        tableA[constants30[26]] = new byte[constants30[1]];
        tableA[constants30[27]] = new byte[constants30[1]];
        tableA[constants30[28]] = new byte[constants30[1]];
        tableA[constants30[29]] = new byte[constants30[1]];
        tableA[constants30[30]] = new byte[constants30[1]];
        tableA[constants30[31]] = new byte[constants30[1]];
        tableA[constants30[32]] = new byte[constants30[1]];
        tableA[constants30[33]] = new byte[constants30[1]];
        tableA[constants30[34]] = new byte[constants30[1]];
        tableA[constants30[35]] = new byte[constants30[1]];
        tableA[constants30[36]] = new byte[constants30[1]];
        tableA[constants30[37]] = new byte[constants30[1]];
        tableA[constants30[38]] = new byte[constants30[1]];
        tableA[constants30[39]] = new byte[constants30[1]];
        tableA[constants30[40]] = new byte[constants30[1]];
        tableA[constants30[41]] = new byte[constants30[1]];
        // Slots constants30[42] to [51] use the same six-write row as most of table C and table
        // B's last slots. Because each is a separate array, a change to one table's copy does not
        // appear in the others.
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[42]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[43]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[44]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[45]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[46]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[47]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[48]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[49]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[50]] = row;
        row = new byte[constants30[8]];
        row[constants30[5]] = (byte) constants30[4];
        row[constants30[3]] = (byte) constants30[4];
        row[constants30[2]] = (byte) constants30[5];
        row[constants30[6]] = (byte) constants30[5];
        row[constants30[7]] = (byte) constants30[3];
        row[constants30[9]] = (byte) constants30[3];
        tableA[constants30[51]] = row;
        // Slot constants30[52] ends table A with an unwritten row of length constants30[4],
        // matching table C's last slot.
        tableA[constants30[52]] = new byte[constants30[4]];
        // Table A is published last, after tables B and C, which completes the table setup in
        // initTables.
        byteTableA = tableA;
    }

    /**
     * Per-instance value, separate for each object, unlike the static tables that all instances
     * share.
     */
    public int barHeight;
    /**
     * Per-instance flag; initTables reads and writes only static state, so it never changes this
     * field.
     */
    public boolean alive;
    /**
     * Public and static, so any class can read it or replace it; each initTables call replaces it
     * with a new SharedState.
     */
    public static SharedState holder;
    /**
     * Supplies every length, index and stored value used in initTables, so it must hold at least
     * 54 entries before the tables are built.
     */
    private static int[] constants30;
    /**
     * Table A, with outer length constants30[53]; assigned at the end of initTables.
     */
    private static byte[][] byteTableA;
    /**
     * Table B, whose outer length is constants30[0] rather than constants30[53] as for the other
     * two; assigned first among the three tables.
     */
    private static byte[][] byteTableB;
    /**
     * Table C, mostly copies of one six-entry row; assigned between tables B and A.
     */
    private static byte[][] byteTableC;

}
