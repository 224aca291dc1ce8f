package co.renrorio.mckesson.presentation.view.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Adaptador para utilizar el {@link CarouselView}
 */
public class CarouselAdapter extends PagerAdapter {

    private Context context;
    private List<Integer> items;

    /**
     * Instancia el objeto con los valores pasados por parametro
     *
     * @param context     contexto a donde se agregarán los items,
     *                    entran por inflador.
     * @param itemsLayout ids de los layouts de cada item
     */
    public CarouselAdapter(Context context, List<Integer> itemsLayout) {
        this.context = context;
        // Copies the list, so later changes to the caller's list do not change the page count.
        this.items = Lists.newArrayList(itemsLayout);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Each item is a layout resource id; position must be between 0 and getCount() minus 1.
        int layout = items.get(position);
        // Inflated without attaching, then added once by hand. The view itself is returned as the
        // page key.
        View view = LayoutInflater.from(context).inflate(layout, container, false);
        container.addView(view);
        return view;
    }

    /**
     * Remueve un item del container
     *
     * @param container el container a donde se removera el item.
     * @param position  posicion del item.
     * @param object    objeto a remover.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Valida si la view que se esta trabajando y el objeto
     * son el mismo
     *
     * @param view   view a verificar.
     * @param object objeto con el cual se realizara la verificacion.
     * @return true si el objeto es el mismo, false en caso contrario.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated view itself as the key.
        return view.equals(object);
    }

}
