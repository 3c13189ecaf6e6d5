/*
 * Holds the map height as an observable int so bound layouts follow its changes; create seeds it
 * with the given default.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import androidx.databinding.ObservableInt;

public class StoreMapViewModel {

    public ObservableInt mapHeight;

    public static StoreMapViewModel create(int defaultHeight){
        StoreMapViewModel viewModel = new StoreMapViewModel();
        viewModel.mapHeight = new ObservableInt(defaultHeight);
        return viewModel;
    }
}
