/*
 * Draws pharmacy markers on a Google Map through the clustering library. A single item uses the
 * icon stored on its PharmacyMarker. A group of two or more gets a generated badge showing its
 * count. The constructor sets up one IconGenerator with a padded square text view, the cluster
 * text style and a background. onBeforeClusterRendered reuses that generator for each new size and
 * caches the resulting descriptors in icons.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.guardianpharmacy.android.R;

public class PharmacyMarkerRenderer extends DefaultClusterRenderer<PharmacyMarker>
{
    private final float     density;
    private SparseArray<BitmapDescriptor> icons = new SparseArray<>();
    private final IconGenerator iconGenerator;

    public PharmacyMarkerRenderer(Context context, GoogleMap map,
                                  ClusterManager<PharmacyMarker> clusterManager)
    {
        super(context, map, clusterManager);

        // Screen density converts dp to pixels for the padding set in makeSquareTextView.
        density = context.getResources().getDisplayMetrics().density;

        iconGenerator = new IconGenerator(context);
        iconGenerator.setContentView(makeSquareTextView(context));
        iconGenerator.setTextAppearance(R.style.AppTheme_Cluster);
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.background_cluster));
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        // IconGenerator writes its text into the child with this id, so makeIcon's count is drawn
        // in this view.
        squareTextView.setId(R.id.amu_text);
        // Gives 4 dp of padding on every side. At density 2.0 that is (int)(4 * 2.0) = 8 pixels.
        int padding = (int) (4 * density);
        squareTextView.setPadding(padding, padding, padding, padding);

        return squareTextView;
    }

    @Override
    protected void onBeforeClusterItemRendered(PharmacyMarker pharmacyMarker,
                                               MarkerOptions markerOptions)
    {
        // An individual pharmacy keeps the icon chosen when its marker was created, and no bitmap
        // is generated here.
        markerOptions.icon(pharmacyMarker.getIcon());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PharmacyMarker> cluster,
                                           MarkerOptions markerOptions)
    {
        // Cluster icons are cached per exact cluster size.
        int bucket = cluster.getSize();
        BitmapDescriptor descriptor = icons.get(bucket);

        if(descriptor == null) {
            // Only the first cluster of a given size creates a bitmap. A cluster of 7 draws the
            // text "7", and every later cluster of 7 reuses that descriptor.
            descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(cluster.getSize())));
            icons.put(bucket, descriptor);
        }

        markerOptions.icon(descriptor);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster)
    {
        // Render as a cluster only when it groups more than one marker.
        return cluster.getSize() > 1;
    }

}
