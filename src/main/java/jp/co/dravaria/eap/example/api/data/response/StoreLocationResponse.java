/*
 * Wraps an API reply whose content object holds a locations list of LocationEntity.
 */
package jp.co.dravaria.eap.example.api.data.response;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.LocationEntity;

public class StoreLocationResponse extends BaseResponse {

    /**
     * Throws NullPointerException if content is null.
     */
    public List<LocationEntity> getContent() {
        return content.locations;
    }

    public class Location {
        public List<LocationEntity> locations;
    }

    public Location content;
}
