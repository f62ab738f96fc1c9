/*
 * Finds actors by scanning World.actors from index constants[0], which is 0. It returns the first
 * actor whose active3 is false and whose typeIndex or bodyWidth equals the argument, or null if
 * none matches. cinitclone must run again after clears before any search, since both loops read
 * constants.
 */
package v;

public class ActorLookup {
	
	private static int[] constants;
	private static void initConstants() { constants = new int[1]; 
	constants[0] = 0;
	}
	
	public static void cinitclone() { initConstants(); 
	}
	
	static {  
	    Static.regClass(111);  
	    cinitclone();  
	} 
    public static Actor findByTag(int searchTag) {

        for (int a = constants[0]; !isAtLeast(a, World.actors.size()); a++) {

            Actor seek = (Actor) World.actors.elementAt(a);
            // Vector order decides ties: when two actors match, the one at the lower index is
            // returned.
            if (isZero(seek.active3 ? 1 : 0) && isEqual(seek.typeIndex, searchTag)) {
                return seek;
            }
        }
        return null;
    }

    public static Actor findByCode(int searchWidth) {

        for (int a = constants[0]; !isAtLeast(a, World.actors.size()); a++) {

            Actor seek = (Actor) World.actors.elementAt(a);
            if (isZero(seek.active3 ? 1 : 0) && isEqual(seek.bodyWidth, searchWidth)) {
                return seek;
            }
        }
        return null;
    }

    private static boolean isZero(int arg) {

        return arg == 0;
    }

    private static boolean isAtLeast(int a, int b) {

        return a >= b;
    }

    private static boolean isEqual(int a, int b) {

        return a == b;
    }

	public static void clears() {
		constants = null;
	}
}
