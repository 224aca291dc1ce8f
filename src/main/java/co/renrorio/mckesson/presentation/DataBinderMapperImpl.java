/*
 * Data-binding mapper for this module that binds no layouts itself and instead points the lookup
 * chain at two other mappers.
 */
package co.renrorio.mckesson.presentation;

import android.util.SparseIntArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the data module's mapper, so bindings and BR ids
    // defined there are still resolved when this mapper is the entry point.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.renrorio.mckesson.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * No layout of this module is data-bound, so no id maps to a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals that no layout tag is known to this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // null means this mapper has no name for the id.
    return null;
  }
}
