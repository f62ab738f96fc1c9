package b;

public final class Class_kb {
    public int slot;// номер ключа для массива
    public int rows,cols;// строки столбцы для заполнения
    public String label;// наименование ключа
    public int capacity;// емкость ключа
    public boolean enabled;// доступность ключа
    public int reserved;
    private static int table[];

    static {
        Static.regClass(173);
        cinitclone();
    }

    /**
     * After clears(), types 0 to 6 throw NullPointerException until cinitclone() runs again; any
     * other type leaves slot at 0.
     */
    public Class_kb( int t, int r, int c, String l, int u, boolean b) {
        // значение слота берется из таблицы по типу; для прочих типов не задается
        switch (t) {
            case 0: slot = table[0]; break;
            case 1: slot = table[1]; break;
            case 2: slot = table[2]; break;
            case 3: slot = table[3]; break;
            case 4: slot = table[4]; break;
            case 5: slot = table[5]; break;
            case 6: slot = table[6]; break;
        }
        rows=r;
        cols=c;
        label=l;
        capacity=u;
        enabled=b;
    }
    /**
     * Builds a fresh table each call, so running it again restores lookups after clears().
     */
    public static void cinitclone(){
         initTable();
    }
    private static void initTable(){
        table = new int[ 7];
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }
    public static void clears(){ table = null;}
}
