/*
 * Builds a store model from a StoreEntity through convert, copying its text fields and normalizing
 * the optional ones, and exposes them through read-only getters. followed is the only public field
 * and the only one that can be reassigned after conversion.
 */
package jp.co.dravaria.eap.example.store.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;

/**
 * A store from the store API. links is never null; latLng is null when the store has no position.
 */
public class StoreModel {

    private String id;
    private String name;
    private String description;
    private String zip_code;
    private String prefecture;
    private String address;
    private String phone;
    private String fax;
    private String business_hours;
    private String regular_holiday;
    private String free_text;
    private LatLng latLng;
    private Integer type;
    private String web_url;
    private int distance;
    /**
     * Starts empty, and convert replaces it only when the entity supplies a list, so the default
     * survives a null one.
     */
    private List<StoreEntity.Links> links = new ArrayList<>();
    public Boolean followed;

    /**
     * Each field is read once from the entity; id, name and the other text fields stay null when
     * the entity has none.
     */
    public static StoreModel convert(StoreEntity entity) {
        StoreModel model = new StoreModel();
        model.id = entity.getId();
        model.name = entity.getName();
        model.description = entity.getDescription();
        model.zip_code = entity.getZipCode();
        model.prefecture = entity.getPrefecture();
        model.address = entity.getAddress();
        model.phone = entity.getPhone();
        model.fax = entity.getFax();
        model.business_hours = entity.getBusinessHours();
        model.regular_holiday = entity.getRegularHoliday();
        model.free_text = entity.getFreeText();
        // Both coordinates are required, so a store with only one of them gets no LatLng.
        if (entity.getLat() != null && entity.getLng() != null) {
            model.latLng = new LatLng(entity.getLat(), entity.getLng());
        }
        model.type = entity.getType();
        model.web_url = entity.getWebUrl();
        model.distance = entity.getDistance();
        if (entity.getLinks() != null) {
            // The list returned by the entity is stored directly; convert makes no copy of it.
            model.links = entity.getLinks();
        }
        // A null followed becomes false, so followed is never null after convert; only
        // Boolean.TRUE yields true.
        model.followed = entity.getFollowed() != null && entity.getFollowed();
        return model;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getRegular_holiday() {
        return regular_holiday;
    }

    public String getFree_text() {
        return free_text;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public Integer getType() {
        return type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<StoreEntity.Links> getLinks() {
        return links;
    }
}
