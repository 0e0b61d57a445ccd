/*
 * Compares each hard-coded id in IconIds and ToastIds, and two lifecycle view-tree tag ids, with
 * the values in the generated R class; the first mismatch fails the test.
 */
package app.res.ids;

import static org.junit.Assert.assertEquals;

import com.om6.lu1.keo.R;

import org.junit.Test;

/** The ids the code hard-codes must be the ones aapt assigns. */
public class PinnedIdsTest {
    @Test
    public void hardCodedIdsEqualGeneratedOnes() {
        assertEquals(R.id.utvBottomIconView, IconIds.utvBottomIconView);
        assertEquals(R.id.utvLeftIconView, IconIds.utvLeftIconView);
        assertEquals(R.id.utvRightIconView, IconIds.utvRightIconView);
        assertEquals(R.id.utvTopIconView, IconIds.utvTopIconView);
        assertEquals(R.layout.utils_toast_view, ToastIds.utils_toast_view);
        // Here the library's own R class is checked against the app's R for the same id name.
        assertEquals(R.id.view_tree_saved_state_registry_owner,
                androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_saved_state_registry_owner);
        assertEquals(R.id.view_tree_view_model_store_owner,
                androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner);
    }
}
