package m;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 19: a ranking list built from the server's "name,kind,number,extra" lines. */
public class ListInfoTest {
	@Test
	public void entriesAreFormattedPerKind() {
		Texts.labels = new String[] {"pts", "K0", "K1", "K2", "K3", "K4", "K5"};
		ListInfo info = new ListInfo();
		info.parseEntries("Bob,1,1500,x\n\nAnn,0,-1234567,y\nbad line\nEve,9,7,z");
		assertEquals("c1Bob K1 1.500 pts x\nc0AnnK0 -1.234.567 pts y\nEve\n", info.text);
	}
}
