/*
 * Turns a StoreModel into the values the store detail screen shows. It copies most text fields,
 * joins the postal parts into one address string, and builds a geo URI for map apps when a
 * position and a name exist. The static setTypeName applies the store type to a label view.
 */
package jp.co.dravaria.eap.example.store.ui.detail;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.model.StoreModel;

public class StoreDetailViewModel {

    private String id;
    private String title;
    private Integer type;
    private String address;
    private String phone;
    private String fax;
    private String business_hours;
    private String regular_holiday;
    private String description;
    private String free_text;
    private String web_url;
    /**
     * Stays null unless the store has both a position and a name.
     */
    private Uri googleMapUrl;
    /**
     * Copied directly from the model's public followed field; it has no getter or setter.
     */
    public Boolean followed;


    public static StoreDetailViewModel convert(StoreModel model) {

        StoreDetailViewModel viewModel = new StoreDetailViewModel();
        viewModel.setId(model.getId());
        viewModel.setTitle(model.getName());
        viewModel.setDescription(model.getDescription());
        String address = String.format(Locale.US, "\u3012%1$s%n%2$s%3$s", model.getZip_code() != null ? model.getZip_code() : "", model.getPrefecture() != null ? model.getPrefecture() : "", model.getAddress() != null ? model.getAddress() : "");
        viewModel.setAddress(address);
        viewModel.setPhone(model.getPhone());
        viewModel.setFax(model.getFax());
        viewModel.setBusiness_hours(model.getBusiness_hours());
        viewModel.setRegular_holiday(model.getRegular_holiday());
        viewModel.setFree_text(model.getFree_text());
        if (model.getLatLng() != null && model.getName() != null) {
            // A geo:0,0 URI with q set to lat,lng(label) asks a map app to pin that point under
            // the label. The name is URI-encoded so spaces and reserved characters don't break the
            // query. For example, 35.68, 139.76 and "A B" give geo:0,0?q=35.68,139.76(A%20B).
            viewModel.setGoogleMapUrl(Uri.parse(String.format(Locale.US, "geo:0,0?q=%1$s,%2$s(%3$s)", model.getLatLng().latitude, model.getLatLng().longitude, Uri.encode(model.getName()))));
        }
        viewModel.setType(model.getType());
        viewModel.setWeb_url(model.getWeb_url());
        viewModel.followed = model.followed;
        return viewModel;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getBusiness_hours() {
        return this.business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getRegular_holiday() {
        return this.regular_holiday;
    }

    public void setRegular_holiday(String regular_holiday) {
        this.regular_holiday = regular_holiday;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFree_text() {
        return this.free_text;
    }

    public void setFree_text(String free_text) {
        this.free_text = free_text;
    }

    public String getWeb_url() {
        return this.web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public Uri getGoogleMapUrl() {
        return this.googleMapUrl;
    }

    public void setGoogleMapUrl(Uri googleMapUrl) {
        this.googleMapUrl = googleMapUrl;
    }

    public static void setTypeName(TextView textView, Integer type) {
        // A null type, or any type other than 1 or 2, leaves the view exactly as it was, so a
        // reused view keeps its earlier visibility and text.
        if (type != null) {
            if (type == 1) {
                // Type 1 hides the label entirely, so it takes no layout space.
                textView.setVisibility(View.GONE);
            } else if (type == 2) {
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.label_gray_store_type);
                textView.setText(textView.getResources().getString(R.string.store_type_2));
            }
        }
    }
}
