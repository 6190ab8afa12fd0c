/*
 * Pins each class's id for two names, then reads every public field of drawable and layout through
 * idsByName into name-sorted maps and checks the numbering. In name order, drawable ids must rise
 * by one except at two listed jumps, and layout ids must rise by one except in one span of names.
 * Drawable ids must also be distinct and all lie below every layout id.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Checks the two jobs of the library, reading a drawable's and a layout's id by name, and the
 * numbering rules that the class comments state, so that a number edited by hand is caught.
 */
public class ResourceIdsTest {

    @Test
    public void callerReadsDrawableIdsByName() {
        assertEquals(2131230805, drawable.abc_vector_test);
        assertEquals(2131230720, drawable.abc_ab_share_pack_mtrl_alpha);
    }

    @Test
    public void callerReadsLayoutIdsByName() {
        assertEquals(2131492892, layout.custom_dialog);
        assertEquals(2131492864, layout.abc_action_bar_title_item);
    }

    @Test
    public void drawableIdsRiseByOneFromFirstExceptAtNamedGaps() throws Exception {
        // Maps an id to the id that must follow it instead of id + 1; after 2131230813 the next
        // name must hold 2131230834, skipping 20 values.
        Map<Integer, Integer> gaps = Map.of(2131230813, 2131230834, 2131230845, 2131230848);
        List<Integer> ids = new ArrayList<>(idsByName(drawable.class).values());
        // The alphabetically first drawable, abc_ab_share_pack_mtrl_alpha, must hold the lowest
        // id.
        assertEquals(2131230720, (int) ids.get(0));
        for (int i = 1; i < ids.size(); i++) {
            int previous = ids.get(i - 1);
            assertEquals("id after " + previous,
                    (int) gaps.getOrDefault(previous, previous + 1), (int) ids.get(i));
        }
    }

    @Test
    public void layoutIdsRiseByOneFromFirstExceptBetweenCustomAndSelectDialog() throws Exception {
        Map<String, Integer> ids = idsByName(layout.class);
        assertFalse(ids.containsValue(2131492893) || ids.containsValue(2131492894));
        // Starting one below lets the first name, abc_action_bar_title_item, be checked as exactly
        // 2131492864.
        int previous = 2131492864 - 1;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            String name = entry.getKey();
            int id = entry.getValue();
            if (name.compareTo("custom_dialog") > 0
                    && name.compareTo("select_dialog_item_material") <= 0) {
                assertTrue(name + " rises", id > previous);
            } else {
                assertEquals(name, previous + 1, id);
            }
            previous = id;
        }
    }

    @Test
    public void idsAreUniqueAndLayoutsLieAboveDrawables() throws Exception {
        Map<String, Integer> drawables = idsByName(drawable.class);
        Map<String, Integer> layouts = idsByName(layout.class);
        // getAsInt throws on an empty class, so a class with no fields fails here.
        int highestDrawable = drawables.values().stream().mapToInt(Integer::intValue).max()
                .getAsInt();
        int lowestLayout = layouts.values().stream().mapToInt(Integer::intValue).min().getAsInt();
        assertTrue(highestDrawable < lowestLayout);
        // A HashSet drops repeated values, so a smaller size means two names share an id.
        assertEquals(drawables.size(), new HashSet<>(drawables.values()).size());
        assertEquals(layouts.size(), new HashSet<>(layouts.values()).size());
    }

    /** Reads every field of a resource class by reflection, as its names sort alphabetically. */
    private static Map<String, Integer> idsByName(Class<?> resources) throws Exception {
        // getFields has no set order, so the TreeMap sorts by name to give the order the sequence
        // tests rely on.
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : resources.getFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }
}
