/*
 * Reflection walks every nested class of R and checks that each constant maps back to a resource
 * with the same type and entry name. It then loads each colour, drawable, layout, string and style
 * by type. Finally, every R.id must be found in at least one inflated layout.
 */
package com.DORTERA.breakfree_cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyConstantOfRNamesAPackagedResourceThatLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        List<View> layouts = new ArrayList<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) works because the fields are static; a field that is not an int
                // would throw here.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Types without a case, such as id, are checked only by name.
                switch (type.getSimpleName()) {
                    // The colour is discarded; a missing resource throws NotFoundException.
                    case "color": res.getColor(id, null); break;
                    case "drawable": assertNotNull(res.getDrawable(id, null)); break;
                    case "layout": layouts.add(LayoutInflater.from(app).inflate(id, null)); break;
                    case "string": assertFalse(res.getString(id).isEmpty()); break;
                    case "style": res.newTheme().applyStyle(id, true); break;
                }
            }
        }
        // Adding or removing a layout resource changes this expected count.
        assertEquals(5, layouts.size());
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // The field name is the failure message, so a view id found in no layout is reported
            // by name.
            assertTrue(field.getName(), layouts.stream().anyMatch(view -> view.findViewById(id) != null));
        }
    }
}
