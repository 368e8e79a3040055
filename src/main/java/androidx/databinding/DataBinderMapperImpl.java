/*
 * Maps layout ids to their generated binding classes for DataBindingUtil. Three parallel tables
 * carry the mapping: index i of TAGS and LAYOUTS names the same layout, and the cases of
 * getDataBinder's switch follow that same index. getDataBinder checks the root view's tag before
 * it builds a binding. getLayoutId runs the lookup the other way, from tag to layout.
 */
package androidx.databinding;

import android.view.View;

import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.databinding.ActivityAirConditionerBindingImpl;
import com.lantavio.dssjhutoubao.databinding.ActivityRemoteBindingImpl;
import com.lantavio.dssjhutoubao.databinding.ActivitySelectBrandBindingImpl;
import com.lantavio.dssjhutoubao.databinding.ActivitySelectTypeBindingImpl;
import com.lantavio.dssjhutoubao.databinding.AirlayoutBindingImpl;
import com.lantavio.dssjhutoubao.databinding.FragmentYkqBindingImpl;

/**
 * The mapper DataBindingUtil loads: the app's six data-binding layouts, each found by its root's
 * "layout/<name>_0" tag, and the binding variable ids (0 _all, 1 onClickListener, 2 vm).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR_NAMES = {"_all", "onClickListener", "vm"};
    /**
     * Must stay in step with LAYOUTS and with the switch below. Reordering one without the others
     * would pair a layout with the wrong binding class.
     */
    private static final String[] TAGS = {"layout/activity_air_conditioner_0", "layout/activity_remote_0",
            "layout/activity_select_brand_0", "layout/activity_select_type_0", "layout/airlayout_0", "layout/fragment_ykq_0"};
    private static final int[] LAYOUTS = {R.layout.activity_air_conditioner, R.layout.activity_remote,
            R.layout.activity_select_brand, R.layout.activity_select_type, R.layout.airlayout, R.layout.fragment_ykq};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            // A layout id missing from LAYOUTS never matches and falls through to the null at the
            // end.
            if (LAYOUTS[i] != layoutId) continue;
            // A root whose tag differs from the expected one is rejected, not bound. A null tag
            // also fails here, because equals(null) is false.
            if (!TAGS[i].equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0: return new ActivityAirConditionerBindingImpl(component, view);
                case 1: return new ActivityRemoteBindingImpl(component, view);
                case 2: return new ActivitySelectBrandBindingImpl(component, view);
                case 3: return new ActivitySelectTypeBindingImpl(component, view);
                case 4: return new AirlayoutBindingImpl(component, view);
                // Only index 5, fragment_ykq, can reach here, since indexes 0 to 4 have their own
                // cases.
                default: return new FragmentYkqBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is used; an empty array gives null.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // 0 means no match; unknown tags and a null tag both end here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0..2 give null, e.g. 3 or -1.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
