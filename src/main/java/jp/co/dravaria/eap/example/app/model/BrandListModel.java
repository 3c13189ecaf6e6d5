package jp.co.dravaria.eap.example.app.model;

import java.util.List;

/**
 * ブランド一覧。repositories set the list only when the response has content; until then it is
 * null.
 */
public class BrandListModel {

    private List<BrandModel> brands;

    public List<BrandModel> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandModel> brands) {
        this.brands = brands;
    }
}
