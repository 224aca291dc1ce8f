/*
 * Plugs this module into the data-binding lookup chain without binding any layouts of its own.
 * Every lookup method answers with null or zero, and the only real work is naming the
 * base-adapters mapper as a dependency, so the framework can consult that mapper for ids this one
 * cannot resolve.
 */
package co.renrorio.mckesson.data;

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
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * No layout of this module is data-bound, so no id maps to a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /**
     * The variant for layouts with several root views likewise yields null for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero signals that no tag maps to a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
