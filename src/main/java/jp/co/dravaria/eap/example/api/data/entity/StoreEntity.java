/*
 * Read-only store record covering contact details, hours, coordinates, type, web address, extra
 * links, follow flag and distance. lat, lng, type and followed use wrapper types, so each can be
 * null and must be checked before unboxing. distance is a primitive int and reads 0 when never
 * set.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.List;

public class StoreEntity {

    private String id;

    private String name;

    private String description;

    private String zipCode;

    private String prefecture;

    private String address;

    private String phone;

    private String fax;

    private String businessHours;

    private String regularHoliday;

    private String freeText;

    /**
     * Boxed, so a store without coordinates yields null rather than 0.0.
     */
    private Double lat;

    private Double lng;

    private Integer type;

    private String webUrl;

    private List<Links> links;

    /**
     * Boxed Boolean: callers comparing it as a plain boolean will throw if it is null.
     */
    private Boolean followed;

    private int distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getZipCode() {
        return zipCode;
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

    public String getBusinessHours() {
        return businessHours;
    }

    public String getRegularHoliday() {
        return regularHoliday;
    }

    public String getFreeText() {
        return freeText;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Integer getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public List<Links> getLinks() {
        return links;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Static nested holder for each extra link, made of a URL and its text.
     */
    public static class Links {

        private String url;

        private String text;

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }
    }
}
