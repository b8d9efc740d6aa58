// Stand-in for the AMap search SDK (not served; a cloud search service): only the members this app calls.
package com.amap.api.services.core;

/** A place: title, category tags, province, city, district (adName), business area, street address (snippet), point. */
public class PoiItem {

    private final String title;
    private final String types;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String businessArea;
    private final String snippet;
    private final LatLonPoint latLonPoint;

    PoiItem(String title, String types, String provinceName, String cityName, String adName, String businessArea,
            String snippet, LatLonPoint latLonPoint) {
        this.title = title;
        this.types = types;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.businessArea = businessArea;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    String getTypes() {
        return types;
    }
}
