// Stand-in for the AMap search SDK (not served; a cloud search service): only the members this app calls.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {

    final String keyword;
    final String city;
    boolean cityLimit;
    LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** With true, only places in the query's city are suggested. */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    /** Suggestions nearest this point come first. */
    public void setLocation(LatLonPoint location) {
        this.location = location;
    }
}
