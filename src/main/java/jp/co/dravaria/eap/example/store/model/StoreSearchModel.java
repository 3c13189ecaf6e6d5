/*
 * Holds the filter for a store search: a point, two corner points, the pref_id and category_id
 * keys, a word and a camera flag. It is built either from JSON text or from a single point. Both
 * factories switch moveCameraOn on, so any model they return asks for a camera move.
 */
package jp.co.dravaria.eap.example.store.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class StoreSearchModel {

    private LatLng latLng;
    private LatLng upperLatLng;
    private LatLng lowerLatLng;
    /**
     * These snake-case names must match the JSON keys that ContentModel writes, because Gson maps
     * keys to field names.
     */
    private Integer pref_id;
    private Integer category_id;
    private String word;
    private boolean moveCameraOn;

    public static StoreSearchModel convert(String searchParam) {

        // Gson returns null for null or empty text, so the fallback gives an empty filter.
        // Malformed JSON throws instead of reaching the fallback.
        StoreSearchModel searchModel = new Gson().fromJson(searchParam, StoreSearchModel.class);
        if (searchModel == null) {
            searchModel = new StoreSearchModel();
        }
        // Set after parsing, so any moveCameraOn value in the JSON is overridden.
        searchModel.moveCameraOn = true;
        return searchModel;
    }

    public static StoreSearchModel convert(LatLng latLng) {

        StoreSearchModel model = new StoreSearchModel();
        model.setLatLng(latLng);
        model.moveCameraOn = true;

        return model;
    }

    public LatLng getLatLng() {
        return this.latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public LatLng getLowerLatLng() {
        return this.lowerLatLng;
    }

    public void setLowerLatLng(LatLng lowerLatLng) {
        this.lowerLatLng = lowerLatLng;
    }

    public LatLng getUpperLatLng() {
        return this.upperLatLng;
    }

    public void setUpperLatLng(LatLng upperLatLng) {
        this.upperLatLng = upperLatLng;
    }

    public Integer getCategory_id() {
        return this.category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public Integer getPref_id() {
        return this.pref_id;
    }

    public void setPref_id(Integer pref_id) {
        this.pref_id = pref_id;
    }

    public boolean getMoveCameraOn() {
        return this.moveCameraOn;
    }

    public void setMoveCameraOn(boolean b) {
        this.moveCameraOn = b;
    }
}
