/*
 * Maps a layout resource id and its inflated root view to the matching binding class. A static
 * table turns each of the five known layout ids into a small local code. getDataBinder switches on
 * that code and checks the root view's tag before it builds the binding. A layout that is not in
 * the table yields null.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.braletro.cosmetology.R;
import com.braletro.cosmetology.databinding.ActivityComponentAnalysisBindingImpl;
import com.braletro.cosmetology.databinding.ActivityProductDetailBindingImpl;
import com.braletro.cosmetology.databinding.FragmentClassBindingImpl;
import com.braletro.cosmetology.databinding.FragmentIndexBindingImpl;
import com.braletro.cosmetology.databinding.FragmentSafetyAnalysisBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not handled".
   */
  private static final int LAYOUT_ACTIVITYCOMPONENTANALYSIS = 1;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 2;

  private static final int LAYOUT_FRAGMENTCLASS = 3;

  private static final int LAYOUT_FRAGMENTINDEX = 4;

  private static final int LAYOUT_FRAGMENTSAFETYANALYSIS = 5;

  /**
   * Keyed by R.layout id and valued by the local codes above; the initial capacity of 5 matches
   * the five entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_component_analysis, LAYOUT_ACTIVITYCOMPONENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_analysis, LAYOUT_FRAGMENTSAFETYANALYSIS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_class this gives 3. Any other layout id gives 0, the default for an
    // absent key, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry a tag of the form layout/<name>_0. A null tag is rejected with
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPONENTANALYSIS: {
          // Only this exact string is accepted. Any other tag value raises
          // IllegalArgumentException, with the received tag in the message.
          if ("layout/activity_component_analysis_0".equals(tag)) {
            return new ActivityComponentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_component_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYANALYSIS: {
          if ("layout/fragment_safety_analysis_0".equals(tag)) {
            return new FragmentSafetyAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_analysis is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case either returns or
    // throws.
    return null;
  }
}
