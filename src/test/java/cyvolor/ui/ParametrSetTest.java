/*
 * Checks that setParam removes the conditions named in a task string from the same list object,
 * matching whole names, so that Делимость_на_20 stays.
 */
package cyvolor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ParametrSetTest {

	@Test
	void setParamLeavesOnlyTheConditionsTheTaskDoesNotName() {
		ParametrSet set = new ParametrSet(10);
		ArrayList list = set.getArrayPredText();
		int size = list.size();
		set.setParam("Делимость_на_2 & !Делимость_на_3 | a # b");
		assertSame(list, set.getArrayPredText());
		// Exactly two entries go, and they are the two named conditions, so the names a and b
		// remove nothing.
		assertEquals(size - 2, list.size());
		assertFalse(list.contains("Делимость_на_2"));
		assertFalse(list.contains("Делимость_на_3"));
		assertTrue(list.contains("Делимость_на_20"));
	}

}
