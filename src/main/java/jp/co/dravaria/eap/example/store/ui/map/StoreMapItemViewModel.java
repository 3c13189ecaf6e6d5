package jp.co.dravaria.eap.example.store.ui.map;

import android.widget.TextView;

import java.util.Locale;

import jp.co.dravaria.eap.example.store.model.StoreModel;

/**
 * One store row. distance is in metres; liked is the follow mark shown on the row.
 */
public class StoreMapItemViewModel {

    private String id;
    private String name;
    private String address;
    private int distance;
    private boolean liked;

    public static StoreMapItemViewModel convert(StoreModel model) {
        StoreMapItemViewModel viewModel = new StoreMapItemViewModel();
        viewModel.id = model.getId();
        viewModel.name = model.getName();
        viewModel.address = model.getAddress();
        viewModel.distance = model.getDistance();
        viewModel.liked = model.followed != null && model.followed;
        return viewModel;
    }

    /**
     * Above 1000 m the value is shown in km with one decimal, matching the "km" unit beside it.
     */
    public static void setViewDistance(TextView textView, int distance) {
        if (distance > 1000) {
            textView.setText(String.format(Locale.US, "%.1f", distance / 1000f));
        } else {
            textView.setText(String.valueOf(distance));
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getDistance() {
        return distance;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
