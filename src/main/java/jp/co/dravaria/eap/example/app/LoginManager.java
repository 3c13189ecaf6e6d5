/*
 * A single shared object holds login state and the user's favourite brands. Login is judged from
 * the stored token. setMyBrandList replaces the brand list with only its favourited entries, marks
 * the list as loaded and sends a sorted, underscore-joined id string to the analytics custom
 * dimension.
 */
package jp.co.dravaria.eap.example.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.analytics.GACustomDimension;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

public class LoginManager {

    public boolean mMyBrandLoad = false;

    private List<BrandModel> mMyBrandList = new ArrayList<>();

    private static LoginManager instance;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }

        return instance;
    }

    public boolean isLogined() {
        // Relies on getToken returning a non-null value; an empty token counts as logged out.
        if (!SharedPreferencesManager.getInstance().getToken().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasMyBrand() {
        if (mMyBrandList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasMyBrand(int id) {
        for (BrandModel brand : mMyBrandList) {
            if (id == brand.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares by position: it is true only when both lists have the same size and the same ids in
     * the same order, so ids [1,2] against [2,1] give false.
     */
    public boolean hasMyBrandList(List<BrandModel> dummyMyBrandList) {

        if (dummyMyBrandList.size() != mMyBrandList.size()) {
            return false;
        }

        for (int i = 0; mMyBrandList.size() > i; i++) {
            if (mMyBrandList.get(i).getId() != dummyMyBrandList.get(i).getId()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter the stored favourites.
     */
    public List<BrandModel> getMyBrandList() {
        return mMyBrandList;
    }

    public List<Integer> getMyBrandIdList() {
        List<Integer> ids = new ArrayList<>();

        for (BrandModel model : mMyBrandList) {
            ids.add(model.getId());
        }

        return ids;
    }

    /**
     * Sorts the ids in ascending order and joins them with underscores, so favourites 7, 3 and 12
     * give "3_7_12"; an empty list gives an empty string.
     */
    private String getMyBrandIdListText() {
        List<Integer> ids = getMyBrandIdList();
        Collections.sort(ids);
        StringBuilder builder = new StringBuilder();

        for (Integer i : ids) {
            if (builder.length() > 0) {
                builder.append("_");
            }
            builder.append(i);
        }
        return builder.toString();
    }

    public boolean isMyBrandLoad() {
        return mMyBrandLoad;
    }

    public static boolean hasWebStoreLogin() {
        return !SharedPreferencesManager.getInstance().getWebStoreLoginId().isEmpty() && !SharedPreferencesManager.getInstance().getWebStoreLoginPassword().isEmpty();
    }

    public boolean setMyBrandList(List<BrandModel> list) {

        // The old list is cleared before the null check, so a null argument leaves no favourites
        // and clears the analytics dimension, while mMyBrandLoad keeps its previous value.
        mMyBrandList.clear();

        if (list == null) {

            EAPBaseApplication.getInstance().setGACustomDimension(GACustomDimension.FAVORITE_BRAND.getKey(), null);
            return false;
        }

        for (BrandModel brand : list) {
            if (brand.isFavorited()) {
                mMyBrandList.add(brand);
            }
        }
        mMyBrandLoad = true;

        EAPBaseApplication.getInstance().setGACustomDimension(GACustomDimension.FAVORITE_BRAND.getKey(), getInstance().getMyBrandIdListText());

        return true;


    }

}
