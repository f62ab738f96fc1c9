/*
 * Runnable that passes its stored index to Jobs.runIndexed and then clears Jobs.indexedTask.
 */
package i;

public class IndexedTask implements Runnable {
    
    private final int index;
    
    IndexedTask(int index) {
        this.index = index;
    }
    
    public void run() {
        Jobs.runIndexed(index);
        // Reached only if runIndexed returns normally; an exception leaves the field set.
        Jobs.indexedTask = null;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(264);
        cinitclone();
    }
    
}
