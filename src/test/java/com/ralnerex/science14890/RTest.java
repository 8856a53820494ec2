/*
 * Checks by reflection that every static int field in R's nested classes has top byte 0x7f, that
 * all fields in one class share one type byte, and that no value repeats across classes.
 */
package com.ralnerex.science14890;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer classType = null;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The type byte is bits 16 to 23, so 0x7f020001 gives 0x02.
                int typeByte = (id >> 16) & 0xff;
                if (classType == null) classType = typeByte;
                assertEquals(name, (int) classType, typeByte);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
        // Fails if R's nested classes declared no fields at all.
        assertFalse(seen.isEmpty());
    }
}
