// Stand-in for the AMap search SDK (not served; a cloud search service): only the members this app calls.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The places the stand-in searches, read from the file named by the system property "amap.places"
 * (default stubs/amap-places.txt; no file means no places). One place a line, tab-separated: title,
 * category tags (separated by "|"), province, city, district, business area, address, latitude, longitude.
 * Lines starting with "#" are comments.
 */
public final class PlaceList {

    private PlaceList() {
    }

    /**
     * Places whose title, tags or address contain the keyword, tagged with the type and in the given province,
     * city or district when these are named, within radiusMeters of the centre when a centre is given, nearest first.
     */
    public static List<PoiItem> find(String keyword, String type, String region, final LatLonPoint center, int radiusMeters)
            throws AMapException {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : load()) {
            boolean keywordMatches = keyword == null || keyword.isEmpty() || place.getTitle().contains(keyword)
                    || place.getTypes().contains(keyword) || place.getSnippet().contains(keyword);
            boolean typeMatches = type == null || type.isEmpty() || place.getTypes().contains(type);
            boolean regionMatches = region == null || region.isEmpty() || region.equals(place.getProvinceName())
                    || region.equals(place.getCityName())
                    || region.equals(place.getAdName());
            boolean inRange = center == null || distance(center, place.getLatLonPoint()) <= radiusMeters;
            if (keywordMatches && typeMatches && regionMatches && inRange) {
                found.add(place);
            }
        }
        if (center != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
                }
            });
        }
        return found;
    }

    private static List<PoiItem> load() throws AMapException {
        List<PoiItem> places = new ArrayList<>();
        File file = new File(System.getProperty("amap.places", "stubs/amap-places.txt"));
        if (!file.exists()) {
            return places;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                places.add(new PoiItem(f[0], f[1], f[2], f[3], f[4], f[5], f[6],
                        new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8]))));
            }
        } catch (IOException e) {
            throw new AMapException(e.getMessage());
        }
        return places;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
