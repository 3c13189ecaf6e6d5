/*
 * Builds list items from three sources: raw values, a brand entity or a location entity. Each item
 * carries an id, a display name, a numeric type, a favorite flag and a move type. The two entity
 * converters also store a small JSON search string, which StoreSearchModel.convert(String) can
 * parse back into a search filter. The raw-value converter leaves that string null.
 */
package jp.co.dravaria.eap.example.store.model;

import java.util.Locale;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.entity.LocationEntity;

public class ContentModel {

    /**
     * Values for moveType. Both entity converters use MOVE_TYPE_ROOT_MAP, while the raw-value
     * converter stores whatever it is given without checking it against these.
     */
    public static final int MOVE_TYPE_ROOT_MAP = 0;
    public static final int MOVE_TYPE_COMMON = 1;

    private String id;
    private String name;
    /**
     * JSON object text whose key matches a StoreSearchModel field name, so Gson can fill that
     * field. It is null unless an entity converter set it.
     */
    private String searchParam;
    private int type;
    private boolean favorited;
    private int moveType;

    public static ContentModel convert(String id, String name, int type, boolean favorited, int moveType) {

        ContentModel model = new ContentModel();
        model.setId(id);
        model.setName(name);
        model.setMoveType(moveType);
        model.setType(type);
        model.setFavorited(favorited);
        return model;
    }

    public static ContentModel convert(BrandEntity entity) {

        ContentModel model = new ContentModel();
        model.setId(String.valueOf(entity.getId()));
        model.setName(entity.getName());
        model.setType(4);
        model.setFavorited(entity.isFavorited());
        model.setMoveType(MOVE_TYPE_ROOT_MAP);
        // A brand with id 12 gives {"category_id":"12"}. The id is quoted, and Gson still reads a
        // quoted number into the Integer category_id field.
        model.setSearchParam(String.format(Locale.US, "{\"category_id\":\"%1$s\"}", entity.getId()));
        return model;
    }

    public static ContentModel convert(LocationEntity entity) {

        ContentModel model = new ContentModel();
        model.setId(entity.getPrefId());
        model.setName(entity.getName());
        model.setType(2);
        // Locations are never marked favorite here, and both their id and their filter come from
        // the getPrefId string.
        model.setFavorited(false);
        model.setMoveType(MOVE_TYPE_ROOT_MAP);
        model.setSearchParam(String.format(Locale.US, "{\"pref_id\":\"%1$s\"}", entity.getPrefId()));

        return model;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchParam() {
        return this.searchParam;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFavorited() {
        return this.favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getMoveType() {
        return this.moveType;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }
}
