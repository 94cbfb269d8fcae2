/*
 * Checks by reflection that the R$layout and R$string tables each hold distinct int ids whose top
 * 16 bits equal a given prefix.
 */
package android.support.v7.appcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ResourceIdTablesTest {

	private static void assertUniqueWithPrefix(Class<?> table, int prefix) throws IllegalAccessException {
		Set<Integer> seen = new HashSet<Integer>();
		for (Field field : table.getDeclaredFields()) {
			int id = field.getInt(null);
			// The unsigned shift keeps the top 16 bits, so 0x7F030001 gives 0x7F03 even when the
			// sign bit is set.
			assertEquals(field.getName(), prefix, id >>> 16);
			assertTrue("duplicate " + field.getName(), seen.add(id));
		}
	}

	@Test
	public void layoutAndStringIdsAreUniqueAndShareTheirTypesPrefix() throws IllegalAccessException {
		assertUniqueWithPrefix(R$layout.class, 0x7F03);
		assertUniqueWithPrefix(R$string.class, 0x7F08);
	}
}
