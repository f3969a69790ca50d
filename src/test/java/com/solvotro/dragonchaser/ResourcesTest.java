/*
 * Walks every nested type of the generated R class by reflection and checks each constant against
 * the runtime resource table. Each id must map back to an entry with the same field name and
 * resource type name. Raw resources must also open, and strings must be non-empty.
 */
package com.solvotro.dragonchaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRResolvesToItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so getInt takes null as its receiver.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The qualified name is the assertion message, so a failure names the resource at
                // fault.
                assertEquals(name, field.getName(), resources.getResourceEntryName(id));
                assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
                if (type == R.raw.class) {
                    // Opening and then closing shows that the raw file is packaged without leaking
                    // its stream.
                    resources.openRawResource(id).close();
                } else if (type == R.string.class) {
                    assertFalse(name, resources.getString(id).isEmpty());
                }
            }
        }
    }
}
